// Stand-in for the storage SDK type zaltevo.api.symbol.IOInterfaceType: only the constants this project names.
package zaltevo.api.symbol;

public enum IOInterfaceType
{
  fc, iscsi, sas
}
