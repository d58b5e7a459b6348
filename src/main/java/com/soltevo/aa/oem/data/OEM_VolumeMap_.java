package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

/**
 * One volume-to-host mapping row, returned for "getVolumeMaps". It is keyed by volume name and
 * array WWN.
 */
public class OEM_VolumeMap_ implements OEM_DataStructure {

	public String							m_Name			= "";
	public String							m_Map			= "";
	public long								m_Capacity		= 0L;
	/**
	 * A text form of the capacity is kept beside the numeric m_Capacity, and both are emitted.
	 */
	public String							m_StrCapacity	= "";
	/**
	 * LUN defaulted to -1. m_Lun is emitted unchanged, so an unmapped entry shows -1, which cannot
	 * be confused with LUN 0.
	 */
	public long								m_Lun			= -1L;
	public long								m_Ssid			= 0L;
	public String							ArrayWWN		= "";
	public String							ArrayName		= "";

	/**
	 * 
	 * @return Returns the name of the invoked function
	 */
	@Override
	public String getInvokedFunctionName() {
		return "getVolumeMaps";
	}

	public OEM_VolumeMap_() {

	}

	/**
	 * 
	 * @return Returns the fields in the class member variables implemented as list/hash/map
	 */
	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue( "Volume_Name", false, m_Name );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Map", false, m_Map );
		hash.addCapacityValue( "Capacity", false, m_Capacity );
		// This is the only entry in these rows that passes true as the second argument.
		hash.addValue( "StrCapacity", true, m_StrCapacity, true );
		hash.addValue( "Lun", false, m_Lun );
		hash.addValue( "Ssid", false, m_Ssid, true );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 2;
	}

	public static int getFieldCount_s() {
		return 6;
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
		return "Volume Map Information";
	}
}
