// Stand-in for the storage SDK type zaltevo.api.symbol.ComponentLocation (where an event log entry's component is): only the members this project calls.
package zaltevo.api.symbol;

public class ComponentLocation
{
  private ComponentRelativeLocation componentRelativeLocation = new ComponentRelativeLocation();

  public ComponentRelativeLocation getComponentRelativeLocation() {
    return componentRelativeLocation;
  }
}
