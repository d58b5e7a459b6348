// Stand-in for the storage SDK type zaltevo.versioned.symbol.ReturnCode: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Result code of a procedure; 0 (uninitialized) and 1 (ok) mean success.
 */
public class ReturnCode
{
  private int value;

  public int getValue() {
    return value;
  }
}
