// Stand-in for the storage SDK type zaltevo.versioned.symbol.HostIoCardLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A host I/O card in a controller.
 */
public class HostIoCardLocation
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
