// Stand-in for the storage SDK type zaltevo.api.symbol.CacheBackupDeviceStatus: only the constants this project names.
package zaltevo.api.symbol;

public enum CacheBackupDeviceStatus
{
  optimal, failed, incompatible, writeProtected, removed
}
