// Stand-in for the storage SDK type zaltevo.versioned.symbol.CacheBackupDevice: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A cache backup device: its controller, capacity and status code.
 */
public class CacheBackupDevice
{
  private ControllerRef parentController = new ControllerRef();
  private int backupDeviceCapacity;
  private int backupDeviceStatus;

  public ControllerRef getParentController() {
    return parentController;
  }

  public int getBackupDeviceCapacity() {
    return backupDeviceCapacity;
  }

  public int getBackupDeviceStatus() {
    return backupDeviceStatus;
  }
}
