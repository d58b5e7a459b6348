// Stand-in for the storage SDK type zaltevo.versioned.jrpc.RPCError: only the members this project calls.
package zaltevo.versioned.jrpc;

/**
 * A remote procedure failed: the controller answered with an error, or an XDR block ran short.
 */
public class RPCError extends Exception
{
  private static final long serialVersionUID = 1L;

  public RPCError(String message) {
    super(message);
  }
}
