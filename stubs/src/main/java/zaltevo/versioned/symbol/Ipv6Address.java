// Stand-in for the storage SDK type zaltevo.versioned.symbol.Ipv6Address: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Sixteen address bytes.
 */
public class Ipv6Address
{
  private byte[] value = new byte[0];

  public byte[] getValue() {
    return value;
  }
}
