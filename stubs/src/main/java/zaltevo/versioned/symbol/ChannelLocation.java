// Stand-in for the storage SDK type zaltevo.versioned.symbol.ChannelLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A channel of a controller or of the drive side.
 */
public class ChannelLocation
{
  private int index;
  private ChannelType channelType = new ChannelType();
  private int controllerSlot;

  public int getIndex() {
    return index;
  }

  public ChannelType getChannelType() {
    return channelType;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }
}
