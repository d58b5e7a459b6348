// Stand-in for the proxy model type zaltevo.api.model.VolumeGroupEx (a volume group with its details): only the members this project calls.
package zaltevo.api.model;

import zaltevo.api.symbol.VolumeGroup;
import zaltevo.api.symbol.VolumeStatus;

public class VolumeGroupEx extends VolumeGroup
{
  private int sequenceNum;
  private boolean trayLossProtection;
  private VolumeStatus raidStatus;
  private long totalRaidedSpace;
  private long freeSpace;

  public int getSequenceNum() {
    return sequenceNum;
  }

  public boolean isTrayLossProtection() {
    return trayLossProtection;
  }

  public VolumeStatus getRaidStatus() {
    return raidStatus;
  }

  public long getTotalRaidedSpace() {
    return totalRaidedSpace;
  }

  public long getFreeSpace() {
    return freeSpace;
  }
}
