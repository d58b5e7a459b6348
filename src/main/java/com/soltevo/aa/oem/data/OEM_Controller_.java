/*
 * Holds one controller's inventory attributes for a storage array and turns them into an OEM_Hash
 * row through getHash, with the controller name and array WWN as the two key entries. The static
 * getKeyFieldCount_s and getFieldCount_s supply fixed counts, and the instance methods
 * getKeyFieldCount and getFieldCount return them, so callers can read the counts with or without
 * an instance. getInvokedFunctionName and getMetricName return the constant labels
 * "getControllers" and "Controller Information".
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Controller_ implements OEM_DataStructure {
	/**
	 * Fields are public and are set directly by whoever builds the object. Fields with an
	 * initialiser start at 0 or "", while m_ControllerName, m_Manufacturer and the other
	 * uninitialised Strings stay null until assigned and reach getHash as null.
	 */
	public String							m_ControllerName;
	public String							m_Manufacturer;
	public String							m_ProductID;
	public String							m_SerialNumber;
	public String							m_BoardId;
	public int								m_CacheMemorySize			= 0;
	public String							m_InterfaceType;
	public int								m_PhysicalCacheMemorySize	= 0;
	public String							m_PartNumber;
	public String							m_LastBootTime				= "";
	public String							ArrayWWN					= "";
	public String							ArrayName					= "";
	public String							ControllerRef				= "";
	public String							m_NVSRM						= "";
	public String							m_FirmwareVersion			= "";
	public int								m_DataCacheSize				= 0;
	public int								m_TotalDataCacheBackupSize	= 0;
	public String							m_DataCacheBackupStatus		= "";
	public String							m_ControllerAddress			= "";

	public OEM_Controller_() {
	}

	/**
	 * 
	 * @return Returns the Key fields count
	 */
	public static int getKeyFieldCount_s() {
		// 2 matches the two addKeyValue calls in getHash: controller name, then array WWN.
		return 2;
	}

	/**
	 * 
	 * @return Returns the field count
	 */
	public static int getFieldCount_s() {
		// 19 equals the number of fields declared in this class.
		return 19;
	}

	/**
	 * 
	 * @return returns the field count
	 */
	@Override
	public int getFieldCount() {
		return getFieldCount_s();
	}

	/**
	 * 
	 * @return Returns Key fields count
	 */
	@Override
	public int getKeyFieldCount() {
		return getKeyFieldCount_s();
	}

	@Override
	public String getInvokedFunctionName() {
		return "getControllers";
	}

	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		// Key entries are added before any value entry, so the controller name and array WWN come
		// first in the row and together identify it.
		hash.addKeyValue( "Controller_Name", false, m_ControllerName );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "NVSRM", false, m_NVSRM );
		hash.addValue( "Manufacturer", false, m_Manufacturer );
		hash.addValue( "m_FirmwareVersion", false, m_FirmwareVersion );
		hash.addValue( "Product_ID", false, m_ProductID );
		hash.addValue( "Serial_Number", false, m_SerialNumber );
		hash.addValue( "Board_ID", false, m_BoardId );
		hash.addValue( "Interface_Type", false, m_InterfaceType );
		hash.addValue( "Part_Number", false, m_PartNumber );
		hash.addValue( "Last_Boot_Time", false, m_LastBootTime );
		hash.addValue( "Controller_Data_Cache", false, m_CacheMemorySize );
		hash.addValue( "Total_Cache_Backup", false, m_TotalDataCacheBackupSize );
		hash.addValue( "Cache_Backup_Status", false, m_DataCacheBackupStatus );
		hash.addValue( "Controller_Address", false, m_ControllerAddress );
		return hash;
	}

	@Override
	public String getMetricName() {
		return "Controller Information";
	}
}
