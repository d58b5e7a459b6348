// Stand-in for the storage SDK type zaltevo.versioned.symbol.SYMbolAPIClientV1: only the members this project calls.
package zaltevo.versioned.symbol;

import standin.ControllerLink;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

import java.io.IOException;
import java.net.InetAddress;
import java.util.HexFormat;
import java.util.Map;

/**
 * Client of one controller or host agent, connected from construction until close. Each call is
 * one request and one answer over the line protocol of standin.ControllerLink.
 */
public class SYMbolAPIClientV1
{
  private final ControllerLink link;

  /**
   * Opens the connection; a refused one throws java.net.ConnectException. The flag is accepted
   * and not used.
   */
  public SYMbolAPIClientV1(InetAddress address, int port, boolean flag) throws IOException {
    link = new ControllerLink(address, port);
  }

  public DiscoveryResponse discoverControllers() throws RPCError, IOException {
    return link.ask("discoverControllers", null, DiscoveryResponse.class);
  }

  public ReturnCode bindToController(ControllerDescriptor descriptor) throws RPCError, IOException {
    return link.ask("bindToController", descriptor, ReturnCode.class);
  }

  public ObjectBundle getObjectGraph() throws RPCError, IOException {
    return link.ask("getObjectGraph", null, ObjectBundle.class);
  }

  public MelExtent getMelExtent() throws RPCError, IOException {
    return link.ask("getMelExtent", null, MelExtent.class);
  }

  public MelEntryList getMelEntries(MelExtent extent) throws RPCError, IOException {
    return link.ask("getMelEntries", extent, MelEntryList.class);
  }

  public MelEntryList getCriticalMelEntries(MelExtent extent) throws RPCError, IOException {
    return link.ask("getCriticalMelEntries", extent, MelEntryList.class);
  }

  public DriveChannelList getDriveChannelStatistics() throws RPCError, IOException {
    return link.ask("getDriveChannelStatistics", null, DriveChannelList.class);
  }

  public CumulativeStatisticsBundleListReturn getCumulativeStatisticsBundles(CumulativeStatisticsListDescriptor descriptor)
      throws RPCError, IOException {
    return link.ask("getCumulativeStatisticsBundles", descriptor, CumulativeStatisticsBundleListReturn.class);
  }

  public CumulativeStatisticsBundleReturn getCumulativeStatisticsBundle(CumulativeStatisticsDescriptor descriptor)
      throws RPCError, IOException {
    return link.ask("getCumulativeStatisticsBundle", descriptor, CumulativeStatisticsBundleReturn.class);
  }

  /**
   * Sends procedure opCode with data's XDR bytes (hex) and decodes the answer's bytes into
   * response. A procedure the controller does not serve comes back as RPCError.
   */
  public void call(int opCode, XDRType data, XDRType response) throws RPCError, IOException {
    XDROutputStream out = new XDROutputStream();
    data.xdrEncode(out);
    String answer = link.ask("call", Map.of("opCode", opCode, "data", HexFormat.of().formatHex(out.toByteArray())), String.class);
    response.xdrDecode(new XDRInputStream(HexFormat.of().parseHex(answer)));
  }

  /**
   * Read timeout in milliseconds for each answer.
   */
  public void setTimeout(int millis) throws IOException {
    link.setTimeout(millis);
  }

  public void close() throws IOException {
    link.close();
  }
}
