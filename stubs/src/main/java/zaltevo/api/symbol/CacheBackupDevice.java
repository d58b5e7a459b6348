// Stand-in for the storage SDK type zaltevo.api.symbol.CacheBackupDevice: only the members this project calls.
package zaltevo.api.symbol;

public class CacheBackupDevice
{
  private String parentController;
  private int backupDeviceCapacity;
  private CacheBackupDeviceStatus backupDeviceStatus;

  public String getParentController() {
    return parentController;
  }

  public int getBackupDeviceCapacity() {
    return backupDeviceCapacity;
  }

  public CacheBackupDeviceStatus getBackupDeviceStatus() {
    return backupDeviceStatus;
  }
}
