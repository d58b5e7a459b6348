// Stand-in for the storage SDK type zaltevo.api.symbol.PhyDriveTypeData (a drive's interface-specific data): only the members this project calls.
package zaltevo.api.symbol;

public class PhyDriveTypeData
{
  private SataDriveAttributes sataDriveAttributes = new SataDriveAttributes();

  public SataDriveAttributes getSataDriveAttributes() {
    return sataDriveAttributes;
  }
}
