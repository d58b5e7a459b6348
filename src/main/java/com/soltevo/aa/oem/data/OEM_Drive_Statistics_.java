/*
 * Row type for one drive channel's I/O count on one controller, turning its fields into an
 * OEM_Hash for the caller.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

/**
 * The I/O count of one drive channel on one controller ("A" or "B"), returned for
 * "getDriveStatistics". It is keyed by channel, controller and array WWN.
 */
public class OEM_Drive_Statistics_ implements OEM_DataStructure {
	public int								m_DriveChannel			= 0;
	public String							m_ControllerName		= "";
	public String							ArrayWWN				= "";
	public String							ArrayName				= "";
	public long								m_TotalIOs				= 0L;

	@Override
	public String getInvokedFunctionName() {
		return "getDriveStatistics";
	}

	@Override
	public OEM_Hash getHash() {
		// The first three fields go in with addKeyValue and the last two with addValue, and
		// getKeyFieldCount_s and getFieldCount_s return 3 and 5 to match. Adding or moving a field
		// therefore means updating both counts and this order.
		final OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue( "Drive_Channel", false, m_DriveChannel );
		hash.addKeyValue( "Controller_Name", false, m_ControllerName );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Total_IOs", false, m_TotalIOs );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 3;
	}

	public static int getFieldCount_s() {
		return 5;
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
		return "Drive Channel Statistics";
	}
}
