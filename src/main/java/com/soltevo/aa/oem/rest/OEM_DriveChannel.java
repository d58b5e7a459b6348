/*
 * A plain data holder for one drive channel of a storage array: the controller name, the array's
 * WWN and name, and a total I/O count. The constructor sets the channel number, controller name
 * and WWN; the array name and I/O total are filled in afterwards through setters. Each getter
 * carries a MethodOrder.Order number, 1 to 5, which fixes a sequence across the fields.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

public class OEM_DriveChannel
{
	private int driveChannel;

	private String controllerName;

	private String storageArrayWWN;
	
	/**
	 * These two fields are package-private, so code in the same package can set them without the
	 * setters; until set they stay null and 0.
	 */
	String		storageArrayName;

    int         totalIOs;
	
	public OEM_DriveChannel(int driveChannel, String controllerName, String storageArrayWWN)
	{
		// The constructor does no checks, so a null controller name or WWN is stored as given.
		this.driveChannel=driveChannel;
		this.controllerName = controllerName;
		this.storageArrayWWN = storageArrayWWN;
	}
	
    /**
	 * @return the driveChannel
	 */
	@MethodOrder.Order(1)
	public int getDriveChannel() {
		return driveChannel;
	}

	public void setDriveChannel(int driveChannel) {
		this.driveChannel = driveChannel;
	}

	/**
	 * @return the controllerName
	 */
	@MethodOrder.Order(2)
	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * @return the storageArrayWWN
	 */
	@MethodOrder.Order(3)
	public String getStorageArrayWWN() {
		return storageArrayWWN;
	}

	public void setStorageArrayWWN(String storageArrayWWN) {
		this.storageArrayWWN = storageArrayWWN;
	}
	
	/**
	 * @return storageArrayName
	 */
	@MethodOrder.Order(4)
	public String getStorageArrayName()
	{
		return storageArrayName;
	}
	
	/**
	 * @param storageArrayName
	 */
	public void setStorageArrayName(String storageArrayName)
	{
		this.storageArrayName = storageArrayName;
	}

	/**
	 * @return the totalIOs
	 */
	@MethodOrder.Order(5)
	public int getTotalIOs()
	{
		return totalIOs;
	}

	/**
	 * @param totalIOs the totalIOs to set
	 */
	public void setTotalIOs(int totalIOs)
	{
		this.totalIOs = totalIOs;
	}
	
}
