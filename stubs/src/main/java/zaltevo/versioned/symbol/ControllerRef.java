// Stand-in for the storage SDK type zaltevo.versioned.symbol.ControllerRef: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Reference to one controller of an array.
 */
public class ControllerRef
{
  private byte[] refToken = new byte[0];

  public byte[] getRefToken() {
    return refToken;
  }
}
