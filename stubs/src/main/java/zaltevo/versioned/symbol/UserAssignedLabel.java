// Stand-in for the storage SDK type zaltevo.versioned.symbol.UserAssignedLabel: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A name given by the user, as bytes (UTF-8; see UnicodeTranslator).
 */
public class UserAssignedLabel
{
  private byte[] value = new byte[0];

  public byte[] getValue() {
    return value;
  }
}
