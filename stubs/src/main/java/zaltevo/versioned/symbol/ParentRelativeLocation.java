// Stand-in for the storage SDK type zaltevo.versioned.symbol.ParentRelativeLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One parent in a component's relative location.
 */
public class ParentRelativeLocation
{
  private ComponentType componentType = new ComponentType();
  private int relativePosition;

  public ComponentType getComponentType() {
    return componentType;
  }

  public int getRelativePosition() {
    return relativePosition;
  }
}
