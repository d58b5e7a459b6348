// Stand-in for the storage SDK type zaltevo.api.symbol.Tray: only the members this project calls.
package zaltevo.api.symbol;

public class Tray
{
  private String trayRef;
  private int trayId;
  private TrayType type;
  private int numControllerSlots;
  private int numDriveSlots;
  private String serialNumber;
  private String partNumber;
  private String vendorName;
  private long manufacturerDate;
  private boolean esmVersionMismatch;

  public String getTrayRef() {
    return trayRef;
  }

  public int getTrayId() {
    return trayId;
  }

  public TrayType getType() {
    return type;
  }

  public int getNumControllerSlots() {
    return numControllerSlots;
  }

  public int getNumDriveSlots() {
    return numDriveSlots;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public String getPartNumber() {
    return partNumber;
  }

  public String getVendorName() {
    return vendorName;
  }

  public long getManufacturerDate() {
    return manufacturerDate;
  }

  public boolean isEsmVersionMismatch() {
    return esmVersionMismatch;
  }
}
