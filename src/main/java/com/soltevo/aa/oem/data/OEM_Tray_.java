/*
 * Describes one drive tray of an array and turns it into an OEM_Hash row keyed by the numeric tray
 * ID and the array WWN. getHash passes TrayId and DriveSlots as int values and EsmVersionMismatch
 * as a boolean, not as text. Static getters supply the fixed counts that the overridden instance
 * methods return, and the function and metric names are constants.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Tray_ implements OEM_DataStructure {
	/**
	 * TrayId defaults to 0, so a tray whose ID is never assigned is reported with key 0.
	 */
	public int								TrayId					= 0;
	public String							PartNumber				= "";
	public String							SerialNumber			= "";
	public String							VendorName				= "";
	public String							ManufacturerDate		= "";
	public String							TrayType				= "";
	public int								DriveSlots				= 0;
	public boolean							TrayIdMismatch			= false;
	public boolean							TrayIdConflict			= false;
	public boolean							EsmVersionMismatch		= false;
	public boolean							EsmMiswire				= false;
	public boolean							DriveMHSpeedMismatch	= false;
	public int								DriveslotsPerCompartment	= 0;

	public String							ArrayWWN				= "";
	public String							ArrayName				= "";

	public OEM_Tray_() {
	}

	public static int getKeyFieldCount_s() {
		// 2 covers Tray_ID and ArrayWWN, the two addKeyValue calls in getHash.
		return 2;
	}

	public static int getFieldCount_s() {
		return 20;
	}

	@Override
	public int getFieldCount() {
		return getFieldCount_s();
	}

	@Override
	public int getKeyFieldCount() {
		return getKeyFieldCount_s();
	}

	/**
	 * 
	 * @return Returns fields in the class member variables implemented as list/hash/map
	 */
	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		// The key is passed as an int, unlike the String keys of the drive and controller rows.
		hash.addKeyValue( "Tray_ID", false, TrayId );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Part_Number", false, PartNumber );
		hash.addValue( "Serial_Number", false, SerialNumber );
		hash.addValue( "Vendor", false, VendorName );
		hash.addValue( "Date_of_Manufacture", false, ManufacturerDate );
		hash.addValue( "Tray_Type", false, TrayType );
		hash.addValue( "Drive_Slots", false, DriveSlots );
		hash.addValue( "ESM_Version_Mismatch", false, EsmVersionMismatch );
		return hash;
	}

	/**
	 * 
	 * @return Returns the name of the invoked function
	 */
	@Override
	public String getInvokedFunctionName() {
		return "getTrays";
	}

	@Override
	public String getMetricName() {
		return "Tray Information";
	}
}
