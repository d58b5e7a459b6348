// Stand-in for the storage SDK type zaltevo.api.symbol.VolumeGroup: only the members this project calls.
package zaltevo.api.symbol;

public class VolumeGroup
{
  private String volumeGroupRef;
  private String label;
  private RAIDLevel raidLevel;

  public String getVolumeGroupRef() {
    return volumeGroupRef;
  }

  public String getLabel() {
    return label;
  }

  public RAIDLevel getRaidLevel() {
    return raidLevel;
  }
}
