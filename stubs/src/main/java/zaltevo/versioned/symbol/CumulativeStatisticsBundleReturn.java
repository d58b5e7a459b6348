// Stand-in for the storage SDK type zaltevo.versioned.symbol.CumulativeStatisticsBundleReturn: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * What getCumulativeStatisticsBundle answers.
 */
public class CumulativeStatisticsBundleReturn
{
  private CumulativeStatisticsBundle statBundle = new CumulativeStatisticsBundle();

  public CumulativeStatisticsBundle getStatBundle() {
    return statBundle;
  }
}
