// Stand-in for the storage SDK type zaltevo.api.symbol.LocationParent (what holds a component): only the members this project calls.
package zaltevo.api.symbol;

public class LocationParent
{
  private TypedReference typedReference = new TypedReference();

  public TypedReference getTypedReference() {
    return typedReference;
  }
}
