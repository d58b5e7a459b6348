/*
 * Builds OEM report objects from storage-array REST model objects, with one static converter per
 * kind of item: drive, tray, controller, volume group, volume I/O statistics, volume mapping,
 * volume and whole array. Each converter copies the array's name and WWN from the
 * StorageSystemResponse into its result. Some converters also take lists or arrays from the same
 * response to resolve references: trays and drawers give a drive its location, cache backup
 * devices go to their controller, hosts and groups name a mapping, and controllers name a volume's
 * owners. toStringArray then turns a list of such objects into a string table, with one column per
 * getter in annotated order. The methods share no state and may be called in any order.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;
import com.ni.eseries.aa.devicemgt.model.VolumeIOStats;
import com.ni.eseries.aa.restapi.beans.StorageSystemResponse;

import zaltevo.api.model.HostGroup;
import zaltevo.api.model.VolumeEx;
import zaltevo.api.model.VolumeGroupEx;
import zaltevo.api.symbol.CacheBackupDevice;
import zaltevo.api.symbol.ComponentType;
import zaltevo.api.symbol.Controller;
import zaltevo.api.symbol.Drawer;
import zaltevo.api.symbol.Drive;
import zaltevo.api.symbol.Host;
import zaltevo.api.symbol.IOInterfaceTypeData;
import zaltevo.api.symbol.LUNMapping;
import zaltevo.api.symbol.PhysicalDriveType;
import zaltevo.api.symbol.SataDriveAttributes;
import zaltevo.api.symbol.Tray;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects the methods that convert REST responses to their OEM versions.
 *
 */
public class RestHelperFunctions {

