// Stand-in for the storage SDK type zaltevo.versioned.symbol.CumulativeStatisticsBundleListReturn: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * What getCumulativeStatisticsBundles answers: one bundle per object asked, in the order asked.
 */
public class CumulativeStatisticsBundleListReturn
{
  private CumulativeStatisticsBundle[] statBundle = new CumulativeStatisticsBundle[0];

  public CumulativeStatisticsBundle[] getStatBundle() {
    return statBundle;
  }
}
