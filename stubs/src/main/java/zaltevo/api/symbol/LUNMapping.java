// Stand-in for the storage SDK type zaltevo.api.symbol.LUNMapping: only the members this project calls.
package zaltevo.api.symbol;

public class LUNMapping
{
  private String volumeRef;
  private LUNMappingType type;
  private String mapRef;
  private int lun;

  public String getVolumeRef() {
    return volumeRef;
  }

  public LUNMappingType getType() {
    return type;
  }

  public String getMapRef() {
    return mapRef;
  }

  public int getLun() {
    return lun;
  }
}
