// Stand-in for the storage SDK type zaltevo.versioned.symbol.MelExtent: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * First and last sequence numbers of an event log range, both included.
 */
public class MelExtent
{
  private long startingSeqNum;
  private long endingSeqNum;

  public long getStartingSeqNum() {
    return startingSeqNum;
  }

  public void setStartingSeqNum(long startingSeqNum) {
    this.startingSeqNum = startingSeqNum;
  }

  public long getEndingSeqNum() {
    return endingSeqNum;
  }

  public void setEndingSeqNum(long endingSeqNum) {
    this.endingSeqNum = endingSeqNum;
  }
}