	/**
	 * Builds an OEM drive from a REST drive, resolving its physical location through the tray and
	 * drawer lists and picking the firmware source by drive type; volumeGroupName is stored as
	 * given.
	 */
	public static OEM_DiskDrive convertRestDriveToOEMDrive(Drive currentDrv, List<Tray> trays, List<Drawer> drawers,
			StorageSystemResponse arrayResponse, String volumeGroupName) {
		String driveCapacity = Utility.capacityBytesToGigabyteString(currentDrv.getRawCapacity());

		boolean available = currentDrv.isAvailable();
		boolean hotSpare = currentDrv.isHotSpare();

		String volGroupRef = currentDrv.getCurrentVolumeGroupRef();

		OEM_DiskDrive currentOEMDrive = new OEM_DiskDrive(driveCapacity, currentDrv.getSpindleSpeed(), available, volGroupRef,
				currentDrv.getSerialNumber(), hotSpare);

		// Null tray or drawer lists become empty lists, so the loops below run zero times and a
		// drive without tray data gets "-/-/-".
		if (trays == null) {
			trays = new ArrayList<>();
		}
		if (drawers == null) {
			drawers = new ArrayList<>();
		}

		// iterate through trays, and place in map for easy search
		Map<String, Tray> trayMap = new HashMap<String, Tray>();
		for (Tray t : trays) {
			// If two trays share a reference, the later one in the list replaces the earlier in
			// the map.
			trayMap.put(t.getTrayRef(), t);
		}

		currentOEMDrive.setStorageArrayName(arrayResponse.getName());
		currentOEMDrive.setStorageArrayWWN(arrayResponse.getWwn());
		currentOEMDrive.setBlkSize(String.valueOf(currentDrv.getBlkSize()));
		// The manufacturer date is in seconds and is multiplied by 1000 to get the milliseconds
		// Date expects; the L suffix keeps the product a long so large values do not overflow int.
		currentOEMDrive.setDateOfManufacture(Utility.ConvertDateToPDT(new Date(currentDrv.getManufacturerDate() * 1000L)));
		currentOEMDrive.setMediaType(OEM_DiskDrive.convert(currentDrv.getDriveMediaType()));
		currentOEMDrive.setStatus(OEM_DiskDrive.convert(currentDrv.getStatus(), currentDrv.isPfa()));
		currentOEMDrive.setFdeCapable(currentDrv.isFdeCapable());
		currentOEMDrive.setFdeEnabled(currentDrv.isFdeEnabled());
		currentOEMDrive.setFdeLocked(currentDrv.isFdeLocked());
		// Protection information capability reads as false when the drive reports no capabilities
		// object.
		currentOEMDrive
				.setDaCapable(currentDrv.getProtectionInformationCapabilities() == null ? false : currentDrv
						.getProtectionInformationCapabilities().isProtectionInformationCapable());
		currentOEMDrive.setUsableCapacity(Utility.capacityBytesToGigabyteString(currentDrv.getUsableCapacity()));
		currentOEMDrive.setSerialNumber(currentDrv.getSerialNumber());
		currentOEMDrive.setSpindleSpeed(currentDrv.getSpindleSpeed());
		currentOEMDrive.setPfaReason(OEM_DiskDrive.convert(currentDrv.getPfaReason()));
		currentOEMDrive.setVolumeGroupName(volumeGroupName);

		// work out the physical location from the tray and drawer information
		String physicalLocation = "";

		String trayRef = currentDrv.getPhysicalLocation().getTrayRef();
		Tray currTray = trayMap.get(trayRef);

		// The location is written as tray/drawer/slot, with "-" for a field that does not apply.
		if (currTray == null) {
			// we do not have tray information for this drive, so place in dash lines
			physicalLocation = "-/-/-";
		} else {
			// we have the tray information at least, populate it
			int trayId = currTray.getTrayId();
			int slot = currentDrv.getPhysicalLocation().getSlot();
			int drvPosSlot = -1;

			// For a drive in tray 3 outside a drawer at slot 7, the result is "3/-/7"; a drawer
			// drive is placed by its drawer's slot and its own position within the drawer.
			if (currentDrv.getPhysicalLocation().getLocationParent().getTypedReference().getComponentType() == ComponentType.drawer) {
				// we are in a drawer - this will require a bit more work
				String currDrawerRef = currentDrv.getPhysicalLocation().getLocationParent().getTypedReference().getSymbolRef();
				// Only drawers in the drive's tray are considered. If none of them is the drive's
				// own, the middle field becomes -1; if no drawer shares the tray, the location stays "".
				for (Drawer dr : drawers) {
					if (dr.getPhysicalLocation().getTrayRef().equals(trayRef)) {
						if (currDrawerRef.equals(dr.getDrawerRef())) {
							// we are in the correct drawer!
							int pos = currentDrv.getPhysicalLocation().getLocationPosition();
							// A drawer slot of 0 is shown as "-", so tray 1, drawer slot 0,
							// position 5 gives "1/-/5", while drawer slot 2 gives "1/2/5".
							if (dr.getPhysicalLocation().getSlot() == 0) {
								physicalLocation = trayId + "/" + "-" + "/" + pos;
							} else {
								physicalLocation = trayId + "/" + dr.getPhysicalLocation().getSlot() + "/" + pos;
							}
							// Stopping here keeps later drawers in the same tray from overwriting
							// the matched location with the unknown-drawer form.
							break;
						} else {
							// drawer position is unknown
							physicalLocation = trayId + "/" + drvPosSlot + "/" + slot;
						}
					}
				}
			} else {
				// we are not in a drawer - this is simpler!
				physicalLocation = trayId + "/" + "-" + "/" + slot;
			}
		}

		// regardless, place the physical location now
		currentOEMDrive.setPhysicalLocation(physicalLocation);

		currentOEMDrive.setDriveType(OEM_DiskDrive.convert(currentDrv.getPhyDriveType()));

		// SATA drives read the ATA firmware revision and all other types read the software
		// version; a SATA drive without SATA attributes keeps "".
		String currentFirmware = "";
		// check in with the drive type
		if (currentDrv.getPhyDriveType() == PhysicalDriveType.sata) {
			SataDriveAttributes sdAttr = currentDrv.getPhyDriveTypeData().getSataDriveAttributes();
			if (sdAttr != null) {
				currentFirmware = sdAttr.getAtaDiskFwRevision();
			}
		} else {
			currentFirmware = currentDrv.getSoftwareVersion();
		}

		currentOEMDrive.setManufacturer(currentDrv.getManufacturer());
		currentOEMDrive.setFirmwareVersion(currentFirmware);
		currentOEMDrive.setModel(currentDrv.getProductID());
		currentOEMDrive.setInterfaceSpeed(OEM_DiskDrive.convert(currentDrv.getCurrentSpeed()));

		// Stored as the text "true" or "false".
		currentOEMDrive.setUncertified(String.valueOf(currentDrv.isUncertified()));

		return currentOEMDrive;
	}

