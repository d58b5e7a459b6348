// Stand-in for the storage SDK type zaltevo.api.symbol.SAIdentifier: only the members this project calls.
package zaltevo.api.symbol;

/**
 * Identifies a storage array by its world wide name, as hex text.
 */
public class SAIdentifier
{
  private String worldWideName = "";

  public String getWorldWideName() {
    return worldWideName;
  }
}
