// Stand-in for the storage SDK type zaltevo.versioned.symbol.ComponentRelativeLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A component's position relative to its parents, outermost (the tray) last.
 */
public class ComponentRelativeLocation
{
  private int trayId;
  private int relativePosition;
  private ComponentType componentType = new ComponentType();
  private ParentRelativeLocation[] parent = new ParentRelativeLocation[0];
  private int parentSize;

  public int getTrayId() {
    return trayId;
  }

  public int getRelativePosition() {
    return relativePosition;
  }

  public ComponentType getComponentType() {
    return componentType;
  }

  public ParentRelativeLocation[] getParent() {
    return parent;
  }

  public int getParentSize() {
    return parentSize;
  }
}
