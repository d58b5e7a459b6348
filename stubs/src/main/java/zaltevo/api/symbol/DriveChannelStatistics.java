// Stand-in for the storage SDK type zaltevo.api.symbol.DriveChannelStatistics: only the members this project calls.
package zaltevo.api.symbol;

public class DriveChannelStatistics
{
  private int totalIoCount;

  public int getTotalIoCount() {
    return totalIoCount;
  }
}
