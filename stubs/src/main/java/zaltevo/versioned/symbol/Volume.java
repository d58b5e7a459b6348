// Stand-in for the storage SDK type zaltevo.versioned.symbol.Volume: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A standard volume.
 */
public class Volume
{
  private UserAssignedLabel label = new UserAssignedLabel();
  private VolumeGroupRef volumeGroupRef = new VolumeGroupRef();
  private ObjectReference volumeRef = new ObjectReference();
  private byte[] worldWideName = new byte[0];
  private ControllerRef currentManager = new ControllerRef();
  private ControllerRef preferredManager = new ControllerRef();
  private int status;
  private long sectorOffset;
  private int blkSize;
  private long capacity;
  private int segmentSize;
  private int volumeUse;

  public UserAssignedLabel getLabel() {
    return label;
  }

  public VolumeGroupRef getVolumeGroupRef() {
    return volumeGroupRef;
  }

  public ObjectReference getVolumeRef() {
    return volumeRef;
  }

  public byte[] getWorldWideName() {
    return worldWideName;
  }

  public ControllerRef getCurrentManager() {
    return currentManager;
  }

  public ControllerRef getPreferredManager() {
    return preferredManager;
  }

  public int getStatus() {
    return status;
  }

  public long getSectorOffset() {
    return sectorOffset;
  }

  public int getBlkSize() {
    return blkSize;
  }

  public long getCapacity() {
    return capacity;
  }

  public int getSegmentSize() {
    return segmentSize;
  }

  public int getVolumeUse() {
    return volumeUse;
  }
}
