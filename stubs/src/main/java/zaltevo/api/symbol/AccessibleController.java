// Stand-in for the storage SDK type zaltevo.api.symbol.AccessibleController: only the members this project calls.
package zaltevo.api.symbol;

/**
 * One controller that a discovery reached, with the array it belongs to; refs and WWNs as hex
 * text.
 */
public class AccessibleController
{
  private String thisController = "";
  private SAIdentifier saId = new SAIdentifier();

  public String getThisController() {
    return thisController;
  }

  public SAIdentifier getSaId() {
    return saId;
  }
}