	/**
	 * Builds an OEM tray from a REST tray; the manufacturer date goes through the same
	 * seconds-to-milliseconds conversion as drives.
	 */
	public static OEM_Tray convertRestTrayToOEMTray(Tray currentTray, StorageSystemResponse arrayResponse) {
		OEM_Tray currentOEMTray = new OEM_Tray(currentTray.getTrayId(), currentTray.getSerialNumber());
		currentOEMTray.setEsmVersionMismatch(currentTray.isEsmVersionMismatch());
		currentOEMTray
				.setManufacturerDate(Utility.ConvertDateToPDT(new Date(currentTray.getManufacturerDate() * 1000L)));
		currentOEMTray.setNumDriveSlots(currentTray.getNumDriveSlots());

		currentOEMTray.setStorageArrayName(arrayResponse.getName());
		currentOEMTray.setStorageArrayWWN(arrayResponse.getWwn());
		currentOEMTray.setPartNumber(currentTray.getPartNumber());
		currentOEMTray.setVendorName(currentTray.getVendorName());
		int controllerCount = currentTray.getNumControllerSlots();
		// Any controller slot marks the tray "/C", otherwise "/E"; the suffix follows the
		// converted tray type, such as X/C for a tray whose type converts to X.
		String controllerType = controllerCount > 0 ? "/C" : "/E";
		currentOEMTray.setTrayType(OEM_Tray.convert(currentTray.getType()) + controllerType);

		return currentOEMTray;
	}

	/**
	 * Builds an OEM controller, labelling it by slot and taking its address from the IPv4 address
	 * of its first network interface, so the controller must report at least one interface with
	 * Ethernet data.
	 */
	public static OEM_Controller convertRestControllerToOEMController(Controller currentCntrlr,
			StorageSystemResponse arrayResponse, List<CacheBackupDevice> devices) {

		String ctrlAddress = currentCntrlr.getNetInterfaces()[0].getEthernet().getIpv4Address();
		String label = OEM_Controller.convert(currentCntrlr.getPhysicalLocation().getSlot());
		String currentArrayWWN = arrayResponse.getWwn();
		String serialNumber = currentCntrlr.getSerialNumber();

		OEM_Controller curCtrlr = new OEM_Controller(label, currentArrayWWN, serialNumber, ctrlAddress);
		curCtrlr.setStorageArrayName(arrayResponse.getName());
		curCtrlr.setFirmwareVersion(currentCntrlr.getAppVersion());
		curCtrlr.setManufacturer(currentCntrlr.getManufacturer());
		curCtrlr.setNvsram(arrayResponse.getNvsramVersion());
		curCtrlr.setProductID(currentCntrlr.getProductID());
		curCtrlr.setBoardID(currentCntrlr.getBoardID());
		curCtrlr.setControllerDataCache(currentCntrlr.getCacheMemorySize());
		curCtrlr.setPartNumber(currentCntrlr.getPartNumber());
		// Boot time, in seconds, is turned into milliseconds and printed with Date.toString in the
		// default time zone, unlike the PDT conversion used for drive and tray dates.
		curCtrlr.setBootTime(new Date(currentCntrlr.getBootTime() * 1000L).toString());

		IOInterfaceTypeData[] hostInterfaces = currentCntrlr.getHostInterfaces();

		// The linked set drops repeated interface types but keeps first-seen order, so interfaces
		// of type fc, fc, iscsi give "fc, iscsi".
		Set<String> setOFEnums = new LinkedHashSet<>();

		for (IOInterfaceTypeData hostIntFace : hostInterfaces) {
			setOFEnums.add(hostIntFace.getInterfaceType().name());
		}

		StringBuilder sb = new StringBuilder();
		for (String uniqueProtocl : setOFEnums) {

			// The separator is added only before the second and later entries; a controller with
			// no host interfaces gets "".
			if (0 != sb.length()) {
				sb.append(", ");
			}
			sb.append(uniqueProtocl);
		}
		curCtrlr.setInterfaceType(sb.toString());

		int totalCacheBackup = 0;
		String cacheBackupStatus = null;

		// Cache backup fields are set only when devices were supplied; if none belongs to this
		// controller, capacity is set to 0 and status to null.
		if (devices != null && devices.size() > 0) {
			for (CacheBackupDevice backup : devices) {
				// The first device whose parent controller matches wins; any later match is
				// ignored.
				if (currentCntrlr.getControllerRef().equals(backup.getParentController())) {
					// we are in the correct controller
					totalCacheBackup = backup.getBackupDeviceCapacity();
					cacheBackupStatus = OEM_Controller.convert(backup.getBackupDeviceStatus());
					break;
				}
			}
			curCtrlr.setTotalCacheBackup(totalCacheBackup);
			curCtrlr.setCacheBackupStatus(cacheBackupStatus);

		}
		return curCtrlr;
	}

