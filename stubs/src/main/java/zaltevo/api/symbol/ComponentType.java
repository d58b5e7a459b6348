// Stand-in for the storage SDK type zaltevo.api.symbol.ComponentType: only the constants this project names.
package zaltevo.api.symbol;

public enum ComponentType
{
  tray, drawer
}
