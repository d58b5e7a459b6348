// Stand-in for the storage SDK type zaltevo.api.symbol.DriveChannel: only the members this project calls.
package zaltevo.api.symbol;

public class DriveChannel
{
  private int channel;
  private DriveChannelStatistics statsControllerA = new DriveChannelStatistics();
  private DriveChannelStatistics statsControllerB = new DriveChannelStatistics();

  public int getChannel() {
    return channel;
  }

  public DriveChannelStatistics getStatsControllerA() {
    return statsControllerA;
  }

  public DriveChannelStatistics getStatsControllerB() {
    return statsControllerB;
  }
}
