// Stand-in for the storage SDK type zaltevo.api.symbol.Controller: only the members this project calls.
package zaltevo.api.symbol;

public class Controller
{
  private String controllerRef;
  private Location physicalLocation;
  private NetInterface[] netInterfaces;
  private IOInterfaceTypeData[] hostInterfaces;
  private String serialNumber;
  private String appVersion;
  private String manufacturer;
  private String productID;
  private String boardID;
  private int cacheMemorySize;
  private String partNumber;
  private long bootTime;

  public String getControllerRef() {
    return controllerRef;
  }

  public Location getPhysicalLocation() {
    return physicalLocation;
  }

  public NetInterface[] getNetInterfaces() {
    return netInterfaces;
  }

  public IOInterfaceTypeData[] getHostInterfaces() {
    return hostInterfaces;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public String getProductID() {
    return productID;
  }

  public String getBoardID() {
    return boardID;
  }

  public int getCacheMemorySize() {
    return cacheMemorySize;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public long getBootTime() {
    return bootTime;
  }
}
