// Stand-in for the storage SDK type zaltevo.api.symbol.Volume: only the members this project calls.
package zaltevo.api.symbol;

public class Volume
{
  private String volumeRef;
  private String label;
  private String volumeGroupRef;
  private int blkSize;

  public String getVolumeRef() {
    return volumeRef;
  }

  public String getLabel() {
    return label;
  }

  public String getVolumeGroupRef() {
    return volumeGroupRef;
  }

  public int getBlkSize() {
    return blkSize;
  }
}
