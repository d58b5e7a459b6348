package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.symbol.TrayType;

/**
 * One tray of an array. Getter Order numbers do not follow the source order: trayID 1, array WWN
 * 2, array name 3, part number 4, serial 5, vendor 6, manufacturer date 7, tray type 8, drive
 * slots 9, ESM mismatch 10.
 */
public class OEM_Tray {

	/**
	 * The id number of the tray in the Storage Array
	 */
	private int trayID;
	/**
	 * The serial number of the tray
	 */
	private String serialNumber;
	/**
	 * The WWN of the Storage Array
	 */
	String storageArrayWWN;
	String storageArrayName;
	String vendorName;
	/**
	 * Holds a label string, such as the one convert returns for a TrayType.
	 */
	String trayType;
	String partNumber;
	boolean esmVersionMismatch;
	int numDriveSlots;
	/**
	 * Kept as the String it was given; nothing here parses or checks it as a date.
	 */
	String manufacturerDate;
	  
	/**
	 * Constructor with @params
	 *
	 * @param trayID
	 * @param serialNumber
	 */
	public OEM_Tray(int trayID, String serialNumber) {
		// Only trayID and serialNumber are set here. The other strings stay null, numDriveSlots
		// stays 0 and esmVersionMismatch stays false.
		this.trayID = trayID;
		this.serialNumber = serialNumber;
	}

	/**
	 * @param trayID the trayID to set
	 */
	public void setTrayID(int trayID) {
		this.trayID = trayID;
	}

	/**
	 * @return the trayID
	 */
	@MethodOrder.Order(1)
	public int getTrayID() {
		return trayID;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the serialNumber
	 */
	@MethodOrder.Order(5)
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param storageArrayWWN the storageArrayWWN to set
	 */
	public void setStorageArrayWWN(String storageArrayWWN) {
		this.storageArrayWWN = storageArrayWWN;
	}

	/**
	 * @return the storageArrayWWN
	 */
	@MethodOrder.Order(2)
	public String getStorageArrayWWN() {
		return storageArrayWWN;
	}
	
	/**
	 * @param storageArrayName the storageArrayName to set
	 */
	public void setStorageArrayName(String storageArrayName) {
		this.storageArrayName = storageArrayName;
	}

	/**
	 * @return the storageArrayName
	 */
	@MethodOrder.Order(3)
	public String getStorageArrayName() {
		return storageArrayName;
	}

	/**
	 * @param vendorName the vendorName to set
	 */
	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	/**
	 * @return the vendorName
	 */
	@MethodOrder.Order(6)
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * @param trayType the trayType to set
	 */
	public void setTrayType(String trayType) {
		this.trayType = trayType;
	}
	/**
	 * @return the trayType
	 */
	@MethodOrder.Order(8)
	public String getTrayType() {
		return trayType;
	}

	/**
	 * @param partNumber the partNumber to set
	 */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	/**
	 * @return the partNumber
	 */
	@MethodOrder.Order(4)
	public String getPartNumber() {
		return partNumber;
	}

	/**
	 * @param esmVersionMismatch the esmVersionMismatch to set
	 */
	public void setEsmVersionMismatch(boolean esmVersionMismatch) {
		this.esmVersionMismatch = esmVersionMismatch;
	}
	
	/**
	 * @return the esmVersionMismatch
	 */
	@MethodOrder.Order(10)
	public boolean getEsmVersionMismatch() {
		return esmVersionMismatch;
	}
	

	/**
	 * @param manufacturerDate the manufacturerDate to set
	 */
	public void setManufacturerDate(String manufacturerDate) {
		this.manufacturerDate = manufacturerDate;
	}

	/**
	 * @return the manufacturerDate
	 */
	@MethodOrder.Order(7)
	public String getManufacturerDate() {
		return manufacturerDate;
	}
	
	/**
	 * @param numDriveSlots the numDriveSlots to set
	 */
	public void setNumDriveSlots(int numDriveSlots) {
		this.numDriveSlots = numDriveSlots;
	}

	/**
	 * @return the numDriveSlots
	 */
	@MethodOrder.Order(9)
	public int getNumDriveSlots() {
		return numDriveSlots;
	}
	

	/**
	 * Maps a TrayType to its uppercase model label, or "Generic" for generic. Unlisted constants
	 * give "Unknown", and null throws NullPointerException.
	 */
	public static String convert(TrayType trayType)
	{
		String retVal = "Unknown";
		switch (trayType)
		{
		case de1600:
			retVal = "DE1600";
			break;
		case de5600:
			retVal = "DE5600";
			break;
		case de6600:
			retVal = "DE6600";
			break;
		case fc4600:
			retVal = "FC4600";
			break;
		case fc6900:
			retVal = "FC6900";
			break;
		case generic:
			retVal = "Generic";
			break;
		case md1000:
			retVal = "MD1000";
			break;
		case md1200:
			retVal = "MD1200";
			break;
		case md1220:
			retVal = "MD1220";
			break;
		case md3000:
			retVal = "MD3000";
			break;
		case pciraid:
			retVal = "PCIRAID";
			break;
		case ss3600:
			retVal = "SS3600";
			break;
		case sym1000:
			retVal = "SYM1000";
			break;
		case sym1200:
			retVal = "SYM1200";
			break;
		case sym1500:
			retVal = "SYM1500";
			break;
		case sym2000:
			retVal = "SYM2000";
			break;
		case sym2200:
			retVal = "SYM2200";
			break;
		case sym2772:
			retVal = "SYM2772";
			break;
		case sym2882:
			retVal = "SYM2882";
			break;
		case xbb2:
			retVal = "XBB2";
			break;
		default:
			break;
		}

		return retVal;
	}
}
