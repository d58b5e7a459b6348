/*
 * Holds summary properties of one volume group, plus two static helpers that turn RAIDLevel and
 * VolumeStatus values into display labels. The constructor sets the sequence number, array WWN,
 * group name and RAID level. storageArrayName, the capacities and status stay null,
 * trayLossProtection stays false and driveCount stays 0 until their setters run. The helpers read
 * only their arguments, so their labels reach an instance only when passed to the constructor or
 * setters. Getters carry MethodOrder.Order numbers 1 to 10, which differ from declaration order.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.symbol.RAIDLevel;
import zaltevo.api.symbol.VolumeStatus;

public class OEM_VolumeGroup
{
	private int seqNumber;
	private String storageArrayWWN;
	private String storageArrayName;
	private String vgName;
	private String capacity;
	private String freeCapacity;
	private String raidLevel;
	private String status;
	private boolean trayLossProtection;
	/**
	 * The explicit 0 matches a long field's default; the field is a long, while convert takes the
	 * drive count as an int, so passing this value to convert needs a cast.
	 */
	private long driveCount = 0;

	public OEM_VolumeGroup( int seqNumber_, String storageArrayWWN_, String vgName_, String raidLevel_ )
	{
		this.storageArrayWWN = storageArrayWWN_;
		this.vgName = vgName_;
		this.raidLevel = raidLevel_;
		seqNumber = seqNumber_;
	}

	@MethodOrder.Order(1)
	public int getSeqNumber()
	{
		return seqNumber;
	}

	public void setSeqNumber( int seqNumber )
	{
		this.seqNumber = seqNumber;
	}

	@MethodOrder.Order(2)
	public String getStorageArrayWWN()
	{
		return storageArrayWWN;
	}

	public void setStorageArrayWWN( String storageArrayWWN )
	{
		this.storageArrayWWN = storageArrayWWN;
	}

	@MethodOrder.Order(4)
	public String getVgName()
	{
		return vgName;
	}

	public void setVgName( String vgName )
	{
		this.vgName = vgName;
	}

	@MethodOrder.Order(7)
	public String getRaidLevel()
	{
		return raidLevel;
	}

	public void setRaidLevel( String raidLevel )
	{
		this.raidLevel = raidLevel;
	}

	@MethodOrder.Order(3)
	public String getStorageArrayName()
	{
		return storageArrayName;
	}

	public void setStorageArrayName( String storageArrayName )
	{
		this.storageArrayName = storageArrayName;
	}

	@MethodOrder.Order(5)
	public String getCapacity()
	{
		return capacity;
	}

	public void setCapacity( String capacity )
	{
		this.capacity = capacity;
	}

	@MethodOrder.Order(6)
	public String getFreeCapacity()
	{
		return freeCapacity;
	}

	public void setFreeCapacity( String freeCapacity )
	{
		this.freeCapacity = freeCapacity;
	}

	@MethodOrder.Order(8)
	public boolean isTrayLossProtection()
	{
		return trayLossProtection;
	}

	public void setTrayLossProtection( boolean trayLossProtection )
	{
		this.trayLossProtection = trayLossProtection;
	}

	@MethodOrder.Order(9)
	public String getStatus()
	{
		return status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	@MethodOrder.Order(10)
	public long getDriveCount()
	{
		return driveCount;
	}

	public void setDriveCount( long driveCount )
	{
		this.driveCount = driveCount;
	}

	/**
	 * Each listed RAIDLevel constant maps to a fixed label, and any other constant keeps
	 * "Unknown"; for raid1, a driveCount of 2 or 3 gives "RAID 1" and 4 or more gives "RAID 10".
	 */
	static public String convert( RAIDLevel level, int driveCount  )
	{
		String retVal = "Unknown";

		switch ( level )
		{
			case raid0:
				retVal = "RAID 0";
				break;
			case raid3:
				retVal = "RAID 3";
				break;
			case raid5:
				retVal = "RAID 5";
				break;
			case raid6:
				retVal = "RAID 6";
				break;
			case raidDiskPool:
				retVal = "Disk Pool";
				break;
			case raid1:
				// RAID 1 across four or more drives is reported as RAID 10
				retVal = (driveCount >= 4) ? "RAID 10" : "RAID 1";
				break;
		}
		return retVal;
	}

	/**
	 * Only optimal, degraded, failed and impaired get their own label; any other VolumeStatus
	 * constant yields "Unknown", and null throws NullPointerException.
	 */
	static public String convert( VolumeStatus status  )
	{
		String retVal = "Unknown";

		switch ( status )
		{
			case optimal:
				retVal = "Optimal";
				break;
			case degraded:
				retVal = "Degraded";
				break;
			case failed:
				retVal = "Failed";
				break;
			case impaired:
				retVal = "Impaired";
				break;
		}
		return retVal;
	}

}
