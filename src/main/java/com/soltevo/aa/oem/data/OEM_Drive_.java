/*
 * Holds one physical drive's attributes and emits them through getHash as an OEM_Hash row keyed by
 * serial number and array WWN. Every field is a String initialised to "", so all values reach the
 * hash as text and are never null unless a caller assigns null. The static counts back the
 * instance getFieldCount and getKeyFieldCount. getInvokedFunctionName and getMetricName give the
 * fixed labels "getDrives" and "Drive Information".
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Drive_ implements OEM_DataStructure {
	public String							m_SerialNumber			= "";
	public String							m_ProductID				= "";
	public String							m_iUsableCapacity		= "";
	public String							m_iBlockSize			= "";
	public String							m_iRawCapacity			= "";
	public String							m_Manufacturer			= "";
	public String							m_ManufacturerDate		= "";
	public String							m_SoftwareVersion		= "";
	public String							m_bFdeCapable			= "";
	public String							m_bFdeEnabled			= "";
	public String							m_bFdeLocked			= "";
	public String							m_bProtectionCapable	= "";
	public String							m_MediaType				= "";
	public String							m_bHostspare			= "";
	public String							m_bPfa					= "";
	public String							m_iDriveStatus			= "";
	public String							m_bDriveAvailable		= "";
	public String							m_iDriveInterfaceType	= "";
	public String							m_PhysicalLocation		= "";
	public String							m_iCurrentSpeed			= "";
	public String							m_iMaxspeed				= "";

	/**
	 * ArrayWWN is the second key entry, so two drives with the same serial number on different
	 * arrays produce different keys.
	 */
	public String							ArrayWWN				= "";
	public String							ArrayName				= "";

	public String							m_bUncertified			= "";
	public String							m_iPhysicalDriveType	= "";
	public String							m_iSpindlespeed			= "";
	public String							m_volumeGroup			= "";

	public OEM_Drive_() {

	}

	/**
	 * 
	 * @return Returns the name of the invoked function
	 */
	@Override
	public String getInvokedFunctionName() {
		return "getDrives";
	}

	/**
	 * 
	 * @return fields in the class member variables implemented as list/hash/map
	 */
	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		// Serial number comes first and array WWN second. These are the only two addKeyValue
		// calls, which matches getKeyFieldCount_s returning 2.
		hash.addKeyValue( "Serial_Number", false, m_SerialNumber );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Product_ID", false, m_ProductID );
		hash.addValue( "Usable_Capacity", false, m_iUsableCapacity );
		hash.addValue( "Block_Size", false, m_iBlockSize );
		hash.addValue( "Raw_Capacity", false, m_iRawCapacity );
		hash.addValue( "Manufacturer", false, m_Manufacturer );
		hash.addValue( "Date_of_Manufacture", false, m_ManufacturerDate );
		hash.addValue( "Software_Version", false, m_SoftwareVersion );
		// Labels do not always follow field names. For example, m_bProtectionCapable is reported
		// as T10_Capable, m_iCurrentSpeed as Speed, and m_iDriveStatus as Status, so look up the
		// label in this method before renaming a field.
		hash.addValue( "T10_Capable", false, m_bProtectionCapable );
		hash.addValue( "FDE_Capable", false, m_bFdeCapable );
		hash.addValue( "FDE_Enabled", false, m_bFdeEnabled );
		hash.addValue( "FDE_Locked", false, m_bFdeLocked );
		hash.addValue( "MediaType", false, m_MediaType );
		hash.addValue( "Hostspare", false, m_bHostspare );
		hash.addValue( "Pfa", false, m_bPfa );
		hash.addValue( "Status", false, m_iDriveStatus );
		hash.addValue( "Drive_Interface_Type", false, m_iDriveInterfaceType );
		hash.addValue( "Physical_Location", false, m_PhysicalLocation );
		hash.addValue( "Speed", false, m_iCurrentSpeed );
		hash.addValue( "Uncertified", false, m_bUncertified );
		hash.addValue( "Drive_Type", false, m_iPhysicalDriveType );
		hash.addValue( "Spindle_Speed", false, m_iSpindlespeed );
		hash.addValue( "Available", false, m_bDriveAvailable );
		hash.addValue( "Volume_Group", false, m_volumeGroup );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 2;
	}

	
	public static int getFieldCount_s() {
		// 26 equals the entries getHash adds: 2 keys plus 24 values. Adding or removing an
		// addValue call changes that total.
		return 26;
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
		return "Drive Information";
	}
}
