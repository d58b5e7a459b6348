// Stand-in for the storage SDK type zaltevo.versioned.symbol.DriveChannelStatistics: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * The I/O count of one controller on a drive channel.
 */
public class DriveChannelStatistics
{
  private long totalIoCount;

  public long getTotalIoCount() {
    return totalIoCount;
  }
}
