// Stand-in for the storage SDK type zaltevo.versioned.symbol.ComponentType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Component type code in a relative location.
 */
public class ComponentType
{
  private int value;

  public int getValue() {
    return value;
  }
}
