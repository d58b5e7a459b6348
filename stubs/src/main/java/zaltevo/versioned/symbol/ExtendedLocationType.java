// Stand-in for the storage SDK type zaltevo.versioned.symbol.ExtendedLocationType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Which member of an extended component location is valid; 0 for none.
 */
public class ExtendedLocationType
{
  private int value;

  public int getValue() {
    return value;
  }
}
