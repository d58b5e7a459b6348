// Stand-in for the storage SDK type zaltevo.versioned.symbol.VolumeGroupRef: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Reference to a volume group or disk pool.
 */
public class VolumeGroupRef
{
  private byte[] refToken = new byte[0];

  public byte[] getRefToken() {
    return refToken;
  }
}
