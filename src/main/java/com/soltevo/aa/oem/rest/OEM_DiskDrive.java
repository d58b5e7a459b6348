/*
 * Stores one drive's attributes as display-ready strings and flags, and provides static converters
 * from SYMbol API enums to those strings. The constructor sets raw capacity, spindle speed,
 * availability, volume group reference, serial number and hot-spare flag. Everything else is
 * filled through setters. The getters carry MethodOrder.Order numbers 1 through 25, each used
 * once, so their numbers rather than their position in the file give the intended sequence.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.symbol.DriveMediaType;
import zaltevo.api.symbol.DrivePfaReason;
import zaltevo.api.symbol.DriveStatus;
import zaltevo.api.symbol.InterfaceSpeed;
import zaltevo.api.symbol.PhysicalDriveType;

/*
 * Disk Drive Class
 */
public class OEM_DiskDrive {
	/**
	 * Apart from rawCapacity and spindleSpeed, the fields are package-private and can be written
	 * directly by classes in this package.
	 */
	String serialNumber;
	String storageArrayWWN;
	String storageArrayName;
	String model;
	/**
	 * Capacities and block size are held as strings, so any number formatting happens before the
	 * setters are called.
	 */
	String usableCapacity;
	String blkSize;
	private String rawCapacity;
	String manufacturer;
	String dateOfManufacture;
	String firmwareVersion;
	boolean daCapable;
	boolean fdeCapable;
	boolean fdeEnabled;
	boolean fdeLocked;
	String mediaType;
	boolean hotSpare;
	String pfaReason;
	String status;
	String physicalLocation;
	String interfaceSpeed;
	String uncertified;
	String driveType;
	private int spindleSpeed;
	boolean available;
	String volumeGroupName;
	String volGroupId;

	/**
	 * The VolGroupRef argument is stored as volGroupId. volumeGroupName is separate and must be
	 * set through its own setter.
	 */
	public OEM_DiskDrive(String rawCapacity, int spindleSpeed, boolean available, String VolGroupRef,
			String serialNumber, boolean hotSpareFlag) {
		this.rawCapacity = rawCapacity;
		this.spindleSpeed = spindleSpeed;
		this.available = available;
		this.volGroupId = VolGroupRef;
		this.serialNumber = serialNumber;
		this.hotSpare = hotSpareFlag;
	}

	@MethodOrder.Order(2)
	public String getStorageArrayWWN() {
		return storageArrayWWN;
	}

	public void setStorageArrayWWN(String storageArrayWWN) {
		this.storageArrayWWN = storageArrayWWN;
	}

	@MethodOrder.Order(3)
	public String getStorageArrayName() {
		return storageArrayName;
	}

	public void setStorageArrayName(String storageArrayName) {
		this.storageArrayName = storageArrayName;
	}

	@MethodOrder.Order(25)
	public String getVolumeGroupName() {
		return volumeGroupName;
	}

	public void setVolumeGroupName(String volumeGroupName) {
		this.volumeGroupName = volumeGroupName;
	}

	@MethodOrder.Order(6)
	public String getBlkSize() {
		return blkSize;
	}

	public void setBlkSize(String blkSize) {
		this.blkSize = blkSize;
	}

	@MethodOrder.Order(9)
	public String getDateOfManufacture() {
		return dateOfManufacture;
	}

	public void setDateOfManufacture(String dateOfManufacture) {
		this.dateOfManufacture = dateOfManufacture;
	}

	@MethodOrder.Order(17)
	public String getPfaReason() {
		return pfaReason;
	}

	public void setPfaReason(String pfaReason) {
		this.pfaReason = pfaReason;
	}

	@MethodOrder.Order(20)
	public String getInterfaceSpeed() {
		return interfaceSpeed;
	}

	public void setInterfaceSpeed(String interfaceSpeed) {
		this.interfaceSpeed = interfaceSpeed;
	}

	/**
	 * Despite the is prefix, this returns the stored string, not a boolean.
	 */
	@MethodOrder.Order(21)
	public String isUncertified() {
		return uncertified;
	}

	public void setUncertified(String uncertified) {
		this.uncertified = uncertified;
	}

	@MethodOrder.Order(1)
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@MethodOrder.Order(24)
	public boolean isAvailable() {
		return available;
	}

	public void setAvailable(boolean available) {
		this.available = available;
	}

	@MethodOrder.Order(11)
	public boolean isDaCapable() {
		return daCapable;
	}

	public void setDaCapable(boolean daCapable) {
		this.daCapable = daCapable;
	}

	@MethodOrder.Order(12)
	public boolean isFdeCapable() {
		return fdeCapable;
	}

	public void setFdeCapable(boolean fdeCapable) {
		this.fdeCapable = fdeCapable;
	}

	@MethodOrder.Order(13)
	public boolean isFdeEnabled() {
		return fdeEnabled;
	}

	public void setFdeEnabled(boolean fdeEnabled) {
		this.fdeEnabled = fdeEnabled;
	}

	@MethodOrder.Order(14)
	public boolean isFdeLocked() {
		return fdeLocked;
	}

	public void setFdeLocked(boolean fdeLocked) {
		this.fdeLocked = fdeLocked;
	}

