// Stand-in for the storage SDK type zaltevo.versioned.symbol.ComponentLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Location of the component an event log entry is about; eventComponentType says which member
 * holds it, the others keep their defaults.
 */
public class ComponentLocation
{
  private EventComponentType eventComponentType = new EventComponentType();
  private TraySlot driveLoc = new TraySlot();
  private MinihubLocation minihubLoc = new MinihubLocation();
  private int tempSensorTray;
  private ChannelLocation channelLoc = new ChannelLocation();
  private TraySlot controllerLoc = new TraySlot();
  private int batteryTray;
  private int enclosureTray;
  private TraySlot chipLoc = new TraySlot();
  private UserAssignedLabel label = new UserAssignedLabel();
  private int groupNumber;
  private int portCruTray;
  private TraySlot interconnectCruLocation = new TraySlot();
  private TraySlot supportCruLocation = new TraySlot();
  private TraySlot alarmLocation = new TraySlot();
  private int channelPort;
  private TraySlot sfpLocation = new TraySlot();
  private CtlrSfpLocation ctlrSfpLocation = new CtlrSfpLocation();
  private SocLocation socLocation = new SocLocation();
  private IsnsServerLocation isnsServerLocation = new IsnsServerLocation();
  private HostIoCardLocation hostIoCardLocation = new HostIoCardLocation();
  private CacheBackupDeviceLocation cacheBackupDeviceLocation = new CacheBackupDeviceLocation();
  private CacheMemoryDimmLocation cacheMemoryDimmLocation = new CacheMemoryDimmLocation();
  private UserAssignedLabel hostLocation = new UserAssignedLabel();
  private UserAssignedLabel hostPortLocation = new UserAssignedLabel();
  private TraySlot drawerLocation = new TraySlot();
  private ComponentRelativeLocation componentRelativeLocation = new ComponentRelativeLocation();
  private UserAssignedLabel schedule = new UserAssignedLabel();
  private UserAssignedLabel asyncMirrorGroup = new UserAssignedLabel();
  private int diskPool;
  private UserAssignedLabel pitLabel = new UserAssignedLabel();
  private UserAssignedLabel cgLabel = new UserAssignedLabel();
  private UserAssignedLabel cgPitLabel = new UserAssignedLabel();
  private UserAssignedLabel cgViewLabel = new UserAssignedLabel();
  private UserAssignedLabel flashCacheLabel = new UserAssignedLabel();

  public EventComponentType getEventComponentType() {
    return eventComponentType;
  }

  public TraySlot getDriveLoc() {
    return driveLoc;
  }

  public MinihubLocation getMinihubLoc() {
    return minihubLoc;
  }

  public int getTempSensorTray() {
    return tempSensorTray;
  }

  public ChannelLocation getChannelLoc() {
    return channelLoc;
  }

  public TraySlot getControllerLoc() {
    return controllerLoc;
  }

  public int getBatteryTray() {
    return batteryTray;
  }

  public int getEnclosureTray() {
    return enclosureTray;
  }

  public TraySlot getChipLoc() {
    return chipLoc;
  }

  public UserAssignedLabel getLabel() {
    return label;
  }

  public int getGroupNumber() {
    return groupNumber;
  }

  public int getPortCruTray() {
    return portCruTray;
  }

  public TraySlot getInterconnectCruLocation() {
    return interconnectCruLocation;
  }

  public TraySlot getSupportCruLocation() {
    return supportCruLocation;
  }

  public TraySlot getAlarmLocation() {
    return alarmLocation;
  }

  public int getChannelPort() {
    return channelPort;
  }

  public TraySlot getSfpLocation() {
    return sfpLocation;
  }

  public CtlrSfpLocation getCtlrSfpLocation() {
    return ctlrSfpLocation;
  }

  public SocLocation getSocLocation() {
    return socLocation;
  }

  public IsnsServerLocation getIsnsServerLocation() {
    return isnsServerLocation;
  }

  public HostIoCardLocation getHostIoCardLocation() {
    return hostIoCardLocation;
  }

  public CacheBackupDeviceLocation getCacheBackupDeviceLocation() {
    return cacheBackupDeviceLocation;
  }

  public CacheMemoryDimmLocation getCacheMemoryDimmLocation() {
    return cacheMemoryDimmLocation;
  }

  public UserAssignedLabel getHostLocation() {
    return hostLocation;
  }

  public UserAssignedLabel getHostPortLocation() {
    return hostPortLocation;
  }

  public TraySlot getDrawerLocation() {
    return drawerLocation;
  }

  public ComponentRelativeLocation getComponentRelativeLocation() {
    return componentRelativeLocation;
  }

  public UserAssignedLabel getSchedule() {
    return schedule;
  }

  public UserAssignedLabel getAsyncMirrorGroup() {
    return asyncMirrorGroup;
  }

  public int getDiskPool() {
    return diskPool;
  }

  public UserAssignedLabel getPitLabel() {
    return pitLabel;
  }

  public UserAssignedLabel getCgLabel() {
    return cgLabel;
  }

  public UserAssignedLabel getCgPitLabel() {
    return cgPitLabel;
  }

  public UserAssignedLabel getCgViewLabel() {
    return cgViewLabel;
  }

  public UserAssignedLabel getFlashCacheLabel() {
    return flashCacheLabel;
  }
}
