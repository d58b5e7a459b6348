// Stand-in for the storage SDK type zaltevo.versioned.symbol.MelEntry: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One event log entry.
 */
public class MelEntry
{
  private long sequenceNumber;
  private int eventType;
  private boolean locationValid;
  private ComponentLocation componentLocation = new ComponentLocation();
  private ExtendedComponentLocation extComponentLocation = new ExtendedComponentLocation();
  private long timeStamp;
  private int priority;
  private int category;

  public long getSequenceNumber() {
    return sequenceNumber;
  }

  public int getEventType() {
    return eventType;
  }

  public boolean getLocationValid() {
    return locationValid;
  }

  public ComponentLocation getComponentLocation() {
    return componentLocation;
  }

  public ExtendedComponentLocation getExtComponentLocation() {
    return extComponentLocation;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public int getPriority() {
    return priority;
  }

  public int getCategory() {
    return category;
  }
}
