// Stand-in for the storage SDK type zaltevo.versioned.symbol.StorageArray: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * The array itself within an object bundle.
 */
public class StorageArray
{
  private SAData saData = new SAData();
  private boolean asupEnabled;

  public SAData getSaData() {
    return saData;
  }

  public boolean getAsupEnabled() {
    return asupEnabled;
  }
}
