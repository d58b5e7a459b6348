// Stand-in for the storage SDK type zaltevo.versioned.symbol.SasPortState: only the members this project calls.
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * One int state code, which goes over XDR as that int alone.
 */
public class SasPortState implements XDRType
{
  private int value;

  public void xdrEncode(XDROutputStream out) throws RPCError {
    out.putInt(value);
  }

  public void xdrDecode(XDRInputStream in) throws RPCError {
    value = in.getInt();
  }
}
