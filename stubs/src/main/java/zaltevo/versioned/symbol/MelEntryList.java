// Stand-in for the storage SDK type zaltevo.versioned.symbol.MelEntryList: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Event log entries, as getMelEntries and getCriticalMelEntries answer them.
 */
public class MelEntryList
{
  private MelEntry[] melEntry = new MelEntry[0];

  public MelEntry[] getMelEntry() {
    return melEntry;
  }
}
