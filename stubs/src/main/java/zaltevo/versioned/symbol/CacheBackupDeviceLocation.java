// Stand-in for the storage SDK type zaltevo.versioned.symbol.CacheBackupDeviceLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A cache backup device in a controller.
 */
public class CacheBackupDeviceLocation
{
  private int cacheBackupDeviceSlot;
  private int controllerSlot;

  public int getCacheBackupDeviceSlot() {
    return cacheBackupDeviceSlot;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }
}
