// Stand-in for the storage SDK type zaltevo.api.symbol.TrayType: only the constants this project names.
package zaltevo.api.symbol;

public enum TrayType
{
  de1600, de5600, de6600, fc4600, fc6900, generic, md1000, md1200, md1220, md3000, pciraid, ss3600, sym1000, sym1200, sym1500, sym2000, sym2200, sym2772, sym2882, xbb2
}
