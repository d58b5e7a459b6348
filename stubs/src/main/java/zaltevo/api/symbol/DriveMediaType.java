// Stand-in for the storage SDK type zaltevo.api.symbol.DriveMediaType: only the constants this project names.
package zaltevo.api.symbol;

public enum DriveMediaType
{
  hdd, ssd, all
}