	/**
	 * Builds an OEM volume group; the drive count comes from the caller and is used both for the
	 * RAID label and for the stored count.
	 */
	public static OEM_VolumeGroup convertRestVGToOEMVG(VolumeGroupEx curVG, StorageSystemResponse arrayResponse,
			int driveCount) {

		String raidLevel = OEM_VolumeGroup.convert(curVG.getRaidLevel(), driveCount);

		OEM_VolumeGroup curOEMVG = new OEM_VolumeGroup(curVG.getSequenceNum(), arrayResponse.getWwn(), curVG.getLabel(),
				raidLevel);
		curOEMVG.setStorageArrayName(arrayResponse.getName());

		curOEMVG.setTrayLossProtection(curVG.isTrayLossProtection());
		curOEMVG.setStatus(OEM_VolumeGroup.convert(curVG.getRaidStatus()));

		curOEMVG.setCapacity(Utility.capacityBytesToGigabyteString(curVG.getTotalRaidedSpace()));
		curOEMVG.setFreeCapacity(Utility.capacityBytesToGigabyteString(curVG.getFreeSpace()));
		curOEMVG.setDriveCount(driveCount);

		return curOEMVG;
	}

	/**
	 * Builds OEM volume statistics, converting byte totals into block counts with the supplied
	 * block size.
	 */
	public static OEM_VolPerformanceStatistics convertRestVolStatsToOEMVolStats(
			VolumeIOStats volumeIOStat, StorageSystemResponse arrayResponse,
			String controllerName, int bkBlockSize) {
		OEM_VolPerformanceStatistics curOEMVolPerfStats = new OEM_VolPerformanceStatistics(arrayResponse.getWwn(), controllerName,
				volumeIOStat.getVolumeWwn());
		// string currentArrayWWN,string controllerName,string volWWN
		curOEMVolPerfStats.setStorageArrayName(arrayResponse.getName());
		curOEMVolPerfStats.setVolName(volumeIOStat.getVolumeName());
		curOEMVolPerfStats.setTotalReadTime((long) volumeIOStat.getReadTimeTotal());
		curOEMVolPerfStats.setTotalWriteTime((long) volumeIOStat.getWriteTimeTotal());
		curOEMVolPerfStats.setTotalReadRequests((long) volumeIOStat.getReadOps());
		curOEMVolPerfStats.setTotalWriteRequests((long) volumeIOStat.getWriteOps());
		// A block size of zero or less yields 0 blocks instead of dividing by zero; with 512-byte
		// blocks, 8192 bytes read gives 16 blocks, and the cast to long drops any fraction.
		long totalBlksRead = (long) (bkBlockSize > 0 ? volumeIOStat.getReadBytes() / bkBlockSize : 0);
		long totalBlksWritten = (long) (bkBlockSize > 0 ? volumeIOStat.getWriteBytes() / bkBlockSize : 0);
		curOEMVolPerfStats.setTotalReadBlksRequested(totalBlksRead);
		curOEMVolPerfStats.setTotalWriteBlksRequested(totalBlksWritten);
		curOEMVolPerfStats.setTotalReadCacheHits((long) volumeIOStat.getReadHitOps());
		curOEMVolPerfStats.setTotalWriteCacheHits((long) volumeIOStat.getWriteHitOps());
		curOEMVolPerfStats.setTotalSSDReadCacheHits((long) volumeIOStat.getFlashCacheReadHitOps());
		return curOEMVolPerfStats;
	}

