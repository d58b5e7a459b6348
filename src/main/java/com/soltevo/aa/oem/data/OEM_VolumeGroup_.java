/*
 * Holds one volume group's attributes and renders them through getHash as an OEM_Hash row keyed by
 * sequence number and array WWN. Both capacities go through addCapacityValue rather than addValue.
 * Fixed static counts back the instance count methods, and the remaining overrides return constant
 * names.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_VolumeGroup_ implements OEM_DataStructure {
	public int								m_SequenceNumber		= 0;
	/**
	 * m_RaidLevel, m_UserLabel, m_State and ArrayWWN have no initialiser, so they reach getHash as
	 * null unless assigned. This includes ArrayWWN, which is a key entry.
	 */
	public String							m_RaidLevel;
	public boolean							m_TrayLossProtection	= false;
	public String							m_UserLabel;
	public String							m_State;
	public long								m_Capacity				= 0L;
	public long								m_FreeCapacity			= 0L;

	public String							ArrayWWN;
	public String							ArrayName				= "";

	public	long							driveCount				= 0L;

	/**
	 * 
	 * @return Returns the name of the invoked function
	 */
	@Override
	public String getInvokedFunctionName() {
		return "getVolumeGroups";
	}

	public OEM_VolumeGroup_() {
	}

	/**
	 * 
	 * @return Returns fields in the class member variables implemented as list/hash/map
	 */
	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue( "Sequence_Number", false, m_SequenceNumber );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "User_Label", false, m_UserLabel );
		hash.addCapacityValue( "Capacity", false, m_Capacity );
		hash.addCapacityValue( "Free_Capacity", false, m_FreeCapacity );
		hash.addValue( "RaidLevel", false, m_RaidLevel );
		hash.addValue( "Tray_Loss_Protection", false, m_TrayLossProtection );
		hash.addValue( "Status", false, m_State );
		hash.addValue( "DriveCount", false, driveCount );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 2;
	}

	public static int getFieldCount_s() {
		// 10 equals the entries getHash adds: 2 keys plus 8 values.
		return 10;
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
		return "Volume Group Information";
	}
}
