// Stand-in for the storage SDK type zaltevo.versioned.symbol.CumulativeStatisticsBundle: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Counters of one object.
 */
public class CumulativeStatisticsBundle
{
  private long readOps;
  private long writeOps;
  private long readBlocks;
  private long writeBlocks;
  private long readHitOps;
  private long writeHitOps;
  private long flashCacheReadHitOps;
  private long readTimeTotal;
  private long writeTimeTotal;

  public long getReadOps() {
    return readOps;
  }

  public long getWriteOps() {
    return writeOps;
  }

  public long getReadBlocks() {
    return readBlocks;
  }

  public long getWriteBlocks() {
    return writeBlocks;
  }

  public long getReadHitOps() {
    return readHitOps;
  }

  public long getWriteHitOps() {
    return writeHitOps;
  }

  public long getFlashCacheReadHitOps() {
    return flashCacheReadHitOps;
  }

  public long getReadTimeTotal() {
    return readTimeTotal;
  }

  public long getWriteTimeTotal() {
    return writeTimeTotal;
  }
}
