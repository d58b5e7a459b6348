// Stand-in for the storage SDK type zaltevo.versioned.symbol.AccessibleController: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One controller that a discovery reached, with the array it belongs to.
 */
public class AccessibleController
{
  private ControllerRef thisController = new ControllerRef();
  private SAIdentifier saId = new SAIdentifier();

  public ControllerRef getThisController() {
    return thisController;
  }

  public SAIdentifier getSaId() {
    return saId;
  }
}
