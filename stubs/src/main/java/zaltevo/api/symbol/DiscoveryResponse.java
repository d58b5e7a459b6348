// Stand-in for the storage SDK type zaltevo.api.symbol.DiscoveryResponse: only the members this project calls.
package zaltevo.api.symbol;

/**
 * What discoverControllers answers: the controllers the address reaches.
 */
public class DiscoveryResponse
{
  private AccessibleController[] controllers = new AccessibleController[0];

  public AccessibleController[] getControllers() {
    return controllers;
  }
}
