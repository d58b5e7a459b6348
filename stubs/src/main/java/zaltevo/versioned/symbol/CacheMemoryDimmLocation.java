// Stand-in for the storage SDK type zaltevo.versioned.symbol.CacheMemoryDimmLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A cache memory DIMM in a controller.
 */
public class CacheMemoryDimmLocation
{
  private int controllerTray;
  private int controllerSlot;

  public int getControllerTray() {
    return controllerTray;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }
}
