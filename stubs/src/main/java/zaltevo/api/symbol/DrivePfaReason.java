// Stand-in for the storage SDK type zaltevo.api.symbol.DrivePfaReason: only the constants this project names.
package zaltevo.api.symbol;

public enum DrivePfaReason
{
  none, driveReported, synthesized, ssdEndOfLife
}
