// Stand-in for the storage SDK type zaltevo.api.symbol.SYMbolAPIClientV1: only the members this project calls.
package zaltevo.api.symbol;

import standin.ControllerLink;

import zaltevo.versioned.jrpc.RPCError;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Client of one controller or host agent, connected from connect until close. Each call is one
 * request and one answer over the line protocol of standin.ControllerLink.
 */
public class SYMbolAPIClientV1
{
  private ControllerLink link;

  /**
   * Opens the connection; a refused one throws java.net.ConnectException. The flag is accepted
   * and not used.
   */
  public void connect(InetAddress address, int port, boolean flag) throws IOException {
    link = new ControllerLink(address, port);
  }

  public DiscoveryResponse discoverControllers() throws RPCError, IOException {
    return link.ask("discoverControllers", null, DiscoveryResponse.class);
  }

  public ReturnCode bindToController(ControllerDescriptor descriptor) throws RPCError, IOException {
    return ReturnCode.values()[link.ask("bindToController", descriptor, Integer.class)];
  }

  public ObjectBundle getObjectGraph() throws RPCError, IOException {
    return link.ask("getObjectGraph", null, ObjectBundle.class);
  }

  public void close() throws IOException {
    link.close();
  }
}
