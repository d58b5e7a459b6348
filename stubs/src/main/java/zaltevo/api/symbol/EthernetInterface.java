// Stand-in for the storage SDK type zaltevo.api.symbol.EthernetInterface (Ethernet data of a network interface): only the members this project calls.
package zaltevo.api.symbol;

public class EthernetInterface
{
  private int ip;
  private String ipv4Address;

  /** The IPv4 address as one int, first octet in the high byte. */
  public int getIp() {
    return ip;
  }

  public String getIpv4Address() {
    return ipv4Address;
  }
}
