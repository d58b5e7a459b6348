// Stand-in for the storage SDK type zaltevo.versioned.symbol.ExtendedComponentLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Extended location of an event log entry; extLocType says which member holds it.
 */
public class ExtendedComponentLocation
{
  private ExtendedLocationType extLocType = new ExtendedLocationType();
  private TraySlot compTraySlot = new TraySlot();
  private ChannelLocation compChannelLoc = new ChannelLocation();
  private MinihubLocation compMinihubLoc = new MinihubLocation();
  private int compTray;

  public ExtendedLocationType getExtLocType() {
    return extLocType;
  }

  public TraySlot getCompTraySlot() {
    return compTraySlot;
  }

  public ChannelLocation getCompChannelLoc() {
    return compChannelLoc;
  }

  public MinihubLocation getCompMinihubLoc() {
    return compMinihubLoc;
  }

  public int getCompTray() {
    return compTray;
  }
}
