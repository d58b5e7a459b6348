// Stand-in for the storage SDK type zaltevo.versioned.symbol.Location: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Physical location of a component.
 */
public class Location
{
  private int slot;
  private int locationPosition;
  private ObjectReference trayRef = new ObjectReference();

  public int getSlot() {
    return slot;
  }

  public int getLocationPosition() {
    return locationPosition;
  }

  public ObjectReference getTrayRef() {
    return trayRef;
  }
}
