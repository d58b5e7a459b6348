/*
 * Builds drive channel I/O count rows from the array's drive channel statistics list, not from the
 * object bundle. Each channel yields a row for controller A followed by one for controller B. Each
 * row carries only the channel number, the controller tag and that controller's total I/O count.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Drive_Statistics_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.versioned.symbol.DriveChannel;
import zaltevo.versioned.symbol.DriveChannelStatistics;
import zaltevo.versioned.symbol.ObjectBundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_Drive_Statistics extends OEM_Connection{

	public OEM_Drive_Statistics(StorageConnection array){
		super(array);
	}

	public String[][] collectDriveStatisticsInformation(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addDriveChannels(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	/**
	 * Two rows per drive channel, one per controller, tagged "A" and "B".
	 */
	private void addDriveChannels(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		// A fresh statistics list is requested from the array on each call; rows keep its channel
		// order, with A always before B.
		for (DriveChannel channel : array.getDriveChannelStatisticsList().getDriveChannels()){
			rows.add(getRow(array, arrayWWN, channel, "A", channel.getStatsControllerA()));
			rows.add(getRow(array, arrayWWN, channel, "B", channel.getStatsControllerB()));
		}
	}

	/**
	 * controllerName is only the tag passed in by the caller, not looked up, and stats must be the
	 * counters of that same controller for the row to be consistent.
	 */
	private OEM_Drive_Statistics_ getRow(ArrayConnection array, String arrayWWN, DriveChannel channel, String controllerName, DriveChannelStatistics stats){
		OEM_Drive_Statistics_ row = new OEM_Drive_Statistics_();
		row.ArrayWWN = arrayWWN;
		row.ArrayName = array.getName();
		row.m_DriveChannel = channel.getChannel();
		row.m_ControllerName = controllerName;
		row.m_TotalIOs = stats.getTotalIoCount();
		return row;
	}
}
