// Stand-in for the storage SDK type zaltevo.versioned.symbol.Tray: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A tray (shelf) of an array.
 */
public class Tray
{
  private ObjectReference trayRef = new ObjectReference();
  private int trayId;
  private String partNumber = "";
  private String serialNumber = "";
  private String vendorName = "";
  private long manufacturerDate;
  private int type;
  private int numDriveSlots;
  private int numControllerSlots;
  private boolean esmVersionMismatch;

  public ObjectReference getTrayRef() {
    return trayRef;
  }

  public int getTrayId() {
    return trayId;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getVendorName() {
    return vendorName;
  }

  public long getManufacturerDate() {
    return manufacturerDate;
  }

  public int getType() {
    return type;
  }

  public int getNumDriveSlots() {
    return numDriveSlots;
  }

  public int getNumControllerSlots() {
    return numControllerSlots;
  }

  public boolean getEsmVersionMismatch() {
    return esmVersionMismatch;
  }
}
