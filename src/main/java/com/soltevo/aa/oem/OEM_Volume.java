/*
 * Builds per-volume inventory rows and per-volume performance rows for each array, skipping
 * repository volumes through OEM_Controller.getVolumes. Inventory rows take owner names from the
 * connection and status text from OEM_VolumeGroup.getStatus. They take the group label and RAID
 * level from the volume group whose ref matches the volume's. Performance rows reuse
 * OEM_Controller.getPerfData and sum, so a volume's counters are derived the same way as
 * controller and array totals.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Array_Performance_;
import com.soltevo.aa.oem.data.OEM_Volume_;
import com.soltevo.aa.oem.data.OEM_Volume_Performance_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.sdk.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.model.VolumeUse;
import zaltevo.versioned.symbol.CumulativeStatisticsBundle;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.Volume;
import zaltevo.versioned.symbol.VolumeGroup;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_Volume extends OEM_Connection{

	public OEM_Volume(StorageConnection array){
		super(array);
	}

	/**
	 * One row per volume, repository volumes left out.
	 */
	public String[][] collectVolumes(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addVolumes(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addVolumes(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		for (Volume aVolume : OEM_Controller.getVolumes(bundle)){
			OEM_Volume_ row = new OEM_Volume_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.WWN = Utility.bytesToStringNoPeriod(aVolume.getWorldWideName());
			row.m_VolumeName = UnicodeTranslator.getString(aVolume.getLabel().getValue());
			// current and preferred owner
			row.m_ControllerName = connection.getControllerName(bundle.getController(), aVolume.getCurrentManager())
					+ "/" + connection.getControllerName(bundle.getController(), aVolume.getPreferredManager());
			row.m_Status = OEM_VolumeGroup.getStatus(aVolume.getStatus());
			row.m_SectorOffset = aVolume.getSectorOffset();
			row.m_BlockSize = aVolume.getBlkSize();
			row.m_Capacity = aVolume.getCapacity();
			row.m_SegmentSize = aVolume.getSegmentSize();
			row.m_VolumeType = com.soltevo.aa.oem.rest.OEM_Volume.convert(VolumeUse.values()[aVolume.getVolumeUse()]);
			// If several groups matched, the last would set both fields; a volume whose group ref
			// matches none leaves them at their defaults. The RAID level text uses that group's
			// drive count, found by scanning every drive.
			for (VolumeGroup volGr : bundle.getVolumeGroup()){
				if (Utility.rawCompare(volGr.getVolumeGroupRef().getRefToken(), aVolume.getVolumeGroupRef().getRefToken())){
					row.m_VolumeGroup = UnicodeTranslator.getString(volGr.getLabel().getValue());
					row.m_RaidLevel = OEM_VolumeGroup.getRaidLevel(volGr, OEM_VolumeGroup.getDriveCount(bundle, volGr));
				}
			}
			rows.add(row);
		}
	}

	/**
	 * One row per non-repository volume, holding that volume's own counters and its read and write
	 * time totals.
	 */
	public String[][] collectVolumePerformance(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception {
				addVolumePerformance(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addVolumePerformance(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception{
		List<Volume> volumes = OEM_Controller.getVolumes(bundle);
		CumulativeStatisticsBundle[] bundles = OEM_Controller.getPerfData(array, connection, volumes);
		// bundles[i] belongs to volumes.get(i) because getPerfData built the refs in list order;
		// the loop runs over bundles, so the two lists must have equal length.
		for (int i = 0; i < bundles.length; i++){
			Volume aVolume = volumes.get(i);
			// Summing one bundle into a fresh row yields this volume's totals and read percentage,
			// which are then copied field by field.
			OEM_Array_Performance_ perf = OEM_Controller.sum(new OEM_Array_Performance_(), array, arrayWWN, bundles[i]);
			OEM_Volume_Performance_ row = new OEM_Volume_Performance_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.WWN = Utility.bytesToStringNoPeriod(aVolume.getWorldWideName());
			row.m_VolumeName = UnicodeTranslator.getString(aVolume.getLabel().getValue());
			// Only the current owner is named here, unlike the current/preferred pair in the
			// inventory row.
			row.m_ControllerName = connection.getControllerName(bundle.getController(), aVolume.getCurrentManager());
			row.PercentReadRequests = perf.PercentReadRequests;
			row.TotalBlocksRequested = perf.TotalBlocksRequested;
			row.TotalCacheReadCheckHits = perf.TotalCacheReadCheckHits;
			row.TotalReadBlocksRequested = perf.TotalReadBlocksRequested;
			row.TotalReadRequests = perf.TotalReadRequests;
			row.TotalRequestsServiced = perf.TotalRequestsServiced;
			row.TotalWriteBlocksRequested = perf.TotalWriteBlocksRequested;
			row.TotalWriteRequests = perf.TotalWriteRequests;
			row.TotalFlashCacheReadHits = perf.TotalSSDCacheReadHits;
			// Read and write times come straight from the bundle because sum does not accumulate
			// them.
			row.TotalReadTime = bundles[i].getReadTimeTotal();
			row.TotalWriteTime = bundles[i].getWriteTimeTotal();
			rows.add(row);
		}
	}
}
