package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

/**
 * Per-volume counters on one controller. It adds volume WWN, volume name and read and write times
 * to the inherited controller statistics.
 */
public class OEM_VolPerformanceStatistics  extends OEM_CntlrPerformanceStatistics {

	private String volWWN;
	
	String		volName;

	/**
	 * Both times are long totals with no range check, and their setters overwrite rather than add.
	 */
	long		totalReadTime; // Sum of time(mSec)  spent serving controller read requests
	long		totalWriteTime; // Sum of time(mSec)  spent serving controller Write requests

	/**
	 * Constructor with @params
	 * @param storageArrayWWN
	 * @param controllerName
	 * @param volWWN
	 */
	public OEM_VolPerformanceStatistics(String storageArrayWWN, String controllerName, String volWWN) {
		// The superclass holds the array WWN and controller name; this class stores only the
		// volume WWN itself.
		super(storageArrayWWN,controllerName);
		this.volWWN = volWWN;
	}

	/**
	 * @return the volWWN
	 */
	@MethodOrder.Order(1)
	public String getVolWWN() {
		return this.volWWN;
	}

	/**
	 * @param volWWN the volWWN to set
	 */
	public void setVolWWN(String volWWN) {
		this.volWWN = volWWN;
	}
	
	/**
	 * @return volName
	 */
	@MethodOrder.Order(5)
	public String getVolName()
	{
		return this.volName;
	}

	/**
	 * @param volName the volName to set
	 */
	public void setVolName(String volName)
	{
		this.volName = volName;
	}
	/**
	 * @return the controllerName
	 */
	@Override
	@MethodOrder.Order(4)
	public String getControllerName() {
		// Like the other overrides here, this only delegates to super so the inherited getter gets
		// a new Order number. The full sequence is volWWN 1, array WWN 2, array name 3, controller
		// 4, volName 5, request and block counts 6 to 9, times 10 and 11, cache hits 12 to 14.
		return super.getControllerName();
	}

	/**
	 * @return the totalReadTime
	 */
	@MethodOrder.Order(10)
	public long getTotalReadTime() {
		return totalReadTime;
	}

	/**
	 * @param totalReadTime the totalReadTime to set
	 */
	public void setTotalReadTime(long totalReadTime) {
		this.totalReadTime = totalReadTime;
	}

	/**
	 * @return the totalWriteTime
	 */
	@MethodOrder.Order(11)
	public long getTotalWriteTime() {
		return totalWriteTime;
	}

	/**
	 * @param totalWriteTime the totalWriteTime to set
	 */
	public void setTotalWriteTime(long totalWriteTime) {
		this.totalWriteTime = totalWriteTime;
	}

	/**
	 * @return the storageArrayWWN
	 */
	@Override
	@MethodOrder.Order(2)
	public String getStorageArrayWWN() {
		return super.getStorageArrayWWN();
	}

	/**
	 * @return the totalReadCacheHits
	 */
	@Override
	@MethodOrder.Order(12)
	public long getTotalReadCacheHits() {
		return super.getTotalReadCacheHits();
	}

	/**
	 * @return the totalSSDReadCacheHits
	 */
	@Override
	@MethodOrder.Order(14)
	public long getTotalSSDReadCacheHits() {
		return super.getTotalSSDReadCacheHits();
	}

	/**
	 * @return the totalReadRequests
	 */
	@Override
	@MethodOrder.Order(6)
	public long getTotalReadRequests() {
		return super.getTotalReadRequests();
	}

	/**
	 * @return the totalWriteRequests
	 */
	@Override
	@MethodOrder.Order(7)
	public long getTotalWriteRequests() {
		return super.getTotalWriteRequests();
	}

	/**
	 * @return the totalReadBlksRequested
	 */
	@Override
	@MethodOrder.Order(8)
	public long getTotalReadBlksRequested() {
		return super.getTotalReadBlksRequested();
	}

	/**
	 * @return the totalWriteBlksRequested
	 */
	@Override
	@MethodOrder.Order(9)
	public long getTotalWriteBlksRequested() {
		return super.getTotalWriteBlksRequested();
	}

	/**
	 * @return the storageArrayName
	 */
	@Override
	@MethodOrder.Order(3)
	public String getStorageArrayName() {
		return super.getStorageArrayName();
	}

	/**
	 * @return the totalWriteCacheHits
	 */
	@Override
	@MethodOrder.Order(13)
	public long getTotalWriteCacheHits() {
		return super.getTotalWriteCacheHits();
	}

	
	
}
