// Stand-in for the storage SDK type zaltevo.versioned.symbol.ProcedureTimeout: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Read timeouts for procedures, in milliseconds as SYMbolAPIClientV1.setTimeout takes them.
 */
public class ProcedureTimeout
{
  private static final int TIMEOUT_MILLIS = 60000;

  /**
   * Every procedure gets the same minute.
   */
  public int getProcTimeout(int procedure) {
    return TIMEOUT_MILLIS;
  }
}
