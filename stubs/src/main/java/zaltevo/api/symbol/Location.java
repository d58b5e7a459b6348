// Stand-in for the storage SDK type zaltevo.api.symbol.Location (a component's physical location): only the members this project calls.
package zaltevo.api.symbol;

public class Location
{
  private String trayRef;
  private int slot;
  private int locationPosition;
  private LocationParent locationParent = new LocationParent();

  public String getTrayRef() {
    return trayRef;
  }

  public int getSlot() {
    return slot;
  }

  public int getLocationPosition() {
    return locationPosition;
  }

  public LocationParent getLocationParent() {
    return locationParent;
  }
}
