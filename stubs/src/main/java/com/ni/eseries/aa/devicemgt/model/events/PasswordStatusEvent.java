// Stand-in for the proxy event type com.ni.eseries.aa.devicemgt.model.events.PasswordStatusEvent: named by RestServiceConnector's event deserializer.
package com.ni.eseries.aa.devicemgt.model.events;

public class PasswordStatusEvent extends Event
{
}
