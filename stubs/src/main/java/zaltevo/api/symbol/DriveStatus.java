// Stand-in for the storage SDK type zaltevo.api.symbol.DriveStatus: only the constants this project names.
package zaltevo.api.symbol;

public enum DriveStatus
{
  optimal, failed, replaced, bypassed, unresponsive, removed, incompatible
}
