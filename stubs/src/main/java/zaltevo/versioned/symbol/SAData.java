// Stand-in for the storage SDK type zaltevo.versioned.symbol.SAData: only the members this project calls.
package zaltevo.versioned.symbol;

/**
 * Array-wide data: name, firmware and NVSRAM versions, health.
 */
public class SAData
{
  private UserAssignedLabel storageArrayLabel = new UserAssignedLabel();
  private byte[] fwVersion = new byte[0];
  private String nvsramVersion = "";
  private boolean needsAttention;

  public UserAssignedLabel getStorageArrayLabel() {
    return storageArrayLabel;
  }

  public byte[] getFwVersion() {
    return fwVersion;
  }

  public String getNvsramVersion() {
    return nvsramVersion;
  }

  public boolean getNeedsAttention() {
    return needsAttention;
  }
}
