/*
 * Holds a volume's mapping string with its volume name, array WWN, array name, volume capacity and
 * LUN.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

public class OEM_VolumeMap
{
	private String volMap;
	private String storageArrayWWN;
	private String volName;
    /**
     * lun, storageArrayName and volCapacity are package-private and not set by the constructor, so
     * lun reads 0 and the two strings read null until set.
     */
    int lun;

	/**
	 * The parameter order is volName, storageArrayWWN, volMap, unlike the field order; all three
	 * are Strings, so a swap compiles silently.
	 */
	public OEM_VolumeMap( String volName_, String storageArrayWWN_, String volMap_ )
	{
		storageArrayWWN = storageArrayWWN_;
		volName = volName_;
		volMap = volMap_;
	}

    @MethodOrder.Order(6)
    public int getLun()
    {
        return lun;
    }

    public void setLun( int lun_ )
    {
        lun = lun_;
    }

    String storageArrayName;
    String volCapacity;

	@MethodOrder.Order(1)
	public String getVolName()
	{
		return volName;
	}

	public void setVolName( String volName )
	{
		this.volName = volName;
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
	public String getVolMap()
	{
		return volMap;
	}

	public void setVolMap( String volMap )
	{
		this.volMap = volMap;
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
	public String getVolCapacity()
	{
		return volCapacity;
	}

	public void setVolCapacity( String volCapacity )
	{
		this.volCapacity = volCapacity;
	}

}
