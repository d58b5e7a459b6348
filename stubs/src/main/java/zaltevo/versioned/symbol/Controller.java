// Stand-in for the storage SDK type zaltevo.versioned.symbol.Controller: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One controller of an array.
 */
public class Controller
{
  private ControllerRef controllerRef = new ControllerRef();
  private Location physicalLocation = new Location();
  private String manufacturer = "";
  private NetInterface[] netInterfaces = new NetInterface[0];
  private String productID = "";
  private String serialNumber = "";
  private String boardID = "";
  private String partNumber = "";
  private int cacheMemorySize;
  private int physicalCacheMemorySize;
  private long bootTime;
  private IOInterfaceTypeData[] hostInterfaces = new IOInterfaceTypeData[0];

  public ControllerRef getControllerRef() {
    return controllerRef;
  }

  public Location getPhysicalLocation() {
    return physicalLocation;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public NetInterface[] getNetInterfaces() {
    return netInterfaces;
  }

  public String getProductID() {
    return productID;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getBoardID() {
    return boardID;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public int getCacheMemorySize() {
    return cacheMemorySize;
  }

  public int getPhysicalCacheMemorySize() {
    return physicalCacheMemorySize;
  }

  public long getBootTime() {
    return bootTime;
  }

  public IOInterfaceTypeData[] getHostInterfaces() {
    return hostInterfaces;
  }
}
