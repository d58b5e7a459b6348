// Stand-in for the storage SDK type zaltevo.api.symbol.IOInterfaceTypeData: only the members this project calls.
package zaltevo.api.symbol;

public class IOInterfaceTypeData
{
  private IOInterfaceType interfaceType;

  public IOInterfaceType getInterfaceType() {
    return interfaceType;
  }
}
