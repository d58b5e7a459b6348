// Stand-in for the storage SDK type zaltevo.versioned.symbol.SasPortProviderDevice: only the members this project calls.
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * The device that provides a SAS port. Only its type code, one int over XDR, is kept.
 */
public class SasPortProviderDevice implements XDRType
{
  private int type;

  public void xdrEncode(XDROutputStream out) throws RPCError {
    out.putInt(type);
  }

  public void xdrDecode(XDRInputStream in) throws RPCError {
    type = in.getInt();
  }
}
