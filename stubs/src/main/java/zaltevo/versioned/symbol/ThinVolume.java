// Stand-in for the storage SDK type zaltevo.versioned.symbol.ThinVolume: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * A thin volume.
 */
public class ThinVolume
{
}
