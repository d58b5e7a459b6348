/*
 * Carries one controller's descriptive attributes and supplies converters that turn SYMbol API
 * values into display strings. The constructor fills only name, WWN, serial number and address,
 * and every other attribute stays null or zero until its setter is called. Each getter carries a
 * MethodOrder.Order number from 1 to 16, used once each. That order does not follow declaration
 * order: boot time is 13, total cache backup 14, cache backup status 15 and address 16.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.symbol.CacheBackupDeviceStatus;

public class OEM_Controller {
	private String controllerName;
	private String storageArrayWWN;
	private String serialNumber;
	private String controllerAddress;
	/**
	 * These fields are package-private rather than private, so other classes in this package can
	 * read or write them without the setters.
	 */
	String storageArrayName;
	String manufacturer;
	String nvsram;
	String firmwareVersion;
	String productID;
	String boardID;
	String partNumber;
	String bootTime;
	String interfaceType;
	String cacheBackupStatus;
	/**
	 * Both counts default to 0 when their setters are never called, so 0 cannot be told apart from
	 * an unset value.
	 */
	int controllerDataCache;
	int totalCacheBackup;

	public OEM_Controller(String controllerName, String storageArrayWWN, String serialNumber, String controllerAddress) {
		this.controllerName = controllerName;
		this.storageArrayWWN = storageArrayWWN;
		this.serialNumber = serialNumber;
		this.controllerAddress = controllerAddress;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	@MethodOrder.Order(1)
	public String getControllerName() {
		return controllerName;
	}

	public void setStorageArrayWWN(String storageArrayWWN) {
		this.storageArrayWWN = storageArrayWWN;
	}

	@MethodOrder.Order(2)
	public String getStorageArrayWWN() {
		return storageArrayWWN;
	}

	public void setStorageArrayName(String storageArrayName) {
		this.storageArrayName = storageArrayName;
	}

	@MethodOrder.Order(3)
	public String getStorageArrayName() {
		return storageArrayName;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@MethodOrder.Order(4)
	public String getManufacturer() {
		return manufacturer;
	}

	public void setNvsram(String nvsram) {
		this.nvsram = nvsram;
	}

	@MethodOrder.Order(5)
	public String getNvsram() {
		return nvsram;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	@MethodOrder.Order(6)
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	@MethodOrder.Order(7)
	public String getProductID() {
		return productID;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@MethodOrder.Order(8)
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setBoardID(String boardID) {
		this.boardID = boardID;
	}

	@MethodOrder.Order(9)
	public String getBoardID() {
		return boardID;
	}

	public void setControllerDataCache(int controllerDataCache) {
		this.controllerDataCache = controllerDataCache;
	}

	@MethodOrder.Order(10)
	public int getControllerDataCache() {
		return controllerDataCache;
	}

	public void setInterfaceType(String interfaceType) {
		this.interfaceType = interfaceType;
	}

	@MethodOrder.Order(11)
	public String getInterfaceType() {
		return interfaceType;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	@MethodOrder.Order(12)
	public String getPartNumber() {
		return partNumber;
	}

	@MethodOrder.Order(16)
	public String getControllerAddress() {
		return controllerAddress;
	}

	public void setControllerAddress(String controllerAddress) {
		this.controllerAddress = controllerAddress;
	}

	@MethodOrder.Order(13)
	public String getBootTime() {
		return bootTime;
	}

	public void setBootTime(String bootTime) {
		this.bootTime = bootTime;
	}

	@MethodOrder.Order(15)
	public String getCacheBackupStatus() {
		return cacheBackupStatus;
	}

	public void setCacheBackupStatus(String cacheBackupStatus) {
		this.cacheBackupStatus = cacheBackupStatus;
	}

	@MethodOrder.Order(14)
	public int getTotalCacheBackup() {
		return totalCacheBackup;
	}

	public void setTotalCacheBackup(int totalCacheBackup) {
		this.totalCacheBackup = totalCacheBackup;
	}

	/*
	 * String Converters
	 */

	public static String convert(int type) {

		// Maps 1 to "Controller A" and 2 to "Controller B"; any other value, such as 0 or 3, stays
		// "Controller N/A".
		String sType = "Controller N/A";
		if (type == 1)
			sType = "Controller A";

		else if (type == 2)
			sType = "Controller B";

		return sType;
	}

	public static String convert(CacheBackupDeviceStatus status) {
		String st = "Unknown";

		// A null status throws NullPointerException, as any switch on an enum does. Constants not
		// listed here fall to the default and become "Unknown".
		switch (status) {
		case optimal:
			st = "Optimal";
			break;
		case failed:
			st = "Failed";
			break;
		case incompatible:
			st = "Incompatible";
			break;
		case writeProtected:
			st = "Write Protected";
			break;
		case removed:
			st = "Removed";
			break;
		default:
			st = "Unknown";
			break;
		}

		return st;
	}
}
