// Stand-in for the storage SDK type zaltevo.versioned.symbol.IpAddressType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Address type code: 0 IPv4, anything else IPv6.
 */
public class IpAddressType
{
  private int value;

  public int getValue() {
    return value;
  }
}
