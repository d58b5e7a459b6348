// Stand-in for the storage SDK type zaltevo.api.symbol.SAData: only the members this project calls.
package zaltevo.api.symbol;

/**
 * Array-wide data.
 */
public class SAData
{
  private String storageArrayLabel = "";

  public String getStorageArrayLabel() {
    return storageArrayLabel;
  }
}
