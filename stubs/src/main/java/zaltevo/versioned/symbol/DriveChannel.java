// Stand-in for the storage SDK type zaltevo.versioned.symbol.DriveChannel: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One drive channel with the statistics of each controller on it.
 */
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
