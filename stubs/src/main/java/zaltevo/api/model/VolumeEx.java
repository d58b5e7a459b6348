// Stand-in for the proxy model type zaltevo.api.model.VolumeEx (a volume with its details): only the members this project calls.
package zaltevo.api.model;

import zaltevo.api.symbol.RAIDLevel;
import zaltevo.api.symbol.Volume;
import zaltevo.api.symbol.VolumeStatus;

public class VolumeEx extends Volume
{
  private RAIDLevel raidLevel;
  private long capacity;
  private String worldWideName;
  private String currentControllerId;
  private String preferredControllerId;
  private VolumeStatus status;
  private int segmentSize;
  private long sectorOffset;
  private VolumeUse volumeUse;

  public RAIDLevel getRaidLevel() {
    return raidLevel;
  }

  public long getCapacity() {
    return capacity;
  }

  public String getWorldWideName() {
    return worldWideName;
  }

  public String getCurrentControllerId() {
    return currentControllerId;
  }

  public String getPreferredControllerId() {
    return preferredControllerId;
  }

  public VolumeStatus getStatus() {
    return status;
  }

  public int getSegmentSize() {
    return segmentSize;
  }

  public long getSectorOffset() {
    return sectorOffset;
  }

  public VolumeUse getVolumeUse() {
    return volumeUse;
  }
}
