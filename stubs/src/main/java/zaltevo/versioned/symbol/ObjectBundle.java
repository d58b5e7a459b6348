// Stand-in for the storage SDK type zaltevo.versioned.symbol.ObjectBundle: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * The object graph of one array, as getObjectGraph answers it.
 */
public class ObjectBundle
{
  private StorageArray sa = new StorageArray();
  private Controller[] controller = new Controller[0];
  private VolumeGroup[] volumeGroup = new VolumeGroup[0];
  private Volume[] volume = new Volume[0];
  private HighLevelVolBundle highLevelVolBundle = new HighLevelVolBundle();
  private Tray[] tray = new Tray[0];
  private Drive[] drive = new Drive[0];
  private CacheBackupDevice[] cacheBackupDevice = new CacheBackupDevice[0];
  private LUNMapping[] lunMapping = new LUNMapping[0];
  private Host[] host = new Host[0];
  private Cluster[] cluster = new Cluster[0];

  public StorageArray getSa() {
    return sa;
  }

  public Controller[] getController() {
    return controller;
  }

  public VolumeGroup[] getVolumeGroup() {
    return volumeGroup;
  }

  public Volume[] getVolume() {
    return volume;
  }

  public HighLevelVolBundle getHighLevelVolBundle() {
    return highLevelVolBundle;
  }

  public Tray[] getTray() {
    return tray;
  }

  public Drive[] getDrive() {
    return drive;
  }

  public CacheBackupDevice[] getCacheBackupDevice() {
    return cacheBackupDevice;
  }

  public LUNMapping[] getLunMapping() {
    return lunMapping;
  }

  public Host[] getHost() {
    return host;
  }

  public Cluster[] getCluster() {
    return cluster;
  }
}
