// Stand-in for the storage SDK type zaltevo.versioned.symbol.DiscoveryResponse: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * What discoverControllers answers: the controllers the address reaches, and whether a host agent
 * (in-band) rather than a controller answered.
 */
public class DiscoveryResponse
{
  private AccessibleController[] controllers = new AccessibleController[0];
  private boolean responseFromAgent;

  public AccessibleController[] getControllers() {
    return controllers;
  }

  public boolean getResponseFromAgent() {
    return responseFromAgent;
  }
}
