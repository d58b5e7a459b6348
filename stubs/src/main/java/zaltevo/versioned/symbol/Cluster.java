// Stand-in for the storage SDK type zaltevo.versioned.symbol.Cluster: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A host group the array's volumes can be mapped to.
 */
public class Cluster
{
  private ObjectReference clusterRef = new ObjectReference();
  private UserAssignedLabel label = new UserAssignedLabel();

  public ObjectReference getClusterRef() {
    return clusterRef;
  }

  public UserAssignedLabel getLabel() {
    return label;
  }
}
