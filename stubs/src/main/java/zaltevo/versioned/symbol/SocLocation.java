// Stand-in for the storage SDK type zaltevo.versioned.symbol.SocLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A switch-on-chip port on a controller.
 */
public class SocLocation
{
  private ChannelType channelType = new ChannelType();
  private int controllerSlot;
  private int channel;
  private int soc;
  private int port;

  public ChannelType getChannelType() {
    return channelType;
  }

  public int getControllerSlot() {
    return controllerSlot;
  }

  public int getChannel() {
    return channel;
  }

  public int getSoc() {
    return soc;
  }

  public int getPort() {
    return port;
  }
}
