package zaltevo.versioned.symbol;

/**
 * Fields here are implicitly public static final; classes such as SasPort implement this interface
 * to use the names without qualification.
 */
public abstract interface SYMbolAPIConstants
{
   // Authentication symbol
  public static final int AUTH_SYMBOL = -1430533119;
   // Some parity checking symbols
  public static final int PARITY_CHK_SUCCESSFUL = -1;
  /**
   * Parity-check results are negative and distinct from each other. The value -1 is also used by
   * DIAG_ALL_CHANNELS, CHANNEL_PORT_UNKNOWN and other "unknown" markers, so compare each field
   * only against the constants meant for it.
   */
  public static final int PARITY_CHK_MISMATCH = -2;
  public static final int PARITY_CHK_IOERROR = -3;
  public static final int PARITY_CHK_NOTRUNNING = -4;
  public static final int PARITY_CHK_INTERRUPTED = -5;
   // Used to tell disk channel diagnostics to run on all channels
  public static final int DIAG_ALL_CHANNELS = -1;
   // Fw version "wildcard"
  public static final int FW_VERSION_WILDCARD = 255;
   // RPC interface identification
  public static final String MANAGEMENT_CLASS = "zaltevo.v1120api13.Manager";
  public static final int VERSION_BYTES = 4;
  /**
   * TCP port for the RPC interface named by MANAGEMENT_CLASS; it must lie within 0..65535.
   */
  public static final int PORT = 2463;
   // Structure versions
  public static final int VERSION_CONTROLLER_STRUCT = 68;
  public static final int VERSION_TRAY_POSITION_STRUCT = 2;
   // The maximum number of channels
  public static final int MAX_CHANNELS = 6;
   // Number of algorithms
  public static final int NUMBER_OF_ALGORITHMS = 6;
   // Ref defines
  public static final int REF_BYTES = 20;
  /**
   * Controller references are shorter than general references (12 versus 20 bytes), so buffers for
   * the two kinds are not interchangeable.
   */
  public static final int CONTROLLER_REF_BYTES = 12;
   // Hosts
  public static final int IB_HOST_PORT_NAME_BYTES = 16;
  public static final int SAS_ADDRESS_BYTES = 8;
  public static final int HOST_PORT_NAME_BYTES = 8;
   // HIC defines
  public static final int MAC_ADDRESS_BYTES = 6;
  public static final int IPV4_ADDRESS_BYTES = 4;
  public static final int IPV6_ADDRESS_BYTES = 16;
  /**
   * 223 bytes is the iSCSI limit for a node name.
   */
  public static final int ISCSI_NAME_BYTES = 223;
  public static final int ISCSI_ALIAS_BYTES = 255;
  /**
   * An iSCSI ISID is 48 bits, so it takes 6 bytes.
   */
  public static final int ISCSI_ISID_BYTES = 6;
   // MCR defines
  public static final int MCR_MAX_RECORD_NUM = 1023;
  public static final int MCR_TOTAL_GROUP_COUNT = 6;
  public static final int MCR_MAX_XFER_COUNT = 128;
   // MEL defines
  public static final int MEL_MAX_COMP_LOCATION_SIZE = 60;
  public static final int MEL_MAX_XFER_COUNT = 64;
   // Snapshot constants
  public static final int MAX_SNAPSHOT_COLLECTION_SIZE = 64;
   // Maximum priority for outbound packets
  public static final int MAX_OUTBOUND_PACKET_PRIORITY = 7;
   // Maximum number of parent volume references that can be included in a record
  public static final int MAX_PARENT_DEPTH = 5;
  public static final int MAX_TEST_ID = 3;
   // SA constants
  public static final int MAX_SA_TRAYS = 64;
   // Max tests run on startup
  public static final int MAX_TEST_RESULTS = 18;
   // Password defines
  public static final int PASSWD_MAX_BYTES = 60;
  /**
   * The UAL limits alias the password limits, so changing a PASSWD_* value changes the matching
   * UAL_* value too. 60 bytes is exactly two bytes for each of the 30 allowed characters.
   */
  public static final int UAL_MAX_BYTES = PASSWD_MAX_BYTES;
  public static final int PASSWD_MAX_CHARS = 30;
  public static final int UAL_MAX_CHARS = PASSWD_MAX_CHARS;
   // Channel port unknown
  public static final int CHANNEL_PORT_UNKNOWN = -1;
   // Valid tray ID max
  public static final int MAX_ALLOWED_CTRL_TRAY_ID_NUMBER = 99;
  /**
   * Controller tray ids are valid from 0 to 99 inclusive, the same bounds as
   * MIN/MAX_CONFIGURABLE_TRAY_ID.
   */
  public static final int MIN_ALLOWED_CTRL_TRAY_ID_NUMBER = 0;
   // Tray position unknown
  public static final int TRAY_POSITION_UNKNOWN = -1;
   // DDC chunk size
  public static final int MAX_DDC_CHUNK = 131072;
   // DDC null tag
  public static final int DDC_NULL_TAG = 0;
   // Debug info chunk size
  public static final int MAX_DEBUG_INFO_CHUNK_SIZE = 5767168;
   // FW download chunk size
  public static final int MAX_FW_CHUNK = 32768;
   // FW prefix maximum length
  public static final int MAX_FW_PREFIX_LENGTH = 15;
   // NVSRAM version maximum size
  public static final int NVSRAM_VERSION_LENGTH = 17;
   // Spindle speed unknown
  public static final int SPINDLE_SPEED_UNKNOWN = -1;
   // Maximum iSCSI TCP port
  public static final int MAX_ISCSI_SELECTABLE_TCP_PORT = 65535;
   // Minimum iSCSI TCP port
  public static final int MIN_ISCSI_SELECTABLE_TCP_PORT = 49152;
   // iSCSI TCP listen port default
  public static final int ISCSI_DEFAULT_TCP_LISTEN_PORT = 3260;
   // Minimum volume size
  public static final int MIN_VOLUME_SIZE = 0;
   // Tray attribute field maximum lengths
  public static final int TRAY_ATTR_ASSET_TAG_MAX_LENGTH = 10;
  public static final int TRAY_ATTR_SERVICE_TAG_MAX_LENGTH = 10;
  public static final int TRAY_ATTR_CHASSIS_NAME_MAX_LENGTH = 32;
   // Lowest and highest tray id number configurable by a user
  public static final int MIN_CONFIGURABLE_TRAY_ID = 0;
  /**
   * Keep these bounds in step with the controller tray id limits above.
   */
  public static final int MAX_CONFIGURABLE_TRAY_ID = 99;
   // ISNS server default TCP listen port
  public static final int ISNS_SERVER_DEFAULT_TCP_LISTEN_PORT = 3205;
   // Minimum VLAN ID
  public static final int MIN_VLAN_ID = 1;
   // Maximum VLAN ID
  public static final int MAX_VLAN_ID = 4094;
   // Minimum priority for outbound packets
  public static final int MIN_OUTBOUND_PACKET_PRIORITY = 1;
   // Maximum Ethernet payload sizes
  public static final int MAX_ETHERNET_STANDARD_PAYLOAD_SIZE = 1500;
  /**
   * 1500 is the standard Ethernet payload limit and 9000 is the usual jumbo-frame limit.
   */
  public static final int MAX_ETHERNET_JUMBO_PAYLOAD_SIZE = 9000;
   // Maximum Core Fibre Channel Interfaces
  public static final int MAX_FIBRE_INTERFACES = 2;
   // RVM sample times
  public static final int RVM_MAX_SAMPLE_TIMES = 256;
   // Syslog default UDP listen port
  public static final int SYSLOG_DEFAULT_UDP_PORT = 514;
   // Number of OUI bytes in a MAC address
  public static final int NUMBER_OUI_BYTES = MAC_ADDRESS_BYTES / 2;
   // PIT auto delete disabled
  public static final int PIT_AUTO_DELETE_DISABLED = 0;
   // Diagnostic pattern size
  public static final int DIAG_PATTERN_SIZE = 64;
   // Used to indicate invalid host type
  public static final int HOST_TYPE_INDEX_INVALID = -1;
   // Percent of work complete if an operation is not running
  public static final int PERCENT_COMPLETE_OP_NOT_RUNNING = -1;
   // The number of minutes to completion if an operation is not running
  public static final int TIME_TO_COMPLETION_UNKNOWN = -1;
   // Number of Characters in name of timezone's string representation
  public static final int TZ_ID_LENGTH = 40;
   // DPL Core Dump constants
  public static final int DPL_CORE_DUMP_NULL_TAG = 0;
   // Disk pool defaults symbol
  public static final int DISK_POOL_USE_DEFAULTS = 65535;
   // ARVM manual sync interval
  public static final int ARVM_MANUAL_SYNC_INTERVAL = 0;
   // No Active Recovery Point Timestamp Present
  public static final int ARVM_NO_RECOVERY_POINT_TIMESTAMP = 0;
   // ARVM Recovery Point Age Threshold types
  public static final int ARVM_RECOVERY_POINT_AGE_THRESHOLD_NONE = 0;
   // ARVM Sync Completion Time Threshold no time threshold set
  public static final int ARVM_SYNC_COMPLETION_TIME_THRESHOLD_NONE = 0;
   // ARVM Connectivity Test block until connectivity succeeds or fails
  public static final int ARVM_CONNECTIVITY_TEST_NO_TIMEOUT = -1;
   // Percent complete unknown
  public static final int PERCENT_COMPLETE_UNKNOWN = -3;
   // Repository utilization unknown symbol
  public static final int REPOSITORY_UTILIZATION_UNKNOWN = -1;
   // ARVM statistics sample limit number none
  public static final int ARVM_STATISTICS_SAMPLE_LIST_NO_LIMIT = 0;
   // Node core dump list length null tag
  public static final int IOC_DUMP_NULL_TAG = 0;
   // TLV constants
  public static final int TLV_OCTETS = 255;
  public static final int TLV_MAX_PROTOCOL_ENTRIES = 8;
}
