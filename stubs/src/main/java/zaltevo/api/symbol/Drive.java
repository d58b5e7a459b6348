// Stand-in for the storage SDK type zaltevo.api.symbol.Drive: only the members this project calls.
package zaltevo.api.symbol;

public class Drive
{
  private long rawCapacity;
  private long usableCapacity;
  private boolean available;
  private boolean hotSpare;
  private String currentVolumeGroupRef;
  private int spindleSpeed;
  private String serialNumber;
  private int blkSize;
  private long manufacturerDate;
  private DriveMediaType driveMediaType;
  private DriveStatus status;
  private boolean pfa;
  private DrivePfaReason pfaReason;
  private boolean fdeCapable;
  private boolean fdeEnabled;
  private boolean fdeLocked;
  private ProtectionInformationCapabilities protectionInformationCapabilities = new ProtectionInformationCapabilities();
  private Location physicalLocation = new Location();
  private PhysicalDriveType phyDriveType;
  private PhyDriveTypeData phyDriveTypeData = new PhyDriveTypeData();
  private String softwareVersion;
  private String manufacturer;
  private String productID;
  private InterfaceSpeed currentSpeed;
  private boolean uncertified;

  public long getRawCapacity() {
    return rawCapacity;
  }

  public long getUsableCapacity() {
    return usableCapacity;
  }

  public boolean isAvailable() {
    return available;
  }

  public boolean isHotSpare() {
    return hotSpare;
  }

  public String getCurrentVolumeGroupRef() {
    return currentVolumeGroupRef;
  }

  public int getSpindleSpeed() {
    return spindleSpeed;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public int getBlkSize() {
    return blkSize;
  }

  public long getManufacturerDate() {
    return manufacturerDate;
  }

  public DriveMediaType getDriveMediaType() {
    return driveMediaType;
  }

  public DriveStatus getStatus() {
    return status;
  }

  public boolean isPfa() {
    return pfa;
  }

  public DrivePfaReason getPfaReason() {
    return pfaReason;
  }

  public boolean isFdeCapable() {
    return fdeCapable;
  }

  public boolean isFdeEnabled() {
    return fdeEnabled;
  }

  public boolean isFdeLocked() {
    return fdeLocked;
  }

  public ProtectionInformationCapabilities getProtectionInformationCapabilities() {
    return protectionInformationCapabilities;
  }

  public Location getPhysicalLocation() {
    return physicalLocation;
  }

  public PhysicalDriveType getPhyDriveType() {
    return phyDriveType;
  }

  public PhyDriveTypeData getPhyDriveTypeData() {
    return phyDriveTypeData;
  }

  public String getSoftwareVersion() {
    return softwareVersion;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getProductID() {
    return productID;
  }

  public InterfaceSpeed getCurrentSpeed() {
    return currentSpeed;
  }

  public boolean isUncertified() {
    return uncertified;
  }
}
