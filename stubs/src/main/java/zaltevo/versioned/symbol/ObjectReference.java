// Stand-in for the storage SDK type zaltevo.versioned.symbol.ObjectReference: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Reference to any object of an array, such as a volume or controller.
 */
public class ObjectReference
{
  private byte[] refToken = new byte[0];

  public byte[] getRefToken() {
    return refToken;
  }
}
