// Stand-in for the storage SDK type zaltevo.api.symbol.PhysicalDriveType: only the constants this project names.
package zaltevo.api.symbol;

public enum PhysicalDriveType
{
  fibre, sata, scsi, sas
}
