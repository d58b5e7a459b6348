/*
 * Holds the descriptive properties of one volume as plain strings and numbers, with a static
 * helper that turns a VolumeUse value into a display label. The constructor fills five identifying
 * fields. The rest stay null or zero until their setters run or code in the same package assigns
 * them directly. Each getter carries a MethodOrder.Order number from 1 to 13, and those numbers
 * differ from declaration order: getVgName is declared fifth but has 13.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.model.VolumeUse;

public class OEM_Volume
{
	private String volWWN;
	private String storageArrayWWN;
	private String volName;
	private String raidLevel;
	private String vgName;

	/**
	 * Package-private, unlike the five fields above, so code in this package can read or write it
	 * and the fields below without the accessors.
	 */
	String controllerName;

	String storageArrayName;
	String status;
	/**
	 * sectorOffset is a long while blkSize and segSize are ints, and capacity is kept as a String,
	 * so this class does no arithmetic on the size values.
	 */
	long sectorOffset;
	int blkSize;
	String capacity;
	int segSize;
	String volType;

	/**
	 * All five parameters are Strings, so arguments passed in the wrong order compile without
	 * error; vgName comes last here even though raidLevel is declared after it.
	 */
	public OEM_Volume(
			String volWWN_,
			String storageArrayWWN_,
			String volName_,
			String raidLevel_,
			String vgName_
	)
	{
		storageArrayWWN = storageArrayWWN_;
		vgName = vgName_;
		raidLevel = raidLevel_;
		volWWN = volWWN_;
		volName = volName_;
	}

	@MethodOrder.Order(1)
	public String getVolWWN()
	{
		return volWWN;
	}

	public void setVolWWN( String volWWN )
	{
		this.volWWN = volWWN;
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

	@MethodOrder.Order(5)
	public String getVolName()
	{
		return volName;
	}

	public void setVolName( String volName )
	{
		this.volName = volName;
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

	@MethodOrder.Order(13)
	public String getVgName()
	{
		return vgName;
	}

	public void setVgName( String vgName )
	{
		this.vgName = vgName;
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

	@MethodOrder.Order(4)
	public String getControllerName()
	{
		return controllerName;
	}

	public void setControllerName( String controllerName )
	{
		this.controllerName = controllerName;
	}

	@MethodOrder.Order(6)
	public String getStatus()
	{
		return status;
	}

	public void setStatus( String status )
	{
		this.status = status;
	}

	@MethodOrder.Order(8)
	public long getSectorOffset()
	{
		return sectorOffset;
	}

	public void setSectorOffset( long sectorOffset )
	{
		this.sectorOffset = sectorOffset;
	}

	@MethodOrder.Order(9)
	public int getBlkSize()
	{
		return blkSize;
	}

	public void setBlkSize( int blkSize )
	{
		this.blkSize = blkSize;
	}

	@MethodOrder.Order(10)
	public String getCapacity()
	{
		return capacity;
	}

	public void setCapacity( String capacity )
	{
		this.capacity = capacity;
	}

	@MethodOrder.Order(11)
	public int getSegSize()
	{
		return segSize;
	}

	public void setSegSize( int segSize )
	{
		this.segSize = segSize;
	}

	@MethodOrder.Order(12)
	public String getVolType()
	{
		return volType;
	}

	public void setVolType( String volType )
	{
		this.volType = volType;
	}

	/**
	 * Maps the eight listed VolumeUse constants to labels, and any other constant keeps "Unknown";
	 * a null argument makes the switch throw NullPointerException rather than return "Unknown".
	 */
	public static String convert( VolumeUse use )
	{
		String retVal = "Unknown";
		switch (use)
		{
			case standardVolume:
				retVal = "Standard";
				break;
			case concatVolume:
				retVal = "Concat";
				break;
			case mirrorSourceVolume:
				retVal = "Mirror Source";
				break;
			case mirrorTargetVolume:
				retVal = "Mirror Target";
				break;
			case repositoryVolume:
				retVal = "Repository";
				break;
			case freeRepositoryVolume:
				retVal = "Free Repository";
				break;
			case asyncMirrorSourceVolume:
				retVal = "Async Mirror Source";
				break;
			case asyncMirrorTargetVolume:
				retVal = "Async Mirror Target";
				break;
		}
		return retVal;
	}
}
