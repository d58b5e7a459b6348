package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.model.StorageSystemStatus;

/**
 * Summary row for one array. Getters are numbered 1 to 12 with MethodOrder.Order. ddpCount is 8
 * and vgCount is 9, though their accessors appear in the opposite order in the file.
 */
public class OEM_StorageArray
{

	private String storageArrayWWN;
	private String storageArrayName;
	String firmwareVersion;
	String nvsram;
	/**
	 * Holds a label string, such as the value convert returns for a StorageSystemStatus.
	 */
	String storageArrayStatus;
	int volumeCount;
	int ddpVolumeCount;
	int ddpCount;
	int vgCount;
	int trayCount;
	int driveCount;
	boolean asupEnabled;

	public OEM_StorageArray(String storageArrayWWN, String storageArrayName)
	{
		// Only the WWN and name are set here. Counts stay 0, asupEnabled stays false and the other
		// strings stay null until set.
		this.storageArrayWWN = storageArrayWWN;
		this.storageArrayName = storageArrayName;
	}

	/**
	 * @param storageArrayWWN the storageArrayWWN to set
	 */
	public void setStorageArrayWWN(String storageArrayWWN)
	{
		this.storageArrayWWN = storageArrayWWN;
	}
	
	/**
	 * @return the storageArrayWWN
	 */
	@MethodOrder.Order(1)
	public String getStorageArrayWWN()
	{
		return storageArrayWWN;
	}

	
	/**
	 * @param storageArrayName the storageArrayName to set
	 */
	public void setStorageArrayName(String storageArrayName)
	{
		this.storageArrayName = storageArrayName;
	}
	
	/**
	 * @return storageArrayName
	 */
	@MethodOrder.Order(2)
	public String getStorageArrayName()
	{
		return storageArrayName;
	}

	/**
	 * @param firmwareVersion the firmwareVersion to set
	 */
	public void setFirmwareVersion(String firmwareVersion)
	{
		this.firmwareVersion = firmwareVersion;
	}

	/**
	 * @return firmwareVersion
	 */
	@MethodOrder.Order(3)
	public String getFirmwareVersion()
	{
		return firmwareVersion;
	}

	/**
	 * @param nvsram the nvsram to set
	 */
	public void setNvsram(String nvsram)
	{
		this.nvsram = nvsram;
	}

	/**
	 * @return nvsram
	 */
	@MethodOrder.Order(4)
	public String getNvsram()
	{
		return nvsram;
	}

	/**
	 * @param storageArrayStatus the storageArrayStatus to set
	 */
	public void setStorageArrayStatus(String storageArrayStatus)
	{
		this.storageArrayStatus = storageArrayStatus;
	}

	/**
	 * @return storageArrayStatus
	 */
	@MethodOrder.Order(5)
	public String getStorageArrayStatus()
	{
		return storageArrayStatus;
	}

	/**
	 * @param volumeCount the volumeCount to set
	 */
	public void setVolumeCount(int volumeCount)
	{
		this.volumeCount = volumeCount;
	}

	/**
	 * @return volumeCount
	 */
	@MethodOrder.Order(6)
	public int getVolumeCount()
	{
		return volumeCount;
	}

	/**
	 * @param ddpVolumeCount the ddpVolumeCount to set
	 */
	public void setDdpVolumeCount(int ddpVolumeCount)
	{
		this.ddpVolumeCount = ddpVolumeCount;
	}

	/**
	 * @return ddpVolumeCount
	 */
	@MethodOrder.Order(7)
	public int getDdpVolumeCount()
	{
		return ddpVolumeCount;
	}
	
	/**
	 * @param vgCount the vgCount to set
	 */
	public void setVgCount(int vgCount)
	{
		this.vgCount = vgCount;
	}

	/**
	 * @return vgCount
	 */
	@MethodOrder.Order(9)
	public int getVgCount()
	{
		return vgCount;
	}
	
	/**
	 * @param ddpCount the ddpCount to set
	 */
	public void setDDPCount(int ddpCount)
	{
		// This field is set through setDDPCount, while its getter is spelled getDdpCount.
		this.ddpCount = ddpCount;
	}

	/**
	 * @return ddpCount
	 */
	@MethodOrder.Order(8)
	public int getDdpCount()
	{
		return ddpCount;
	}

	/**
	 * @param trayCount the trayCount to set
	 */
	public void setTrayCount(int trayCount)
	{
		this.trayCount = trayCount;
	}

	/**
	 * @return trayCount
	 */
	@MethodOrder.Order(10)
	public int getTrayCount()
	{
		return trayCount;
	}

	/**
	 * @param driveCount the driveCount to set
	 */
	public void setDriveCount(int driveCount)
	{
		this.driveCount = driveCount;
	}

	/**
	 * @return driveCount
	 */
	@MethodOrder.Order(11)
	public int getDriveCount()
	{
		return driveCount;
	}

	/**
	 * @param asupEnabled the asupEnabled to set
	 */
	public void setAsupEnabled(boolean asupEnabled)
	{
		this.asupEnabled = asupEnabled;
	}

	/**
	 * @return asupEnabled
	 */
	@MethodOrder.Order(12)
	public boolean isAsupEnabled()
	{
		return asupEnabled;
	}

	/**
	 * Maps a StorageSystemStatus to a display label. Unlisted constants give "Unknown", and a null
	 * argument throws NullPointerException from the switch.
	 */
	public static String convert(StorageSystemStatus storageArraySystemStatus)
	{
		String retVal = "Unknown";
		switch (storageArraySystemStatus)
		{
		case offline:
			retVal = "Offline";
			break;
		case optimal:
			retVal = "Optimal";
			break;
		case needsAttn:
			retVal = "Needs Attention";
			break;
		case removed:
			retVal = "Removed";
			break;
		case neverContacted:
			retVal = "Never Contacted";
			break;
		default:
			break;
		}

		return retVal;
	}
}
