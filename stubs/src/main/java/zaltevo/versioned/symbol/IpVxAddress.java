// Stand-in for the storage SDK type zaltevo.versioned.symbol.IpVxAddress: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * An IPv4 or IPv6 address.
 */
public class IpVxAddress
{
  private IpAddressType addressType = new IpAddressType();
  private Ipv4Address ipv4Address = new Ipv4Address();
  private Ipv6Address ipv6Address = new Ipv6Address();

  public IpAddressType getAddressType() {
    return addressType;
  }

  public Ipv4Address getIpv4Address() {
    return ipv4Address;
  }

  public Ipv6Address getIpv6Address() {
    return ipv6Address;
  }
}
