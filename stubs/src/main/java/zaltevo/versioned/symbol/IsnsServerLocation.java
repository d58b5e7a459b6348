// Stand-in for the storage SDK type zaltevo.versioned.symbol.IsnsServerLocation: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * An iSNS server, by address.
 */
public class IsnsServerLocation
{
  private IpVxAddress ipAddress = new IpVxAddress();

  public IpVxAddress getIpAddress() {
    return ipAddress;
  }
}
