// Stand-in for the storage SDK type zaltevo.versioned.symbol.Ipv4Address: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Four address bytes.
 */
public class Ipv4Address
{
  private byte[] value = new byte[0];

  public byte[] getValue() {
    return value;
  }
}
