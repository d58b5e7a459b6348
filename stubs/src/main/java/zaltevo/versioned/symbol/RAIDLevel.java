// Stand-in for the storage SDK type zaltevo.versioned.symbol.RAIDLevel: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * RAID level code of a volume group; 7 marks a disk pool.
 */
public class RAIDLevel
{
  private int value;

  public int getValue() {
    return value;
  }
}