	/**
	 * Builds an OEM volume mapping whose host group names the mapping's target, chosen by mapping
	 * type.
	 */
	public static OEM_VolumeMap convertRestVolMapToOEMVolMap(VolumeEx currentVol,
			StorageSystemResponse arrayResponse, Host[] hosts, HostGroup[] groups, LUNMapping lunMap) {

		String hostGroup = "Unknown";
		// Host mappings take the matching host's label, cluster mappings the matching group's
		// label, and mappings of every host take "Default Group". Any other type, or a reference
		// that matches nothing, leaves "Unknown". The hosts or groups array for the chosen type
		// must be non-null.
		switch (lunMap.getType()) {

		case host:
			for (Host h : hosts) {
				if (lunMap.getMapRef().equals(h.getHostRef())) {
					hostGroup = h.getLabel();
					break;
				}
			}
			break;
		case cluster:
			for (HostGroup hg : groups) {
				if (lunMap.getMapRef().equals(hg.getClusterRef())) {
					hostGroup = hg.getLabel();
					break;
				}
			}
			break;
		case all:
			hostGroup = "Default Group";
			break;
		default:

		}

		String currentArrayWWN = arrayResponse.getWwn();
		String volName = currentVol.getLabel();

		OEM_VolumeMap curOEMVolMap = new OEM_VolumeMap(volName, currentArrayWWN, hostGroup);
		curOEMVolMap.setStorageArrayName(arrayResponse.getName());
		curOEMVolMap.setVolCapacity(Utility.capacityBytesToGigabyteString(currentVol.getCapacity()));

		curOEMVolMap.setLun(lunMap.getLun());

		return curOEMVolMap;
	}

	/**
	 * Builds an OEM volume whose controller name joins the current and preferred controllers' slot
	 * labels as current/preferred.
	 */
	public static OEM_Volume convertRestVolToOEMVol(VolumeEx currentVol,
			StorageSystemResponse arrayResponse, int driveCount, String volumeGroupName,
			List<Controller> controllers) {

		String currentArrayWWN = arrayResponse.getWwn();
		String volumeName = currentVol.getLabel();
		String raidLevel = OEM_VolumeGroup.convert(currentVol.getRaidLevel(), driveCount);

		OEM_Volume currentOEMVol = new OEM_Volume(currentVol.getWorldWideName(), currentArrayWWN, volumeName, raidLevel,
				volumeGroupName);
		currentOEMVol.setStorageArrayName(arrayResponse.getName());

		String conName, preferredConName;
		conName = preferredConName = null;

		// map controllers by reference to look up the current and preferred controller
		Map<String, Controller> controllerMap = new HashMap<String, Controller>();
		// The controller map is keyed by reference; both the current and the preferred controller
		// ids must be in the list, since a missing entry is dereferenced directly.
		for (Controller con : controllers) {
			controllerMap.put(con.getControllerRef(), con);
		}

		conName = OEM_Controller.convert(controllerMap.get(currentVol.getCurrentControllerId()).getPhysicalLocation().getSlot());

		preferredConName = OEM_Controller.convert(controllerMap.get(currentVol.getPreferredControllerId()).getPhysicalLocation().getSlot());

		conName = conName + "/" + preferredConName;
		currentOEMVol.setControllerName(conName);
		currentOEMVol.setStatus(OEM_VolumeGroup.convert(currentVol.getStatus()));
		currentOEMVol.setBlkSize((currentVol.getBlkSize()));
		currentOEMVol.setSegSize((currentVol.getSegmentSize()));
		currentOEMVol.setSectorOffset(currentVol.getSectorOffset());
		currentOEMVol.setCapacity(Utility.capacityBytesToGigabyteString(currentVol.getCapacity()));
		currentOEMVol.setVolType(OEM_Volume.convert(currentVol.getVolumeUse()));

		return currentOEMVol;
	}

