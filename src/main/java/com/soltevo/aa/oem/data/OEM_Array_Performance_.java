/*
 * Holds one array's performance counters, keyed by ArrayWWN, and exposes them through
 * OEM_DataStructure. getHash adds the WWN as the key, then the array name and eight counters as
 * values under display names. Five of those counter calls pass an extra true flag.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Array_Performance_ implements OEM_DataStructure
{
	/**
	 * Counters default to 0, so a record that is never filled still hashes with zero values.
	 */
	public long PercentReadRequests = 0;
	public long TotalBlocksRequested = 0;
	public long TotalCacheReadCheckHits = 0;
	public long TotalCacheWriteHits = 0;
	public long TotalSSDCacheReadHits = 0;
	public long TotalReadBlocksRequested = 0;
	public long TotalReadRequests = 0;
	public long TotalRequestsServiced = 0;
	public long TotalWriteBlocksRequested = 0;
	public long TotalWriteRequests = 0;
	public String ArrayWWN = "";
	public String ArrayName = "";

	public static int getKeyFieldCount_s() { return 1; }
	@Override public int getKeyFieldCount() { return getKeyFieldCount_s(); }

	public static int getFieldCount_s() { return 15; }
	@Override public int getFieldCount() { return getFieldCount_s(); }

	@Override
	public String getInvokedFunctionName()
	{
		return "getArrayStatistics";
	}

	@Override
	public OEM_Hash getHash()
	{
		OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue("ArrayWWN", false, this.ArrayWWN);
		hash.addValue("ArrayName", false, this.ArrayName);
		// Hash keys use display names rather than field names, e.g. TotalCacheReadCheckHits is
		// stored under "Total_Read_Cache_Hits".
		hash.addValue("Total_Read_Cache_Hits", false, this.TotalCacheReadCheckHits, true);
		hash.addValue("Total_Write_Cache_Hits", false, this.TotalCacheWriteHits, true);
		hash.addValue("Total_SSD_Cache_Read_Hits", false, this.TotalSSDCacheReadHits, true);
        hash.addValue("Total_Read_Requests", false, this.TotalReadRequests);
		hash.addValue("Total_Write_Requests", false, this.TotalWriteRequests);
		hash.addValue("Total_Read_Blocks_Requested", false, this.TotalReadBlocksRequested, true);
		hash.addValue("Total_Write_Blocks_Requested", false, this.TotalWriteBlocksRequested, true);
		return hash;
	}
	
	@Override
	public String getMetricName()
	{
		return "Performance Monitor";
	}

}
