// Stand-in for the storage SDK type zaltevo.versioned.symbol.CtlrSfpLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * An SFP on a controller.
 */
public class CtlrSfpLocation
{
  private ChannelType channelType = new ChannelType();
  private int controllerSlot;
  private int channel;
  private int sfpPort;

  public ChannelType getChannelType() {
    return channelType;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }

  public int getChannel() {
    return channel;
  }

  public int getSfpPort() {
    return sfpPort;
  }
}
