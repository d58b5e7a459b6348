// Stand-in for the storage SDK type zaltevo.versioned.jrpc.XDRType: only the members this project calls.
package zaltevo.versioned.jrpc;

/**
 * A value that writes itself to, and reads itself from, XDR.
 */
public interface XDRType
{
  void xdrEncode(XDROutputStream out) throws RPCError;

  void xdrDecode(XDRInputStream in) throws RPCError;
}
