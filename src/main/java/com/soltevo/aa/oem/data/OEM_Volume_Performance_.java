/*
 * Holds one volume's I/O counters as seen by one controller and turns them into an OEM_Hash row
 * through getHash. Unlike the other rows here it uses four key entries, and getKeyFieldCount_s
 * returns 4 to match. getFieldCount_s returns 17, which is the four keys plus thirteen values. The
 * instance count methods forward to those statics, and getInvokedFunctionName and getMetricName
 * return constant labels.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Volume_Performance_ implements OEM_DataStructure {
	/**
	 * m_ControllerName has no initialiser, so this key is null until set, while every other field
	 * starts at "" or 0.
	 */
	public String							m_ControllerName;
	public String							m_VolumeName				= "";
	public long								PercentReadRequests			= 0L;
	public long								TotalBlocksRequested		= 0L;
	public long								TotalCacheReadCheckHits		= 0L;
	public long								TotalReadBlocksRequested	= 0L;
	public long								TotalReadRequests			= 0L;
	public long								TotalRequestsServiced		= 0L;
	public long								TotalWriteBlocksRequested	= 0L;
	public long								TotalWriteRequests			= 0L;
	public long								TotalReadTime				= 0L;
	public long								TotalWriteTime				= 0L;

	public long								TotalFlashCacheReadHits		= 0L;
	public String							ArrayWWN					= "";
	public String							ArrayName					= "";

	public String							WWN							= "";

	/**
	 * 
	 * @return Returns the name of the invoked function
	 */
	@Override
	public String getInvokedFunctionName() {
		return "getVolumeStatistics";
	}

	public OEM_Volume_Performance_() {
	}

	/**
	 * 
	 * @return Returns fields in the class member variables implemented as list/hash/map
	 */
	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		// Volume WWN, array WWN, array name and controller name are the key entries, so a volume
		// reported by each controller gives one row per controller. The volume name is a value.
		hash.addKeyValue( "WWN", false, WWN );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addKeyValue( "ArrayName", false, ArrayName );
		hash.addKeyValue( "Controller_Name", false, m_ControllerName );
		hash.addValue( "Volume_Name", false, m_VolumeName );
		// Counters passed with a trailing true form one group. Total_Read_Requests,
		// Total_Write_Requests, the read and write times and flash cache hits are added without
		// it.
		hash.addValue( "Percent_Read_Requests", false, PercentReadRequests, true );
		hash.addValue( "Total_Blocks_Requested", false, TotalBlocksRequested, true );
		hash.addValue( "Total_Cache_Read_Check_Hits", false, TotalCacheReadCheckHits, true );
		hash.addValue( "Total_Read_Blocks_Requested", false, TotalReadBlocksRequested, true );
		hash.addValue( "Total_Read_Requests", false, TotalReadRequests );
		hash.addValue( "Total_Requests_Serviced", false, TotalRequestsServiced, true );
		hash.addValue( "Total_Write_Blocks_Requested", false, TotalWriteBlocksRequested, true );
		hash.addValue( "Total_Write_Requests", false, TotalWriteRequests );
		hash.addValue( "Total_Read_Time", false, TotalReadTime );
		hash.addValue( "Total_Write_Time", false, TotalWriteTime );
		hash.addValue( "Total_Flash_Cache_Read_Hits", false, TotalFlashCacheReadHits );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		// 4 counts the addKeyValue calls: WWN, ArrayWWN, ArrayName and Controller_Name.
		return 4;
	}

	public static int getFieldCount_s() {
		// 17 is 4 key entries plus the 13 value entries added by getHash.
		return 17;
	}

	@Override
	public int getFieldCount() {
		return getFieldCount_s();
	}

	@Override
	public int getKeyFieldCount() {
		return getKeyFieldCount_s();
	}

	@Override
	public String getMetricName() {
		return "Volume Performance";
	}
}
