package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

/**
 * Array-wide counters, each a sum over controllers per the field comments. Setters replace the
 * stored value rather than add to it, so callers must sum across controllers before setting.
 * Getters are numbered 1 to 9 with MethodOrder.Order.
 */
public class OEM_PerformanceStatistics
{

	private String storageArrayWWN;

	String		storageArrayName;

	/**
	 * The totals are long values and are not checked, so no setter rejects a negative count.
	 */
	long		totalReadCacheHits; // Sum of all controller read cache hits
	long		totalWriteCacheHits; // Sum of all controller write cache hits
	long		totalSSDReadCacheHits; // Sum of all controller SSD cache hits

	long		totalReadRequests; // Sum of all controller read requests
	long		totalWriteRequests; // Sum of all controller Write requests

	long		totalReadBlksRequested; // Sum of all controller blocks requested for read
	long		totalWriteBlksRequested; // Sum of all controller blocks requested for Write

	public OEM_PerformanceStatistics(String storageArrayWWN)
	{
		// Only the WWN is set here. The name stays null and every counter stays 0 until set.
		this.storageArrayWWN = storageArrayWWN;
	}
	
	/**
	 * @return the storageArrayWWN
	 */
	@MethodOrder.Order(1)
	public String getStorageArrayWWN() {
		return storageArrayWWN;
	}

	public void setStorageArrayWWN(String storageArrayWWN) {
		this.storageArrayWWN = storageArrayWWN;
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
	 * @param storageArrayName
	 */
	public void setStorageArrayName(String storageArrayName)
	{
		this.storageArrayName = storageArrayName;
	}

	/**
	 * @return the totalReadCacheHits
	 */
	@MethodOrder.Order(3)
	public long getTotalReadCacheHits() {
		return totalReadCacheHits;
	}

	public void setTotalReadCacheHits(long totalReadCacheHits) {
		this.totalReadCacheHits = totalReadCacheHits;
	}

	/**
	 * @return the totalWriteCacheHits
	 */
	@MethodOrder.Order(4)
	public long getTotalWriteCacheHits() {
		return totalWriteCacheHits;
	}

	public void setTotalWriteCacheHits(long totalWriteCacheHits) {
		this.totalWriteCacheHits = totalWriteCacheHits;
	}

	/**
	 * @return the totalSSDReadCacheHits
	 */
	@MethodOrder.Order(5)
	public long getTotalSSDReadCacheHits() {
		return totalSSDReadCacheHits;
	}

	public void setTotalSSDReadCacheHits(long totalSSDReadCacheHits) {
		this.totalSSDReadCacheHits = totalSSDReadCacheHits;
	}

	/**
	 * @return the totalReadRequests
	 */
	@MethodOrder.Order(6)
	public long getTotalReadRequests() {
		return totalReadRequests;
	}

	public void setTotalReadRequests(long totalReadRequests) {
		this.totalReadRequests = totalReadRequests;
	}

	/**
	 * @return the totalWriteRequests
	 */
	@MethodOrder.Order(7)
	public long getTotalWriteRequests() {
		return totalWriteRequests;
	}

	public void setTotalWriteRequests(long totalWriteRequests) {
		this.totalWriteRequests = totalWriteRequests;
	}

	/**
	 * @return the totalReadBlksRequested
	 */
	@MethodOrder.Order(8)
	public long getTotalReadBlksRequested() {
		return totalReadBlksRequested;
	}

	public void setTotalReadBlksRequested(long totalReadBlksRequested) {
		this.totalReadBlksRequested = totalReadBlksRequested;
	}

	/**
	 * @return the totalWriteBlksRequested
	 */
	@MethodOrder.Order(9)
	public long getTotalWriteBlksRequested() {
		return totalWriteBlksRequested;
	}

	public void setTotalWriteBlksRequested(long totalWriteBlksRequested) {
		this.totalWriteBlksRequested = totalWriteBlksRequested;
	}
	
}
