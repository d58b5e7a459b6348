// Stand-in for the storage SDK type zaltevo.versioned.symbol.SasPhy: only the members this project calls.
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

/**
 * One phy of a SAS port. Only its number, one int over XDR, is kept.
 */
public class SasPhy implements XDRType
{
  private int phyNumber;

  public void xdrEncode(XDROutputStream out) throws RPCError {
    out.putInt(phyNumber);
  }

  public void xdrDecode(XDRInputStream in) throws RPCError {
    phyNumber = in.getInt();
  }
}
