// Stand-in for the storage SDK type zaltevo.versioned.symbol.ChannelPortRef: only the members this project calls.
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * Reference to a channel port: REF_BYTES bytes of fixed-length opaque over XDR.
 */
public class ChannelPortRef implements XDRType, SYMbolAPIConstants
{
  private byte[] refToken = new byte[REF_BYTES];

  public void xdrEncode(XDROutputStream out) throws RPCError {
    out.putBytes(refToken);
  }

  public void xdrDecode(XDRInputStream in) throws RPCError {
    refToken = in.getBytes(REF_BYTES);
  }
}
