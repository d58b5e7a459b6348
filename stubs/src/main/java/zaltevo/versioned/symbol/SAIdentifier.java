// Stand-in for the storage SDK type zaltevo.versioned.symbol.SAIdentifier: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Identifies a storage array by its world wide name.
 */
public class SAIdentifier
{
  private byte[] worldWideName = new byte[0];

  public byte[] getWorldWideName() {
    return worldWideName;
  }
}
