// Stand-in for the storage SDK type zaltevo.versioned.symbol.HighLevelVolBundle: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Volumes of the newer kinds, such as thin volumes.
 */
public class HighLevelVolBundle
{
  private ThinVolume[] thinVolume = new ThinVolume[0];

  public ThinVolume[] getThinVolume() {
    return thinVolume;
  }
}
