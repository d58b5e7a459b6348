// Stand-in for the proxy event type com.ni.eseries.aa.devicemgt.model.events.Event: the base type RestServiceConnector's event deserializer returns.
package com.ni.eseries.aa.devicemgt.model.events;

public abstract class Event
{
}
