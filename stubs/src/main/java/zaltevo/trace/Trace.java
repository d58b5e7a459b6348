// Stand-in for the storage SDK type zaltevo.trace.Trace: only the members this project calls.
package zaltevo.trace;

import java.util.logging.Level;

/**
 * Trace output to stderr, on only when the system property zaltevo.trace is true
 * (-Dzaltevo.trace=true); the channel and level are printed with each line but do not filter.
 */
public class Trace
{
  public static boolean isTracing(int channel, Level level) {
    return Boolean.getBoolean("zaltevo.trace");
  }

  public static void println(int channel, Level level, String text) {
    if (isTracing(channel, level)) {
      System.err.println("[" + channel + " " + level + "] " + text);
    }
  }
}
