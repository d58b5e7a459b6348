// Stand-in for the storage SDK type zaltevo.versioned.symbol.IOInterfaceTypeData: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * One host interface of a controller; interfaceType is its type code.
 */
public class IOInterfaceTypeData
{
  private int interfaceType;

  public int getInterfaceType() {
    return interfaceType;
  }
}
