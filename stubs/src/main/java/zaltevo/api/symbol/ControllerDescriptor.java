// Stand-in for the storage SDK type zaltevo.api.symbol.ControllerDescriptor: only the members this project calls.
package zaltevo.api.symbol;

/**
 * Names the controller that bindToController binds a connection to.
 */
public class ControllerDescriptor
{
  private SAIdentifier saId;
  private String controllerRef;

  public SAIdentifier getSaId() {
    return saId;
  }

  public void setSaId(SAIdentifier saId) {
    this.saId = saId;
  }

  public void setControllerRef(String controllerRef) {
    this.controllerRef = controllerRef;
  }
}
