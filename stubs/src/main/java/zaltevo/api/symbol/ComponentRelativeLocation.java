// Stand-in for the storage SDK type zaltevo.api.symbol.ComponentRelativeLocation: only the members this project calls.
package zaltevo.api.symbol;

public class ComponentRelativeLocation
{
  private EventComponentType componentType;

  public EventComponentType getComponentType() {
    return componentType;
  }
}
