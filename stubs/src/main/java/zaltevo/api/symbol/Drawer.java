// Stand-in for the storage SDK type zaltevo.api.symbol.Drawer: only the members this project calls.
package zaltevo.api.symbol;

public class Drawer
{
  private String drawerRef;
  private Location physicalLocation = new Location();

  public String getDrawerRef() {
    return drawerRef;
  }

  public Location getPhysicalLocation() {
    return physicalLocation;
  }
}
