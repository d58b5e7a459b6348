// Stand-in for the storage SDK type zaltevo.versioned.symbol.MinihubLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Location of a minihub.
 */
public class MinihubLocation
{
  private MinihubType minihubType = new MinihubType();
  private int channel;
  private int controllerSlot;
  private int tray;

  public MinihubType getMinihubType() {
    return minihubType;
  }

  public int getChannel() {
    return channel;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }

  public int getTray() {
    return tray;
  }
}
