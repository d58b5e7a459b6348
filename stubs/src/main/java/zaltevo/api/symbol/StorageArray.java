// Stand-in for the storage SDK type zaltevo.api.symbol.StorageArray: only the members this project calls.
package zaltevo.api.symbol;

/**
 * The array itself within an object bundle.
 */
public class StorageArray
{
  private SAData saData = new SAData();

  public SAData getSaData() {
    return saData;
  }
}