	@MethodOrder.Order(7)
	public String getRawCapacity() {
		return rawCapacity;
	}

	public void setRawCapacity(String rawCapacity) {
		this.rawCapacity = rawCapacity;
	}

	@MethodOrder.Order(5)
	public String getUsableCapacity() {
		return usableCapacity;
	}

	public void setUsableCapacity(String usableCapacity) {
		this.usableCapacity = usableCapacity;
	}

	@MethodOrder.Order(4)
	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	@MethodOrder.Order(8)
	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	@MethodOrder.Order(23)
	public int getSpindleSpeed() {
		return spindleSpeed;
	}

	public void setSpindleSpeed(int spindleSpeed) {
		this.spindleSpeed = spindleSpeed;
	}

	@MethodOrder.Order(10)
	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	@MethodOrder.Order(15)
	public String getMediaType() {
		return mediaType;
	}

	public void setMediaType(String mediaType) {
		this.mediaType = mediaType;
	}

	@MethodOrder.Order(22)
	public String getDriveType() {
		return driveType;
	}

	public void setDriveType(String driveType) {
		this.driveType = driveType;
	}

	@MethodOrder.Order(18)
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@MethodOrder.Order(16)
	public boolean isHotSpare() {
		return hotSpare;
	}

	public void setHotSpare(boolean hotSpare) {
		this.hotSpare = hotSpare;
	}

	@MethodOrder.Order(19)
	public String getPhysicalLocation() {
		return physicalLocation;
	}

	public void setPhysicalLocation(String physicalLocation) {
		this.physicalLocation = physicalLocation;
	}

	/*
	 * String Converters
	 */

	public static String convert(DriveMediaType type) {

		String st = "Unknown";
		// A null type throws NullPointerException. Constants other than hdd, ssd and all become
		// "Unknown".
		switch (type) {
		case hdd:
			st = "HDD";
			break;
		case ssd:
			st = "SSD";
			break;
		case all:
			st = "ALL";
			break;
		default:
			st = "Unknown";
			break;
		}

		return st;
	}

	public static String convert(InterfaceSpeed speed) {
		String st = "N/A";

		// speedUnknown maps to "Unknown", while any constant not listed falls to the default
		// "N/A", so the two results mean different things.
		switch (speed) {
		case speed100meg:
			st = "100Mb/s";
			break;
		case speed10meg:
			st = "10Mb/s";
			break;
		case speed10gig:
			st = "10Gb/s";
			break;
		case speed1gig:
			st = "1Gb/s";
			break;
		case speed20gig:
			st = "20Gb/s";
			break;
		case speed2gig:
			st = "2Gb/s";
			break;
		case speed2pt5Gig:
			st = "2.5Gb/s";
			break;
		case speed30gig:
			st = "30Gb/s";
			break;
		case speed3gig:
			st = "3Gb/s";
			break;
		case speed4gig:
			st = "4Gb/s";
			break;
		case speed5gig:
			st = "5Gb/s";
			break;
		case speed60gig:
			st = "60Gb/s";
			break;
		case speed6gig:
			st = "6Gb/s";
			break;
		case speed8gig:
			st = "8Gb/s";
			break;
		case speed15gig:
			st = "15Gb/s";
			break;
		case speedUnknown:
			st = "Unknown";
			break;
		default:
			st = "N/A";
			break;
		}

		return st;
	}

	public static String convert(DriveStatus status, boolean impendingFailure) {
		String st = "Unknown";

		// The impendingFailure flag only affects optimal: (optimal, true) gives "Impending
		// Failure", but (failed, true) still gives "Failed".
		switch (status) {
		case bypassed:
			st = "Bypassed";
			break;
		case failed:
			st = "Failed";
			break;
		case incompatible:
			st = "Incompatible";
			break;
		case optimal:
			if (impendingFailure)
				st = "Impending Failure";
			else
				st = "Optimal";
			break;
		case removed:
			st = "Removed";
			break;
		case replaced:
			st = "Replaced";
			break;
		case unresponsive:
			st = "Unresponsive";
			break;
		default:
			st = "Unknown";
			break;

		}

		return st;
	}

	public static String convert(PhysicalDriveType type) {
		String st = "Unknown";

		// Only fibre, scsi, sas and sata are named. Every other constant becomes "Unknown", and a
		// null type throws NullPointerException.
		switch (type) {
		case fibre:
			st = "Fibre";
			break;
		case scsi:
			st = "SCSI";
			break;
		case sas:
			st = "SAS";
			break;
		case sata:
			st = "SATA";
			break;
		default:
			st = "Unknown";
			break;

		}

		return st;

	}

	public static String convert(DrivePfaReason reason) {
		String st = "Unknown";

		// none maps to the word "None" rather than an empty string, and unlisted reasons become
		// "Unknown".
		switch (reason) {
		case none:
			st = "None";
			break;
		case driveReported:
			st = "Drive Reported";
			break;
		case synthesized:
			st = "Synthesized";
			break;
		case ssdEndOfLife:
			st = "SSD End of Life";
			break;
		default:
			st = "Unknown";
			break;

		}
		return st;
	}
}
