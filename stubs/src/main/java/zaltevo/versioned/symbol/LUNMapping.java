// Stand-in for the storage SDK type zaltevo.versioned.symbol.LUNMapping: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Maps a volume to a host or host group (mapRef) at a LUN.
 */
public class LUNMapping
{
  private ObjectReference volumeRef = new ObjectReference();
  private ObjectReference mapRef = new ObjectReference();
  private int lun;

  public ObjectReference getVolumeRef() {
    return volumeRef;
  }

  public ObjectReference getMapRef() {
    return mapRef;
  }

  public int getLun() {
    return lun;
  }
}
