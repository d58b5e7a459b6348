// Stand-in for the storage SDK type zaltevo.api.symbol.MelExtent: only the members this project calls.
package zaltevo.api.symbol;

public class MelExtent
{
  private long startingSeqNum;
  private long endingSeqNum;

  public long getStartingSeqNum() {
    return startingSeqNum;
  }

  public long getEndingSeqNum() {
    return endingSeqNum;
  }
}
