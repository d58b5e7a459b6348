// Stand-in for the storage SDK type zaltevo.versioned.symbol.ControllerDescriptor: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Names the controller that bindToController binds a connection to.
 */
public class ControllerDescriptor
{
  private SAIdentifier saId = new SAIdentifier();
  private ControllerRef controllerRef = new ControllerRef();

  public SAIdentifier getSaId() {
    return saId;
  }

  public void setSaId(SAIdentifier saId) {
    this.saId = saId;
  }

  public ControllerRef getControllerRef() {
    return controllerRef;
  }

  public void setControllerRef(ControllerRef controllerRef) {
    this.controllerRef = controllerRef;
  }
}
