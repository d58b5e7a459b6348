// Stand-in for the proxy model type zaltevo.api.model.HostGroup: only the members this project calls.
package zaltevo.api.model;

public class HostGroup
{
  private String clusterRef;
  private String label;

  public String getClusterRef() {
    return clusterRef;
  }

  public String getLabel() {
    return label;
  }
}
