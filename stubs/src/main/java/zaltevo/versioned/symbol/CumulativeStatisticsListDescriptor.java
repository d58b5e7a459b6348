// Stand-in for the storage SDK type zaltevo.versioned.symbol.CumulativeStatisticsListDescriptor: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Asks for the statistics of several objects at once.
 */
public class CumulativeStatisticsListDescriptor
{
  private CounterGroupType groupType;
  private ObjectReference[] objectRef;

  public void setGroupType(CounterGroupType groupType) {
    this.groupType = groupType;
  }

  public void setObjectRef(ObjectReference[] objectRef) {
    this.objectRef = objectRef;
  }
}
