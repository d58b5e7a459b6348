// Stand-in for the storage SDK type zaltevo.api.symbol.LUNMappingType: only the constants this project names.
package zaltevo.api.symbol;

public enum LUNMappingType
{
  host, cluster, all
}
