// Stand-in for the storage SDK type zaltevo.versioned.symbol.Host: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A host the array's volumes can be mapped to.
 */
public class Host
{
  private ObjectReference hostRef = new ObjectReference();
  private UserAssignedLabel label = new UserAssignedLabel();

  public ObjectReference getHostRef() {
    return hostRef;
  }

  public UserAssignedLabel getLabel() {
    return label;
  }
}
