// Stand-in for the storage SDK type zaltevo.api.symbol.TypedReference: only the members this project calls.
package zaltevo.api.symbol;

public class TypedReference
{
  private ComponentType componentType;
  private String symbolRef;

  public ComponentType getComponentType() {
    return componentType;
  }

  public String getSymbolRef() {
    return symbolRef;
  }
}
