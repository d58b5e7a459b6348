// Stand-in for the storage SDK type zaltevo.versioned.symbol.EthernetInterface: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * An Ethernet interface of a controller.
 */
public class EthernetInterface
{
  private Ipv4Address ipv4Address = new Ipv4Address();

  public Ipv4Address getIpv4Address() {
    return ipv4Address;
  }
}
