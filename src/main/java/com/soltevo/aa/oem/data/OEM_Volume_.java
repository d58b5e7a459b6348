/*
 * Describes one volume as a row for the agent: getHash lists the volume WWN and array WWN as the
 * key, then eleven columns, so a row printed without selected columns reads
 * WWN|ArrayWWN|ArrayName|controllers|name|status and onward. The capacity stays in bytes, and
 * OEM_DataPopulator turns it into gigabytes only for a requested column named "Capacity". The
 * counts 13 and 2 must follow getHash's entry and key counts.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

/**
 * One volume's row, returned for "getVolumes". It is keyed by volume WWN and array WWN, with the
 * columns in the order the proxy's volume rows have them.
 */
public class OEM_Volume_ implements OEM_DataStructure {
	public String							WWN						= "";
	public String							ArrayWWN				= "";
	public String							ArrayName				= "";
	/**
	 * The current and the preferred controller, e.g. "Controller A/Controller B".
	 */
	public String							m_ControllerName		= "";
	public String							m_VolumeName			= "";
	public String							m_Status				= "";
	public String							m_RaidLevel				= "";
	public long								m_SectorOffset			= 0L;
	public int								m_BlockSize				= 0;
	public long								m_Capacity				= 0L;
	public int								m_SegmentSize			= 0;
	public String							m_VolumeType			= "";
	public String							m_VolumeGroup			= "";

	@Override
	public String getInvokedFunctionName() {
		return "getVolumes";
	}

	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue( "WWN", false, WWN );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Controller_Name", false, m_ControllerName );
		hash.addValue( "Volume_Name", false, m_VolumeName );
		hash.addValue( "Status", false, m_Status );
		hash.addValue( "RaidLevel", false, m_RaidLevel );
		hash.addValue( "Sector_Offset", false, m_SectorOffset );
		hash.addValue( "Block_Size", false, m_BlockSize );
		// Kept as the plain byte count, e.g. "107374182400"; only a column typed by
		// OEM_DataMap.getDataType as capacity converts it.
		hash.addCapacityValue( "Capacity", false, m_Capacity );
		hash.addValue( "Segment_Size", false, m_SegmentSize );
		hash.addValue( "Volume_Type", false, m_VolumeType );
		hash.addValue( "Volume_Group", false, m_VolumeGroup );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 2;
	}

	/**
	 * Equals the thirteen entries getHash adds; change both together.
	 */
	public static int getFieldCount_s() {
		return 13;
	}

	@Override
	public int getFieldCount() {
		return getFieldCount_s();
	}

	@Override
	public int getKeyFieldCount() {
		return getKeyFieldCount_s();
	}

	@Override
	public String getMetricName() {
		return "Volume Information";
	}
}
