// Stand-in for the storage SDK type zaltevo.versioned.symbol.CumulativeStatisticsDescriptor: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Asks for the statistics of one object.
 */
public class CumulativeStatisticsDescriptor
{
  private CounterGroupType groupType;
  private ObjectReference objectRef;

  public void setGroupType(CounterGroupType groupType) {
    this.groupType = groupType;
  }

  public void setObjectRef(ObjectReference objectRef) {
    this.objectRef = objectRef;
  }
}
