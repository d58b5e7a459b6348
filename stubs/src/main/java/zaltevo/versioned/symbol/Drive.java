// Stand-in for the storage SDK type zaltevo.versioned.symbol.Drive: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A physical drive.
 */
public class Drive
{
  private String serialNumber = "";
  private String productID = "";
  private String manufacturer = "";
  private String softwareVersion = "";
  private long manufacturerDate;
  private long usableCapacity;
  private long rawCapacity;
  private int blkSize;
  private boolean fdeCapable;
  private boolean fdeEnabled;
  private boolean fdeLocked;
  private boolean protectionInformationCapable;
  private boolean hotSpare;
  private boolean pfa;
  private boolean available;
  private boolean uncertified;
  private int driveMediaType;
  private int status;
  private int phyDriveType;
  private int currentSpeed;
  private int maxSpeed;
  private int spindleSpeed;
  private Location physicalLocation = new Location();
  private VolumeGroupRef currentVolumeGroupRef = new VolumeGroupRef();

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getProductID() {
    return productID;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getSoftwareVersion() {
    return softwareVersion;
  }

  public long getManufacturerDate() {
    return manufacturerDate;
  }

  public long getUsableCapacity() {
    return usableCapacity;
  }

  public long getRawCapacity() {
    return rawCapacity;
  }

  public int getBlkSize() {
    return blkSize;
  }

  public boolean getFdeCapable() {
    return fdeCapable;
  }

  public boolean getFdeEnabled() {
    return fdeEnabled;
  }

  public boolean getFdeLocked() {
    return fdeLocked;
  }

  public boolean getProtectionInformationCapable() {
    return protectionInformationCapable;
  }

  public boolean getHotSpare() {
    return hotSpare;
  }

  public boolean getPfa() {
    return pfa;
  }

  public boolean getAvailable() {
    return available;
  }

  public boolean getUncertified() {
    return uncertified;
  }

  public int getDriveMediaType() {
    return driveMediaType;
  }

  public int getStatus() {
    return status;
  }

  public int getPhyDriveType() {
    return phyDriveType;
  }

  public int getCurrentSpeed() {
    return currentSpeed;
  }

  public int getMaxSpeed() {
    return maxSpeed;
  }

  public int getSpindleSpeed() {
    return spindleSpeed;
  }

  public Location getPhysicalLocation() {
    return physicalLocation;
  }

  public VolumeGroupRef getCurrentVolumeGroupRef() {
    return currentVolumeGroupRef;
  }
}
