/*
 * Contract each collected row implements: getHash gives entries in column order, and its first
 * getKeyFieldCount entries identify the row.
 */
package com.soltevo.aa.oem.data.iface;

import com.soltevo.aa.oem.util.OEM_Hash;

/**
 * One row of data for the agent: its entries in order, and how many of them identify the row.
 */
public interface OEM_DataStructure
{
	OEM_Hash getHash();

	int getFieldCount();

	int getKeyFieldCount();

	String getInvokedFunctionName();

	String getMetricName();
}
