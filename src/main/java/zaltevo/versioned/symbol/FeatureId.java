/*
 * Carries one feature identifier as an int for the XDR RPC layer, with named constants for the
 * known identifiers. A constructor, setValue or xdrDecode sets the value, and xdrEncode writes it
 * as a single int. Nothing checks the value against the named set.
 */
package zaltevo.versioned.symbol;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRInputStream;
import zaltevo.versioned.jrpc.XDROutputStream;
import zaltevo.versioned.jrpc.XDRType;

public class FeatureId implements XDRType, SYMbolAPIConstants  {

  private static final long serialVersionUID = 1;

  public static final int FEATURE_ID_VOLUMES_PER_PARTITION = 1;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_VOLUMES = 2;
  public static final int FEATURE_ID_STORAGE_PARTITIONS = 3;
  public static final int FEATURE_ID_SNAPSHOT = 4;
  public static final int FEATURE_ID_VOLUME_COPY = 5;
  public static final int FEATURE_ID_REMOTE_MIRRORING = 6;
  public static final int FEATURE_ID_DRIVE_TRAY_EXPANSION = 7;
  public static final int FEATURE_ID_MIXED_DRIVE_TYPES = 8;
  public static final int FEATURE_ID_MGMT_APPLICATION = 9;
  public static final int FEATURE_ID_SUPPORTED_DRIVES = 10;
  public static final int FEATURE_ID_SUPPORTED_DRIVE_TRAYS = 11;
  public static final int FEATURE_ID_PERFORMANCE_TIER = 12;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_SNAPSHOTS = 13;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_VOL_COPIES = 14;
  public static final int FEATURE_ID_GOLD_KEY = 15;
  public static final int FEATURE_ID_SNAPSHOTS_PER_VOLUME = 16;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_MIRRORS = 17;
  public static final int FEATURE_ID_RAID6 = 18;
  public static final int FEATURE_ID_STATE_CAPTURE = 19;
  /**
   * Shares the value 19 with FEATURE_ID_STATE_CAPTURE, so a code of 19 matches both names and one
   * switch cannot list both as cases.
   */
  public static final int FEATURE_ID_FC_SAS_STR_LEN = 19;
  public static final int FEATURE_ID_SATA_STR_LEN = 20;
  public static final int FEATURE_ID_SECURE_VOLUME = 21;
  public static final int FEATURE_ID_PROTECTION_INFORMATION = 22;
  public static final int FEATURE_ID_SOLID_STATE_DISK = 23;
  /**
   * Codes 24 to 29, 33 to 37, 39 to 46, 59 and 70 to 72 have no name.
   */
  public static final int FEATURE_ID_DRIVE_SLOT_LIMIT = 30;
  public static final int FEATURE_ID_FDE_PROXY_KEY_MANAGEMENT = 31;
  public static final int FEATURE_ID_SUPPORTED_INTERPOSER = 32;
  public static final int FEATURE_ID_VENDOR_SUPPORTED_DRIVES = 38;
  public static final int FEATURE_ID_FLASH_READ_CACHE = 47;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_ASYNC_MIRROR_GROUPS = 48;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_ASYNC_MIRRORS_PER_GROUP = 49;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_ARVM_MIRRORS_PER_ARRAY = 50;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_PITS_PER_ARRAY = 51;
  public static final int FEATURE_ID_PIT_GROUPS_PER_VOLUME = 52;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_PIT_GROUPS = 53;
  public static final int FEATURE_ID_PITS_PER_PIT_GROUP = 54;
  public static final int FEATURE_ID_MEMBER_VOLS_PER_PIT_CONSISTENCY_GROUP = 55;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_PIT_CONSISTENCY_GROUPS = 56;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_PIT_VIEWS = 57;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_THIN_VOLUMES_PER_ARRAY = 58;
  public static final int FEATURE_ID_NATIVE_SATA_DRIVE_SUPPORT = 60;
  public static final int FEATURE_ID_SOLID_STATE_DISK_LIMIT = 61;
  public static final int FEATURE_ID_TOTAL_NUMBER_OF_REMOTE_MIRRORS_PER_ARRAY = 62;
  public static final int FEATURE_ID_ASUP = 63;
  public static final int FEATURE_ID_ECT_SELECTOR = 64;
  public static final int FEATURE_ID_EMBEDDED_SNMP_OID = 65;
  public static final int FEATURE_ID_ASUP_ON_DEMAND = 66;
  public static final int FEATURE_ID_DACSTORE_COMPAT_ID = 67;
  public static final int FEATURE_ID_SAMOA_HIC_PROTOCOL = 68;
  public static final int FEATURE_ID_TARGET_PORT_LUN_MAPPING = 69;
  public static final int FEATURE_ID_DENALI2_PROTOCOL = 73;
  
  /**
   * The raw wire identifier; no range is enforced.
   */
  private int value;

  /**
   * Leaves value at Java's default of 0, which no constant uses, because numbering starts at 1.
   */
  public FeatureId() {
    super();
  }
  
  /**
   * Copies the identifier; a null rhs throws NullPointerException.
   */
  public FeatureId(FeatureId rhs) {
    super();
    this.value = rhs.value;
  }

  public FeatureId(int value) {
    super();
    this.value = value;
  }
  
  public int getValue() {
    return value;
  }

  /**
   * Accepts any int, for example 200, with no check.
   */
  public void setValue(int p) {
    this.value = p;
  }

  /**
   * Must mirror xdrDecode: both move exactly one int, so a field added to one must be added to the
   * other in the same order.
   */
  public void xdrEncode(XDROutputStream out) throws RPCError{
    out.putInt(value);
  }

  /**
   * Replaces the identifier with the decoded int, even one with no name.
   */
  public void xdrDecode(XDRInputStream in) throws RPCError{
    value = in.getInt();
  }
}
