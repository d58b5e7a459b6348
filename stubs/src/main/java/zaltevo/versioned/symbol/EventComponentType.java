// Stand-in for the storage SDK type zaltevo.versioned.symbol.EventComponentType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Component type code of an event log entry's location.
 */
public class EventComponentType
{
  private int value;

  public int getValue() {
    return value;
  }
}
