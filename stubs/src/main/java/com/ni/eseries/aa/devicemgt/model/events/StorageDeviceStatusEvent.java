// Stand-in for the proxy event type com.ni.eseries.aa.devicemgt.model.events.StorageDeviceStatusEvent: named by RestServiceConnector's event deserializer.
package com.ni.eseries.aa.devicemgt.model.events;

public class StorageDeviceStatusEvent extends Event
{
}
