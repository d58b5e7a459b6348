// Stand-in for the storage SDK type zaltevo.api.symbol.Host: only the members this project calls.
package zaltevo.api.symbol;

public class Host
{
  private String hostRef;
  private String label;

  public String getHostRef() {
    return hostRef;
  }

  public String getLabel() {
    return label;
  }
}
