// Stand-in for the storage SDK type zaltevo.api.symbol.NetInterface (a controller network interface): only the members this project calls.
package zaltevo.api.symbol;

public class NetInterface
{
  private EthernetInterface ethernet;

  public EthernetInterface getEthernet() {
    return ethernet;
  }
}
