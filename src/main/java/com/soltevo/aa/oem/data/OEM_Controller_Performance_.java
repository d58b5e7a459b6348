/*
 * Reports one controller's I/O counters as an OEM_Hash row. The counters and the ArrayWWN and
 * ArrayName fields come from OEM_Array_Performance_, and this class adds the controller name as a
 * further key. getHash adds two key entries and eleven value entries, and getKeyFieldCount returns
 * 2 to match. getFieldCount is not overridden here, so the superclass version applies.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Controller_Performance_ extends OEM_Array_Performance_ implements OEM_DataStructure {
	public String								m_ControllerName;

	/**
	 * getSize forwards to this static value, so both return 16 with or without an instance.
	 */
	public static int getElementSize() {
		return 16;
	}

	public int getSize() {
		return getElementSize();
	}

	@Override
	public String getInvokedFunctionName() {
		return "getControllerStatistics";
	}

	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue( "Controller_Name", false, m_ControllerName );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		// Most counters pass a trailing true to addValue. Only Total_Read_Requests and
		// Total_Write_Requests use the three-argument form.
		hash.addValue( "Percent_Read_Requests", false, PercentReadRequests, true );
		hash.addValue( "Total_Blocks_Requested", false, TotalBlocksRequested, true );
		hash.addValue( "Total_Read_Cache_Hits", false, TotalCacheReadCheckHits, true );
		hash.addValue( "Total_Write_Cache_Hits", false, TotalCacheWriteHits, true );
		hash.addValue( "Total_SSD_Cache_Read_Hits", false, TotalSSDCacheReadHits, true );
		hash.addValue( "Total_Read_Blocks_Requested", false, TotalReadBlocksRequested, true );
		hash.addValue( "Total_Read_Requests", false, TotalReadRequests );
		hash.addValue( "Total_Requests_Serviced", false, TotalRequestsServiced, true );
		hash.addValue( "Total_Write_Blocks_Requested", false, TotalWriteBlocksRequested, true );
		hash.addValue( "Total_Write_Requests", false, TotalWriteRequests );
		return hash;
	}

	@Override
	public int getKeyFieldCount() {
		// the controller name and the array WWN
		return 2;
	}

	@Override
	public String getMetricName() {
		return "Controller Performance";
	}
}
