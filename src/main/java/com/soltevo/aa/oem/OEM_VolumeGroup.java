/*
 * Builds one row per volume group or disk pool, and holds static helpers that OEM_Volume also
 * uses: status text, member drive count and RAID level text. The drive count comes from matching
 * each drive's current group ref. The RAID level text depends on both the group's level number and
 * that count.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_VolumeGroup_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.sdk.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.symbol.VolumeStatus;
import zaltevo.versioned.symbol.Drive;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.VolumeGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_VolumeGroup extends OEM_Connection{

	public OEM_VolumeGroup(StorageConnection array){
		super(array);
	}

	/**
	 * Volume groups and disk pools alike.
	 */
	public String[][] collectVolumeGroups(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addVolumeGroups(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addVolumeGroups(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		for (VolumeGroup volGr : bundle.getVolumeGroup()){
			OEM_VolumeGroup_ row = new OEM_VolumeGroup_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.m_SequenceNumber = volGr.getSequenceNum();
			row.m_UserLabel = UnicodeTranslator.getString(volGr.getLabel().getValue());
			row.m_Capacity = volGr.getTotalRaidedSpace();
			row.m_FreeCapacity = volGr.getFreeSpace();
			row.m_TrayLossProtection = volGr.getTrayLossProtection();
			// getRaidStatus is read as a VolumeStatus ordinal, the same mapping used for volume
			// status.
			row.m_State = getStatus(volGr.getRaidStatus());
			row.driveCount = getDriveCount(bundle, volGr);
			// The count is computed once above and passed on, cast to int for getRaidLevel.
			row.m_RaidLevel = getRaidLevel(volGr, (int)row.driveCount);
			rows.add(row);
		}
	}

	/**
	 * The text of a volume or volume group status code.
	 */
	static String getStatus(int status){
		return com.soltevo.aa.oem.rest.OEM_VolumeGroup.convert(VolumeStatus.values()[status]);
	}

	/**
	 * Scans every drive of the bundle, so when called once per group the cost grows with drives
	 * times groups; a group with no matching drive gives 0.
	 */
	static int getDriveCount(ObjectBundle bundle, VolumeGroup volGr){
		int count = 0;
		for (Drive drive : bundle.getDrive()){
			if (Utility.rawCompare(drive.getCurrentVolumeGroupRef().getRefToken(), volGr.getVolumeGroupRef().getRefToken()))
				count++;
		}
		return count;
	}

	/**
	 * The RAID level number n is the api constant raidn, and 7 is a disk pool; any other number
	 * reads "Unknown".
	 */
	static String getRaidLevel(VolumeGroup volGr, int driveCount){
		int level = volGr.getRaidLevel().getValue();
		// Example: level 5 gives "raid5" and level 7 gives "raidDiskPool". Because constants are
		// matched by name, the enum's declaration order plays no part.
		String name = (level == 7) ? "raidDiskPool" : "raid" + level;
		for (zaltevo.api.symbol.RAIDLevel apiLevel : zaltevo.api.symbol.RAIDLevel.values()){
			if (apiLevel.name().equals(name))
				return com.soltevo.aa.oem.rest.OEM_VolumeGroup.convert(apiLevel, driveCount);
		}
		return "Unknown";
	}
}
