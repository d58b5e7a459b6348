// Stand-in for the storage SDK type zaltevo.api.symbol.RAIDLevel: only the constants this project names.
package zaltevo.api.symbol;

public enum RAIDLevel
{
  raidUnsupported, raid0, raid1, raid3, raid5, raid6, raidDiskPool, __UNDEFINED
}
