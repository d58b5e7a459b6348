// Stand-in for the storage SDK type zaltevo.versioned.symbol.NetInterface: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One network interface of a controller.
 */
public class NetInterface
{
  private EthernetInterface ethernet = new EthernetInterface();

  public EthernetInterface getEthernet() {
    return ethernet;
  }
}
