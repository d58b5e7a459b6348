// Stand-in for the storage SDK type zaltevo.versioned.symbol.ChannelType: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Channel type code: 0 host side, 1 drive side.
 */
public class ChannelType
{
  private int value;

  public int getValue() {
    return value;
  }
}
