// Stand-in for the storage SDK type zaltevo.api.symbol.ProtectionInformationCapabilities: only the members this project calls.
package zaltevo.api.symbol;

public class ProtectionInformationCapabilities
{
  private boolean protectionInformationCapable;

  public boolean isProtectionInformationCapable() {
    return protectionInformationCapable;
  }
}
