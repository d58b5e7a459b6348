// Stand-in for the storage SDK type zaltevo.api.symbol.SataDriveAttributes: only the members this project calls.
package zaltevo.api.symbol;

public class SataDriveAttributes
{
  private String ataDiskFwRevision;

  public String getAtaDiskFwRevision() {
    return ataDiskFwRevision;
  }
}
