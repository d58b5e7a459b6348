// Stand-in for the storage SDK type zaltevo.versioned.symbol.CounterGroupType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Selects the group of counters a statistics request reads.
 */
public class CounterGroupType
{
  private int value;

  public CounterGroupType(int value) {
    this.value = value;
  }
}
