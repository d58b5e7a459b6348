/*
 * Builds controller inventory rows and controller and array performance rows for each array. Each
 * public collect method hands the inherited collect a callback. That callback's addRows receives
 * one array's connection, object bundle and WWN, and appends rows to the list. The performance
 * paths share three static helpers: getVolumes drops repository volumes, getPerfData fetches one
 * counter bundle per remaining volume in list order, and sum folds bundles into one performance
 * row. OEM_Volume and OEM_Statistics call these same helpers, so a change to them changes those
 * rows too.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Array_Performance_;
import com.soltevo.aa.oem.data.OEM_Controller_;
import com.soltevo.aa.oem.data.OEM_Controller_Performance_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.sdk.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.symbol.CacheBackupDeviceStatus;
import zaltevo.api.symbol.IOInterfaceType;
import zaltevo.versioned.symbol.CacheBackupDevice;
import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.CumulativeStatisticsBundle;
import zaltevo.versioned.symbol.IOInterfaceTypeData;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.ObjectReference;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.Volume;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class OEM_Controller extends OEM_Connection{

	public OEM_Controller(StorageConnection array){
		super(array);
	}

	/**
	 * One OEM_Controller_ row per controller in each array's bundle.
	 */
	public String[][] collectControllerInfo(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addControllers(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	/**
	 * Fills the row from three sources: the controller itself, the connection (name, NVSRAM,
	 * firmware), and the bundle's cache backup devices whose parent controller ref equals this
	 * controller's ref.
	 */
	private void addControllers(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		for (Controller cont : bundle.getController()){
			OEM_Controller_ row = new OEM_Controller_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.m_ControllerName = connection.getControllerName(cont);
			row.ControllerRef = Utility.bytesToString(cont.getControllerRef().getRefToken());
			row.m_Manufacturer = cont.getManufacturer();
			row.m_ProductID = cont.getProductID();
			row.m_SerialNumber = cont.getSerialNumber();
			row.m_BoardId = cont.getBoardID();
			row.m_PartNumber = cont.getPartNumber();
			row.m_CacheMemorySize = cont.getCacheMemorySize();
			row.m_PhysicalCacheMemorySize = cont.getPhysicalCacheMemorySize();
			// boot time is in seconds
			row.m_LastBootTime = new Date(cont.getBootTime() * 1000L).toString();
			row.m_NVSRM = connection.getNVSRAM();
			row.m_FirmwareVersion = connection.getFW_Version();
			row.m_ControllerAddress = StorageConnection.getControllerAddress(cont);
			// Each host interface type once, in the order first seen, e.g. "fc, iscsi".
			Set<String> types = new LinkedHashSet<String>();
			for (IOInterfaceTypeData hostInterface : cont.getHostInterfaces()){
				// getInterfaceType is used as an ordinal of IOInterfaceType, so the text is the
				// enum constant's name; a code past the last constant throws
				// ArrayIndexOutOfBoundsException.
				types.add(IOInterfaceType.values()[hostInterface.getInterfaceType()].name());
			}
			// The set's toString is bracketed, e.g. "[fc, iscsi]", and stripping both bracket
			// characters leaves the plain list; a controller with no host interfaces gets an empty
			// string.
			row.m_InterfaceType = types.toString().replaceAll("[\\[\\]]", "");
			// Every backup device is checked, so if several name this controller as parent, the
			// last one's capacity and status stay; if none match, both fields keep their initial
			// values.
			for (CacheBackupDevice backup : bundle.getCacheBackupDevice()){
				if (Utility.rawCompare(backup.getParentController().getRefToken(), cont.getControllerRef().getRefToken())){
					row.m_TotalDataCacheBackupSize = backup.getBackupDeviceCapacity();
					row.m_DataCacheBackupStatus = com.soltevo.aa.oem.rest.OEM_Controller.convert(CacheBackupDeviceStatus.values()[backup.getBackupDeviceStatus()]);
				}
			}
			rows.add(row);
		}
	}

	/**
	 * One OEM_Controller_Performance_ row per controller, summing the counters of the volumes that
	 * controller currently manages.
	 */
	public String[][] collectControllerPerformanceData(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception {
				addControllerPerformance(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addControllerPerformance(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception{
		for (Controller cont : bundle.getController()){
			// the volumes this controller currently owns
			List<Volume> owned = new ArrayList<Volume>();
			// Ownership is decided by current manager, not preferred manager, so a volume counts
			// toward the controller now serving it; repository volumes are never counted because
			// getVolumes has dropped them.
			for (Volume aVolume : getVolumes(bundle)){
				if (Utility.rawCompare(aVolume.getCurrentManager().getRefToken(), cont.getControllerRef().getRefToken()))
					owned.add(aVolume);
			}
			OEM_Controller_Performance_ row = new OEM_Controller_Performance_();
			row.m_ControllerName = connection.getControllerName(cont);
			// sum takes an OEM_Array_Performance_, which this row type must be assignable to; sum
			// adds the array fields and totals on top of the controller name set above. A
			// controller owning no volumes asks for zero refs, and if no bundles come back its row
			// is all zeros.
			rows.add(sum(row, array, arrayWWN, getPerfData(array, connection, owned)));
		}
	}

	/**
	 * One row per array, summed over all its non-repository volumes.
	 */
	public String[][] collectArrayPerformanceData(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception {
				rows.add(sum(new OEM_Array_Performance_(), array, arrayWWN, getPerfData(array, connection, getVolumes(bundle))));
			}
		});
	}

	/**
	 * The bundle's volumes, repository volumes left out.
	 */
	static List<Volume> getVolumes(ObjectBundle bundle){
		// Bundle order is kept, and getPerfData and OEM_Volume.addVolumePerformance rely on that
		// order when they pair volumes with bundles by index.
		List<Volume> volumes = new ArrayList<Volume>();
		for (Volume aVolume : bundle.getVolume()){
			if (!Utility.isRepositoryVolume(UnicodeTranslator.getString(aVolume.getLabel().getValue())))
				volumes.add(aVolume);
		}
		return volumes;
	}

	/**
	 * The counters of the volumes, one bundle per volume in the same order.
	 */
	static CumulativeStatisticsBundle[] getPerfData(ArrayConnection array, ControllerConnection connection, List<Volume> volumes) throws Exception{
		// refs[i] is the reference of volume i, so the returned bundles can be matched back to the
		// list by index.
		ObjectReference[] refs = new ObjectReference[volumes.size()];
		for (int i = 0; i < refs.length; i++){
			refs[i] = volumes.get(i).getVolumeRef();
		}
		return array.getPerfData(refs, connection);
	}

	/**
	 * Adds up the counters of the bundles into perf, then derives the totals and the read
	 * percentage from them.
	 */
	static OEM_Array_Performance_ sum(OEM_Array_Performance_ perf, ArrayConnection array, String arrayWWN, CumulativeStatisticsBundle... bundles){
		perf.ArrayWWN = arrayWWN;
		perf.ArrayName = array.getName();
		// Counters are added with +=, so perf must start at zero; every caller passes a new
		// instance. With no bundles the loop is skipped and all totals stay zero.
		for (CumulativeStatisticsBundle stats : bundles){
			perf.TotalReadRequests += stats.getReadOps();
			perf.TotalWriteRequests += stats.getWriteOps();
			perf.TotalReadBlocksRequested += stats.getReadBlocks();
			perf.TotalWriteBlocksRequested += stats.getWriteBlocks();
			perf.TotalCacheReadCheckHits += stats.getReadHitOps();
			perf.TotalCacheWriteHits += stats.getWriteHitOps();
			perf.TotalSSDCacheReadHits += stats.getFlashCacheReadHitOps();
		}
		perf.TotalRequestsServiced = perf.TotalReadRequests + perf.TotalWriteRequests;
		perf.TotalBlocksRequested = perf.TotalReadBlocksRequested + perf.TotalWriteBlocksRequested;
		// The zero check guards the division when no requests were serviced. Example: 30 reads and
		// 70 writes give a total of 100, and 30 * 100 / 100 = 30.
		perf.PercentReadRequests = (perf.TotalRequestsServiced == 0) ? 0 : perf.TotalReadRequests * 100 / perf.TotalRequestsServiced;
		return perf;
	}
}
