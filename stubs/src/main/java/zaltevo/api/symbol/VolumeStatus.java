// Stand-in for the storage SDK type zaltevo.api.symbol.VolumeStatus: only the constants this project names.
package zaltevo.api.symbol;

public enum VolumeStatus
{
  optimal, degraded, failed, impaired
}
