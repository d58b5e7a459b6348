// Stand-in for the storage SDK type zaltevo.api.symbol.ObjectBundle: only the members this project calls.
package zaltevo.api.symbol;

/**
 * The object graph of one array, as getObjectGraph answers it.
 */
public class ObjectBundle
{
  private StorageArray sa = new StorageArray();
  private Controller[] controller = new Controller[0];

  public StorageArray getSa() {
    return sa;
  }

  public Controller[] getController() {
    return controller;
  }
}
