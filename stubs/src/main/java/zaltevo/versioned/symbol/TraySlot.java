// Stand-in for the storage SDK type zaltevo.versioned.symbol.TraySlot: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A tray and a slot in it.
 */
public class TraySlot
{
  private int tray;
  private int slot;

  public int getTray() {
    return tray;
  }

  public int getSlot() {
    return slot;
  }
}
