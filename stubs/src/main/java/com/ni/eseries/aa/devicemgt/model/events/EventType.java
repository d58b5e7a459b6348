// Stand-in for the proxy enum com.ni.eseries.aa.devicemgt.model.events.EventType: only the constants this project names.
package com.ni.eseries.aa.devicemgt.model.events;

public enum EventType
{
  objectGraphChangeEvent, passwordStatusEvent, storageSystemStatusEvent, folderEvent, metadataTagEvent,
  storageSystemMDChangeEvent
}
