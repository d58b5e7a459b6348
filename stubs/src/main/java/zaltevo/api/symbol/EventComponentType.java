// Stand-in for the storage SDK type zaltevo.api.symbol.EventComponentType: only the constants this project names.
package zaltevo.api.symbol;

/** Declared in the order of the component type numbers, so that ordinal() is the number. */
public enum EventComponentType
{
  unknown, drive, powerSply, fan, minihub, tempSensor, channel, esm, controller, battery,
  enclosure, ups, chip, volume, volumeGrp, portCru, interconnectCru, supportCru, alarm, channelPort,
  sfpPort, hostBoard, newFormat, ctlrSfp, ctlrSoc, initiator, target, isnsServer, hostIoCard, cacheBackupDevice,
  cacheMemDimm, host, hostPort, drawer, relative, schedule, asyncMirrorGroup, diskPool, pit, pitConsistencyGroup,
  cgpit, cgview, flashCache, snmpCommunity, snmpTrapDestination, fcTarget
}
