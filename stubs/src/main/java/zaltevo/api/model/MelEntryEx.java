// Stand-in for the proxy model type zaltevo.api.model.MelEntryEx (an event log entry): only the members this project calls.
package zaltevo.api.model;

import zaltevo.api.symbol.ComponentLocation;
import zaltevo.api.symbol.EventCategory;
import zaltevo.api.symbol.EventComponentType;
import zaltevo.api.symbol.EventPriority;

public class MelEntryEx
{
  private long sequenceNumber;
  private int eventType;
  private String description;
  private long timeStamp;
  private EventCategory category;
  private EventComponentType componentType;
  private ComponentLocation componentLocation = new ComponentLocation();
  private String location;
  private EventPriority priority;
  private int senseKey;
  private int asc;
  private int ascq;

  public long getSequenceNumber() {
    return sequenceNumber;
  }

  public int getEventType() {
    return eventType;
  }

  public String getDescription() {
    return description;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public EventCategory getCategory() {
    return category;
  }

  public EventComponentType getComponentType() {
    return componentType;
  }

  public ComponentLocation getComponentLocation() {
    return componentLocation;
  }

  public String getLocation() {
    return location;
  }

  public EventPriority getPriority() {
    return priority;
  }

  public int getSenseKey() {
    return senseKey;
  }

  public int getASC() {
    return asc;
  }

  public int getASCQ() {
    return ascq;
  }
}
