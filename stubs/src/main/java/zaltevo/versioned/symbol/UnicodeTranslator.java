// Stand-in for the storage SDK type zaltevo.versioned.symbol.UnicodeTranslator: only the members this project calls.
package zaltevo.versioned.symbol;

import java.nio.charset.StandardCharsets;

/**
 * Turns label bytes into text. Labels are stored as UTF-8 here.
 */
public class UnicodeTranslator
{
  public static String getString(byte[] bytes) {
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
