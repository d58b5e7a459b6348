// Stand-in for the storage SDK type zaltevo.versioned.symbol.MinihubType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Minihub type code: 1 host side, 2 drive side.
 */
public class MinihubType
{
  private int value;

  public int getValue() {
    return value;
  }
}
