// Stand-in for the storage SDK type zaltevo.versioned.symbol.VolumeGroup: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A volume group or disk pool.
 */
public class VolumeGroup
{
  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();
  private RAIDLevel raidLevel = new RAIDLevel();
  private int sequenceNum;
  private UserAssignedLabel label = new UserAssignedLabel();
  private boolean trayLossProtection;
  private int raidStatus;
  private long totalRaidedSpace;
  private long freeSpace;

  public VolumeGroupRef getVolumeGroupRef() {
    return volumeGroupRef;
  }

  public RAIDLevel getRaidLevel() {
    return raidLevel;
  }

  public int getSequenceNum() {
    return sequenceNum;
  }

  public UserAssignedLabel getLabel() {
    return label;
  }

  public boolean getTrayLossProtection() {
    return trayLossProtection;
  }

  public int getRaidStatus() {
    return raidStatus;
  }

  public long getTotalRaidedSpace() {
    return totalRaidedSpace;
  }

  public long getFreeSpace() {
    return freeSpace;
  }
}