	/**
	 * Builds the OEM array record; the group, pool and volume counts come from the caller, while
	 * drive and tray counts come from the response.
	 */
	public static OEM_StorageArray convertRestArrayToOEMArray(StorageSystemResponse nsr, int inUniqueVGCount,
			int inUniqueDDPCount, int inVolumeCount, int ddpVolumeCount) {

		String currentArrayWWN = nsr.getWwn();
		String arrayLabel = nsr.getName();

		OEM_StorageArray currentOEMArray = new OEM_StorageArray(currentArrayWWN, arrayLabel);
		currentOEMArray.setFirmwareVersion(nsr.getFwVersion());
		currentOEMArray.setNvsram(nsr.getNvsramVersion());
		currentOEMArray.setStorageArrayStatus(OEM_StorageArray.convert(nsr.getStatus()));
		currentOEMArray.setDriveCount(nsr.getDriveCount());
		currentOEMArray.setTrayCount(nsr.getTrayCount());
		currentOEMArray.setAsupEnabled(nsr.getAsupEnabled());
		currentOEMArray.setDDPCount(inUniqueDDPCount);
		currentOEMArray.setVgCount(inUniqueVGCount);
		currentOEMArray.setVolumeCount(inVolumeCount);
		currentOEMArray.setDdpVolumeCount(ddpVolumeCount);

		return currentOEMArray;
	}

	/**
	 * Turns each object into a row of strings, one column per getter of clazz, with rows in list
	 * order.
	 */
	public static String[][] toStringArray(List<?> objects, Class<?> clazz) {

		String[][] newObject = null;
		// get the public methods of the class
		Method[] methods = clazz.getMethods();
		List<Method> properties = new ArrayList<Method>();

		// Methods with an Order annotation sort first by ascending value, then the rest by name;
		// for example Order(2) getB, Order(1) getA and unannotated getC sort as getA, getB, getC.
		Arrays.sort(methods, new Comparator<Method>() {
			@Override
			public int compare(Method o1, Method o2) {
				MethodOrder.Order first = o1.getAnnotation(MethodOrder.Order.class);
				MethodOrder.Order second = o2.getAnnotation(MethodOrder.Order.class);
				if (first != null && second != null) {
					// The values are compared by subtraction, so this assumes the annotation
					// values are small enough not to overflow.
					return first.value() - second.value();
				} else if (first != null) {
					return -1;
				} else if (second != null) {
					return 1;
				}
				return o1.getName().compareTo(o2.getName());
			}

		});

		for (Method m : methods) {
			// check if this is a getter
			if (Utility.isGetter(m)) {
				properties.add(m);
			}
		}

		// now create our string array using this information
		newObject = new String[objects.size()][properties.size()];

		// next, add all fields into our new object array
		int currRow = 0;
		for (Object obj : objects) {
			int k = 0;
			for (Method p : properties) {
				try {
					// A getter returning null gives the text "null", because the result goes
					// through String.valueOf(Object).
					newObject[currRow][k] = String.valueOf(p.invoke(obj, null));
				} catch (Exception e) {
					// A failing getter leaves its cell null and the row continues.
					e.printStackTrace();
				}
				// The column index advances even after a failure, so later cells stay under the
				// right getter.
				k++;
			}
			currRow++;
		}
		return newObject;
	}

}
