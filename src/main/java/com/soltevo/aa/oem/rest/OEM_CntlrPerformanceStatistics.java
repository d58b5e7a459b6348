/*
 * Holds performance counters for one controller by adding a controller name to the inherited
 * array-level statistics. Each override only delegates to the superclass and exists to carry a
 * MethodOrder.Order number. The controller name takes order 1, and the nine inherited values take
 * orders 2 through 10.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

public class OEM_CntlrPerformanceStatistics extends OEM_PerformanceStatistics {
	private String controllerName;

	/**
	 * The WWN goes to the superclass constructor, and only the controller name is stored here.
	 */
	public OEM_CntlrPerformanceStatistics(String storageArrayWWN, String controllerName) {
		super(storageArrayWWN);
		this.controllerName = controllerName;
	}

	@MethodOrder.Order(1)
	public String getControllerName() {
		return controllerName;
	}

	public void setControllerName(String controllerName) {
		this.controllerName = controllerName;
	}

	/**
	 * Overridden solely so the annotation can be attached; the returned value is the superclass's
	 * unchanged.
	 */
	@Override
	@MethodOrder.Order(2)
	public String getStorageArrayWWN() {
		return super.getStorageArrayWWN();
	}

	@Override
	@MethodOrder.Order(3)
	public String getStorageArrayName() {
		return super.getStorageArrayName();
	}

	@Override
	@MethodOrder.Order(4)
	public long getTotalReadCacheHits() {
		return super.getTotalReadCacheHits();
	}

	@Override
	@MethodOrder.Order(5)
	public long getTotalWriteCacheHits() {
		return super.getTotalWriteCacheHits();
	}

	@Override
	@MethodOrder.Order(6)
	public long getTotalSSDReadCacheHits() {
		return super.getTotalSSDReadCacheHits();
	}

	@Override
	@MethodOrder.Order(7)
	public long getTotalReadRequests() {
		return super.getTotalReadRequests();
	}

	@Override
	@MethodOrder.Order(8)
	public long getTotalWriteRequests() {
		return super.getTotalWriteRequests();
	}

	@Override
	@MethodOrder.Order(9)
	public long getTotalReadBlksRequested() {
		return super.getTotalReadBlksRequested();
	}

	@Override
	@MethodOrder.Order(10)
	public long getTotalWriteBlksRequested() {
		return super.getTotalWriteBlksRequested();
	}

}
