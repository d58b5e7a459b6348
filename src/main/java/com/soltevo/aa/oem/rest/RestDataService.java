/*
 * Pulls inventory, configuration, performance and event data for storage arrays from a REST
 * management service and flattens it into string tables. Every collect method walks the given
 * array IDs, fetches the array's storage-system record, and asks getArrayStatus whether the array
 * is usable. Only then does it read the array's sub-resources under the v2/ path prefix. The raw
 * responses are joined through maps keyed by reference strings, turned into OEM row objects by
 * RestHelperFunctions, and converted with toStringArray using the matching OEM class. All requests
 * go through the connector held by a single lazily created instance of this class.
 */
package com.soltevo.aa.oem.rest;

import com.ni.eseries.aa.devicemgt.model.StorageSystemCreateRequest;
import com.ni.eseries.aa.devicemgt.model.VolumeIOStats;
import com.ni.eseries.aa.devicemgt.model.exceptions.SanModelException;
import com.ni.eseries.aa.restapi.beans.HardwareInventoryResponse;
import com.ni.eseries.aa.restapi.beans.StorageSystemResponse;

import zaltevo.api.model.HostGroup;
import zaltevo.api.model.MelEntryEx;
import zaltevo.api.model.VolumeEx;
import zaltevo.api.model.VolumeGroupEx;
import zaltevo.api.symbol.Controller;
import zaltevo.api.symbol.Drive;
import zaltevo.api.symbol.DriveChannel;
import zaltevo.api.symbol.DriveChannelList;
import zaltevo.api.symbol.DriveChannelStatistics;
import zaltevo.api.symbol.EventComponentType;
import zaltevo.api.symbol.Host;
import zaltevo.api.symbol.LUNMapping;
import zaltevo.api.symbol.MelExtent;
import zaltevo.api.symbol.RAIDLevel;
import zaltevo.api.symbol.Tray;
import zaltevo.api.symbol.Volume;
import zaltevo.api.symbol.VolumeGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestDataService {

	/**
	 * Prefix placed before every resource path passed to the connector, so storage-systems/ plus
	 * an ID becomes v2/storage-systems/ plus that ID.
	 */
	public static final String namespace = "v2/";
	private RestServiceConnector connector;
	/**
	 * Created on the first getInstance call and returned by every later call; the private
	 * constructor leaves getInstance as the only way to get one.
	 */
	private static RestDataService instance;
	
	private RestDataService() {
		connector = RestServiceConnector.getInstance();
	}
	
	public static RestDataService getInstance(){
		if(instance == null) instance = new RestDataService();
		return instance;
	}
	
	/**
	 * Builds one disk-drive row per drive in each usable array's hardware inventory, labelling
	 * each row with its current pool's name. The try wraps the whole loop, so an exception on one
	 * array ends collection for the arrays after it, while rows already gathered are still
	 * returned; the other collectors behave the same way.
	 */
	public String[][] collectDrives(List<String> arrayIDs) {
		List<Object> oemDrives = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				// The storage-system record is fetched separately because getArrayStatus makes its
				// own request and returns only a boolean; ssResp is passed to every converted row.
				if(getArrayStatus(arrayID)) {
					HardwareInventoryResponse hardwareResp = connector.doGet(HardwareInventoryResponse.class, namespace + "storage-systems/" + arrayID + "/hardware-inventory");
					VolumeGroup[] vgsArray = connector.doGet(VolumeGroup[].class, namespace + "storage-systems/" + arrayID + "/storage-pools");
					// Pools are indexed by reference so each drive's pool is found by one map
					// lookup instead of a scan of the pool array per drive.
					Map<String, VolumeGroup> vgsMap = new HashMap<String, VolumeGroup>();
					for(VolumeGroup volGroup: vgsArray) {
						vgsMap.put(volGroup.getVolumeGroupRef(), volGroup);
					}
					
					for(Drive drive: hardwareResp.drives) {
						VolumeGroup driveVolGroup = vgsMap.get(drive.getCurrentVolumeGroupRef());
						// A drive whose current pool reference matches no returned pool is
						// labelled Unassigned.
						String volGroupName = (driveVolGroup != null ? driveVolGroup.getLabel():"Unassigned");
						oemDrives.add(RestHelperFunctions.convertRestDriveToOEMDrive(drive, hardwareResp.trays, hardwareResp.drawers, ssResp, volGroupName));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Rows are held as Object so the same helper call serves every collector; the class
		// argument names the row type.
		return RestHelperFunctions.toStringArray(oemDrives, OEM_DiskDrive.class);
	}

	/**
	 * Builds one tray row per tray listed in the hardware inventory of each usable array.
	 */
	public String[][] collectTrays(List<String> arrayIDs) {
		List<Object> oemTrays = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					HardwareInventoryResponse hardwareResp = connector.doGet(HardwareInventoryResponse.class, namespace + "storage-systems/" + arrayID + "/hardware-inventory");
					
					for(Tray tray: hardwareResp.trays) {
						oemTrays.add(RestHelperFunctions.convertRestTrayToOEMTray(tray, ssResp));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemTrays, OEM_Tray.class);
	}

	/**
	 * Builds one controller row per controller. Unlike the other collectors, it reads the
	 * storage-system record only after the status check, and it passes the inventory's cache
	 * backup devices to every converted controller.
	 */
	public String[][] collectControllers(List<String> arrayIDs) {
		List<Object> oemControllers = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				if(getArrayStatus(arrayID)) {
					HardwareInventoryResponse hardwareResp = connector.doGet(HardwareInventoryResponse.class, namespace + "storage-systems/" + arrayID + "/hardware-inventory");
					StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
					for(Controller controller: hardwareResp.controllers) {
						oemControllers.add(RestHelperFunctions.convertRestControllerToOEMController(controller, ssResp, hardwareResp.cacheBackupDevices));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemControllers, OEM_Controller.class);
	}

	/**
	 * Lists every storage system known to the REST service and returns their IDs in response
	 * order. On failure the exception is printed and the IDs gathered so far are returned instead
	 * of throwing; that list is empty if the request itself failed.
	 */
	public List<String> getAllStorageArrayIDs() throws SanModelException {
		List<String> storageArrayKeys = new ArrayList<String>();
		try {
			StorageSystemResponse[] ssResps = connector.doGet(StorageSystemResponse[].class, namespace + "storage-systems/");
			for(StorageSystemResponse resp:ssResps) {
				storageArrayKeys.add(resp.getId());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return storageArrayKeys;
	}

	/**
	 * Produces one summary row per usable array, with counts of pools and of non-repository
	 * volumes, each split between disk pools and other RAID levels.
	 */
	public String[][] collectStorageArrays(List<String> arrayIDs) throws SanModelException {
		List<Object> oemStorageArrays = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeGroup[] vgsArray = connector.doGet(VolumeGroup[].class, namespace + "storage-systems/" + arrayID + "/storage-pools");

					Volume[] volumesArray = connector.doGet(Volume[].class, namespace + "storage-systems/" + arrayID + "/volumes");

					// Maps each counted pool's reference to its RAID level; pools with an
					// unsupported or undefined level stay out of the map and out of both counts.
					// Example: two raid5 pools and one disk pool give numOfDACEnabled 2 and
					// numOfDDPEnabled 1.
					Map<String, RAIDLevel> vgsMap = new HashMap<String, RAIDLevel>();
					int numOfDACEnabled = 0, numOfDDPEnabled = 0;
					for(VolumeGroup volGroup: vgsArray) {
						RAIDLevel raidLevel = volGroup.getRaidLevel();
						switch (raidLevel) {
							case raidDiskPool:
								vgsMap.put(volGroup.getVolumeGroupRef(), raidLevel);
								numOfDDPEnabled++;
								break;
							case raidUnsupported:
								break;
							case __UNDEFINED:
								break;
							default:
								vgsMap.put(volGroup.getVolumeGroupRef(), raidLevel);
								numOfDACEnabled++;
						}
					}
					
					// Continuing the example, three ordinary volumes on the raid5 pools and one on
					// the disk pool give volumesNotUsingDDPCount 3 and volumesUsingDDPCount 1.
					int volumesNotUsingDDPCount = 0, volumesUsingDDPCount = 0;
					for(Volume volume: volumesArray) {
						//Ignore any repository child volumes on the array
						if(Utility.isRepositoryVolume(volume.getLabel())) continue;
						// The RAID level is taken from the volume's pool, not the volume, so a
						// volume counts as DDP exactly when its pool is a disk pool.
						RAIDLevel raidLevel = vgsMap.get(volume.getVolumeGroupRef());
						// Volumes of the pools left out above are not counted either.
						if (raidLevel == null) continue;
						switch (raidLevel) {
						case raidDiskPool:
							volumesUsingDDPCount++;
							break;
						default:
							volumesNotUsingDDPCount++;
							break;
						}
					}
					
					oemStorageArrays.add(RestHelperFunctions.convertRestArrayToOEMArray(ssResp, numOfDACEnabled, numOfDDPEnabled, volumesNotUsingDDPCount, volumesUsingDDPCount));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemStorageArrays, OEM_StorageArray.class);
	}

	/**
	 * Builds one row per pool of each usable array, reading the pools in their extended form along
	 * with the array's drive list.
	 */
	public String[][] collectVolumeGroups(List<String> arrayIDs) {
		List<Object> oemVolumeGroups = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeGroupEx[] vgxsArray = connector.doGet(VolumeGroupEx[].class, namespace + "storage-systems/" + arrayID + "/storage-pools");
					Drive[] drivesArray = connector.doGet(Drive[].class, namespace + "storage-systems/" + arrayID + "/drives");
					
					for(VolumeGroupEx volGroupEx: vgxsArray) {
						String raidLevel = volGroupEx.getRaidLevel().name();
						// The drive count is computed only for raid1 pools and stays 0 for every
						// other level. For example, a raid1 pool named as the current pool of 4
						// drives gets 4.
						int driveCount = 0;
						if(raidLevel.equals("raid1")) {
							String vgID = volGroupEx.getVolumeGroupRef();
							for(Drive d:drivesArray) {
								// Matching is by exact string equality between the drive's current
								// pool reference and the pool reference, and all drives are
								// scanned once per raid1 pool.
								if(d.getCurrentVolumeGroupRef().equals(vgID)) driveCount++;
							}
						}
						oemVolumeGroups.add(RestHelperFunctions.convertRestVGToOEMVG(volGroupEx, ssResp, driveCount));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemVolumeGroups, OEM_VolumeGroup.class);
	}

	/**
	 * Builds one row per non-repository volume. Each row gets the owning pool's label, a raid1
	 * drive count taken from the hardware inventory, and the inventory's controllers.
	 */
	public String[][] collectVolumes(List<String> arrayIDs) {
		List<Object> oemVolumes = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeEx[] volumesArray = connector.doGet(VolumeEx[].class, namespace + "storage-systems/" + arrayID + "/volumes");
					HardwareInventoryResponse hardwareResp = connector.doGet(HardwareInventoryResponse.class, namespace + "storage-systems/" + arrayID + "/hardware-inventory");
					
					VolumeGroup[] vgsArray = connector.doGet(VolumeGroup[].class, namespace + "storage-systems/" + arrayID + "/storage-pools");
					Map<String, VolumeGroup> volGroupMap = new HashMap<String, VolumeGroup>();
					for(VolumeGroup vg:vgsArray) {
						volGroupMap.put(vg.getVolumeGroupRef(), vg);
					}
					
					for (VolumeEx vol: volumesArray) {
						if(com.soltevo.aa.oem.sdk.Utility.isRepositoryVolume(vol.getLabel())) continue;

						// As in collectVolumeGroups, only raid1 volumes get a nonzero drive count,
						// here counted against the inventory's drives instead of the drives
						// resource.
						String raidLevel = vol.getRaidLevel().name();
						int driveCount = 0;
						if(raidLevel.equals("raid1")) {
							String vgID = vol.getVolumeGroupRef();
							for(Drive d:hardwareResp.drives) {
								if(d.getCurrentVolumeGroupRef().equals(vgID)) driveCount++;
							}
						}
						
						// The pool label is looked up by the volume's pool reference. If that
						// reference is absent from the map, get returns null and getLabel throws,
						// which ends the whole collection through the outer catch.
						String volGroupName = volGroupMap.get(vol.getVolumeGroupRef()).getLabel();
						oemVolumes.add(RestHelperFunctions.convertRestVolToOEMVol(vol, ssResp, driveCount, volGroupName, hardwareResp.controllers));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemVolumes, OEM_Volume.class);
	}
	
	/**
	 * Builds one mapping row per non-repository volume that has a LUN mapping, passing the array's
	 * full host and host-group lists along with that volume's mapping.
	 */
	public String[][] collectVolumeMaps(List<String> arrayIDs) {
		List<Object> oemVolumeMaps = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeEx[] volumesArray = connector.doGet(VolumeEx[].class, namespace + "storage-systems/" + arrayID + "/volumes");
					Host[] hostsArray = connector.doGet(Host[].class, namespace + "storage-systems/" + arrayID + "/hosts");
					HostGroup[] hostGroupsArray = connector.doGet(HostGroup[].class, namespace + "storage-systems/" + arrayID + "/host-groups");
					LUNMapping[] lunMappingsArray = connector.doGet(LUNMapping[].class, namespace + "storage-systems/" + arrayID + "/volume-mappings");
					
					// Keyed by volume reference, so a volume mapped more than once still produces
					// a single row.
					Map<String, LUNMapping> map = new HashMap<String, LUNMapping>(); 
					for(LUNMapping lunMapping:lunMappingsArray) {
						//Always grab the last copy to get the most accurate information per volume
						map.put(lunMapping.getVolumeRef(), lunMapping);
					}
					
					for (VolumeEx vol: volumesArray) {
						if(com.soltevo.aa.oem.sdk.Utility.isRepositoryVolume(vol.getLabel())) continue;
						LUNMapping lunMapping = map.get(vol.getVolumeRef());
						//Volumes without a mapping are skipped
						if(lunMapping != null) oemVolumeMaps.add(RestHelperFunctions.convertRestVolMapToOEMVolMap(vol, ssResp, hostsArray, hostGroupsArray, lunMapping));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return RestHelperFunctions.toStringArray(oemVolumeMaps, OEM_VolumeMap.class);
	}


	/**
	 * Builds one performance row per non-repository entry of the array's volume statistics,
	 * attaching the slot of the reporting controller and the volume's block size.
	 */
	public String[][] collectVolumeStatistics(List<String> arrayIDs) {
		List<Object> oemStats = new ArrayList<Object>();;
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				
				if(getArrayStatus(arrayID)) {
					VolumeIOStats[] volumeStatsArray = connector.doGet(VolumeIOStats[].class, namespace + "storage-systems/" + arrayID + "/volume-statistics");
					Controller[] controllersArray = connector.doGet(Controller[].class, namespace + "storage-systems/" + arrayID + "/controllers");
					Volume[] volumesArray = connector.doGet(Volume[].class, namespace + "storage-systems/" + arrayID + "/volumes");
					Map<String, Integer> volBlkSizeMap = new HashMap<String, Integer>();
					// Maps a controller reference to the slot text that OEM_Controller.convert
					// produces from the controller's physical slot.
					Map<String, String> cntrlRefSlotMap = new HashMap<String, String>();

					for (Controller controller: controllersArray) {
						String cntrlSlot = OEM_Controller.convert(controller.getPhysicalLocation().getSlot());
						cntrlRefSlotMap.put(controller.getControllerRef(), cntrlSlot);
					}

					for (Volume vol: volumesArray) {
						volBlkSizeMap.put(vol.getVolumeRef(), vol.getBlkSize());
					}
					
					for (VolumeIOStats volIOStats: volumeStatsArray) {
						if (com.soltevo.aa.oem.sdk.Utility.isRepositoryVolume(volIOStats.getVolumeName())) continue;
						// Both lookups use the IDs carried by the statistics entry; an ID absent
						// from a map yields null, and that null is passed to the converter.
						oemStats.add(RestHelperFunctions.convertRestVolStatsToOEMVolStats(volIOStats, ssResp, cntrlRefSlotMap.get(volIOStats.getControllerId()), volBlkSizeMap.get(volIOStats.getVolumeId())));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return RestHelperFunctions.toStringArray(oemStats, OEM_VolPerformanceStatistics.class);
	}

	/**
	 * Produces one row per controller by summing the converted statistics of every non-repository
	 * volume whose reported controller ID equals that controller's reference.
	 */
	public String[][] collectControllerStatistics(List<String> arrayIDs) {
		List<Object> oemStats = new ArrayList<Object>();
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeIOStats[] volumeStatsArray = connector.doGet(VolumeIOStats[].class, namespace + "storage-systems/" + arrayID + "/volume-statistics");
					Controller[] controllersArray = connector.doGet(Controller[].class, namespace + "storage-systems/" + arrayID + "/controllers");
					Volume[] volumesArray = connector.doGet(Volume[].class, namespace + "storage-systems/" + arrayID + "/volumes");
					Map<String, Integer> volBlkSizeMap = new HashMap<String, Integer>();

					for (Volume vol: volumesArray) {
						volBlkSizeMap.put(vol.getVolumeRef(), vol.getBlkSize());
					}
					
					String arrayWWN = ssResp.getWwn();
					String arrayName = ssResp.getName();
					for(Controller controller: controllersArray) {
						String cntlrSlot = OEM_Controller.convert(controller.getPhysicalLocation().getSlot());
						OEM_CntlrPerformanceStatistics stats = new OEM_CntlrPerformanceStatistics(arrayWWN, cntlrSlot);
						// Seven running totals held as long and reset for each controller.
						// Example: two volumes on this controller with 100 and 50 read requests
						// give totalRR 150, while entries reported by the other controller add
						// nothing.
						long totalRC = 0, totalWC = 0, totalSRC = 0, totalRR = 0, totalWR = 0, totalBR = 0, totalBW = 0;
						// Every statistics entry is scanned once per controller, so the work grows
						// with the number of controllers times the number of entries.
						for(VolumeIOStats volumeIOStats: volumeStatsArray) {
							if (com.soltevo.aa.oem.sdk.Utility.isRepositoryVolume(volumeIOStats.getVolumeName())) continue;
							String controllerRef = controller.getControllerRef();
							String statsCntlrRef = volumeIOStats.getControllerId();
							
							if(!controllerRef.equals(statsCntlrRef)) continue;
							
							// Each entry goes through the same per-volume converter as
							// collectVolumeStatistics, so the totals add up the values that
							// collector would report.
							OEM_VolPerformanceStatistics volPStats = RestHelperFunctions.convertRestVolStatsToOEMVolStats(volumeIOStats, ssResp, cntlrSlot, volBlkSizeMap.get(volumeIOStats.getVolumeId()));
							
							totalRC += volPStats.getTotalReadCacheHits();
							totalWC += volPStats.getTotalWriteCacheHits();
							totalSRC += volPStats.getTotalSSDReadCacheHits();
							totalRR += volPStats.getTotalReadRequests();
							totalWR += volPStats.getTotalWriteRequests();
							totalBR += volPStats.getTotalReadBlksRequested();
							totalBW += volPStats.getTotalWriteBlksRequested();
						}

						stats.setStorageArrayName(arrayName);
						stats.setTotalWriteRequests(totalWR);
						stats.setTotalReadRequests(totalRR);
						stats.setTotalWriteBlksRequested(totalBW);
						stats.setTotalReadBlksRequested(totalBR);
						stats.setTotalReadCacheHits(totalRC);
						stats.setTotalWriteCacheHits(totalWC);
						stats.setTotalSSDReadCacheHits(totalSRC);
						oemStats.add(stats);
					}
					
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemStats, OEM_CntlrPerformanceStatistics.class);
	}


	/**
	 * Produces one row per usable array whose seven totals sum the converted statistics of all its
	 * non-repository volumes regardless of controller; the slot is passed as N/A because no single
	 * controller applies.
	 */
	public String[][] collectStorageArrayStatistics(List<String> arrayIDs) {
		List<Object> oemStats = new ArrayList<Object>();
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					VolumeIOStats[] volumeStatsArray = connector.doGet(VolumeIOStats[].class, namespace + "storage-systems/" + arrayID + "/volume-statistics");
					Volume[] volumesArray = connector.doGet(Volume[].class, namespace + "storage-systems/" + arrayID + "/volumes");
					Map<String, Integer> volBlkSizeMap = new HashMap<String, Integer>();

					for (Volume vol: volumesArray) {
						volBlkSizeMap.put(vol.getVolumeRef(), vol.getBlkSize());
					}

					String arrayWWN = ssResp.getWwn();
					String arrayName = ssResp.getName();
					OEM_PerformanceStatistics stats = new OEM_PerformanceStatistics(arrayWWN);
					long totalRC = 0, totalWC = 0, totalSRC = 0, totalRR = 0, totalWR = 0, totalBR = 0, totalBW = 0;
					for(VolumeIOStats volumeIOStats: volumeStatsArray) {
						if (com.soltevo.aa.oem.sdk.Utility.isRepositoryVolume(volumeIOStats.getVolumeName())) continue;
						
						OEM_VolPerformanceStatistics volPStats = RestHelperFunctions.convertRestVolStatsToOEMVolStats(volumeIOStats, ssResp, "N/A", volBlkSizeMap.get(volumeIOStats.getVolumeId()));
						
						totalRC += volPStats.getTotalReadCacheHits();
						totalWC += volPStats.getTotalWriteCacheHits();
						totalSRC += volPStats.getTotalSSDReadCacheHits();
						totalRR += volPStats.getTotalReadRequests();
						totalWR += volPStats.getTotalWriteRequests();
						totalBR += volPStats.getTotalReadBlksRequested();
						totalBW += volPStats.getTotalWriteBlksRequested();
					}

					stats.setStorageArrayName(arrayName);
					stats.setTotalWriteRequests(totalWR);
					stats.setTotalReadRequests(totalRR);
					stats.setTotalWriteBlksRequested(totalBW);
					stats.setTotalReadBlksRequested(totalBR);
					stats.setTotalReadCacheHits(totalRC);
					stats.setTotalWriteCacheHits(totalWC);
					stats.setTotalSSDReadCacheHits(totalSRC);
					oemStats.add(stats);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return RestHelperFunctions.toStringArray(oemStats, OEM_PerformanceStatistics.class);
	}

	/**
	 * Returns a one-by-one table holding 1 when getArrayStatus accepts the array and 0 otherwise.
	 */
	public String[][] collectStatus(String arrayID) {
		String[][] status = new String[1][1];
		try {
			if(getArrayStatus(arrayID)) {
				status[0][0] = "1";
			} else {
				status[0][0] = "0";
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return status;
	}
	
	/**
	 * Fetches the storage-system record again and accepts the array only when its status text is
	 * needsAttn or optimal. Any other status gives false, and so does a null status, which
	 * String.valueOf turns into the text null. Any exception during the request also gives false.
	 */
	public boolean getArrayStatus(String arrayID) {
		try {
			StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
			String statusValue = String.valueOf(ssResp.getStatus());
			if(statusValue.equals("needsAttn") || statusValue.equals("optimal")) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return false;
	}
	
	/**
	 * Builds one event row per entry of each usable array's event log, requesting the whole
	 * available range and passing the critical flag through as a query parameter.
	 */
	public String[][] collectMelEvents(List<String> arrayIDs, boolean criticalFilter) {
		List<Object> oemMelEvents = new ArrayList<Object>();
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
							MelExtent melExtent = connector.doGet(MelExtent.class, namespace + "storage-systems/" + arrayID + "/mel-events/available");
							// The available range includes both ends, hence the plus one: sequence
							// numbers 1000 to 1499 give a count of 500. The long difference is
							// then narrowed to int.
							int count = (int)(melExtent.getEndingSeqNum() - melExtent.getStartingSeqNum() + 1L);
							// The request passes -1 as the start sequence number, together with
							// the computed count and the filter flag.
							MelEntryEx[] melArray = connector.doGet(MelEntryEx[].class, namespace + "storage-systems/" + arrayID + "/mel-events?startSequenceNumber=-1&count=" +count+"&critical="+criticalFilter);
							for (MelEntryEx mel: melArray) {							
								OEM_MelEvent oemMel  = new OEM_MelEvent(mel.getSequenceNumber(), ssResp.getWwn());
								oemMel.setStorageArrayName(ssResp.getName());
								// Numeric codes are stored as lowercase hex text through
								// Integer.toHexString, so 255 becomes ff; the sense key, ASC and
								// ASCQ below are stored the same way.
								oemMel.setEventType(Integer.toHexString(mel.getEventType()));
								oemMel.setDescription(mel.getDescription());
								// The time stamp is treated as seconds and multiplied by 1000L to
								// give the milliseconds Date expects; Date.toString formats it in
								// the JVM's default time zone.
								oemMel.setTime(new Date(mel.getTimeStamp()*1000L).toString());
								oemMel.setEventCategory(OEM_MelEvent.convert(mel.getCategory()));
								EventComponentType componentType = mel.getComponentType();
								// When the event gives a relative component type, the concrete
								// type is read from the nested relative location instead of the
								// top-level field.
								if (String.valueOf(componentType).equals("relative"))
									oemMel.setCompType(OEM_MelEvent.convert((mel.getComponentLocation().getComponentRelativeLocation().getComponentType())));
								else
									oemMel.setCompType(OEM_MelEvent.convert(mel.getComponentType()));
								
								
								oemMel.setCompLocation(mel.getLocation());
								oemMel.setPriority(OEM_MelEvent.convert(mel.getPriority()));
								oemMel.setSenseKey(Integer.toHexString(mel.getSenseKey()));
								oemMel.setAddSenseCode(Integer.toHexString(mel.getASC()));
								oemMel.setAscQualifier(Integer.toHexString(mel.getASCQ()));
							
													
								oemMelEvents.add(oemMel);
							}
						}
					}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RestHelperFunctions.toStringArray(oemMelEvents, OEM_MelEvent.class);
	}
	
	/**
	 * Builds two rows per drive channel of each usable array, one for controller A and one for
	 * controller B, each holding that controller's total I/O count on the channel. N channels
	 * therefore give 2N rows.
	 */
	public String[][] collectDriveChannelStatistics(List<String> arrayIDs) {
		List<Object> oemDriveChannels = new ArrayList<Object>();
		try {
			for (String arrayID:arrayIDs) {
				StorageSystemResponse ssResp = connector.doGet(StorageSystemResponse.class, namespace + "storage-systems/" + arrayID);
				if(getArrayStatus(arrayID)) {
					// These statistics come from a POST with no request body to the symbol
					// getDriveChannelStatistics endpoint, not from a GET.
					DriveChannelList driveChannelList = connector.doPost(DriveChannelList.class, null, namespace + "storage-systems/" + arrayID + "/symbol/getDriveChannelStatistics");
					for(DriveChannel drivechannel: driveChannelList.getDriveChannels()) {
						DriveChannelStatistics statsA = drivechannel.getStatsControllerA();
						DriveChannelStatistics statsB = drivechannel.getStatsControllerB();
						OEM_DriveChannel oemDriveChannelA = new OEM_DriveChannel(drivechannel.getChannel(), "A", ssResp.getWwn());
						oemDriveChannelA.setStorageArrayName(ssResp.getName());
						oemDriveChannelA.setTotalIOs(statsA.getTotalIoCount());
						oemDriveChannels.add(oemDriveChannelA);
						
						OEM_DriveChannel oemDriveChannelB = new OEM_DriveChannel(drivechannel.getChannel(), "B", ssResp.getWwn());
						oemDriveChannelB.setStorageArrayName(ssResp.getName());
						oemDriveChannelB.setTotalIOs(statsB.getTotalIoCount());
						oemDriveChannels.add(oemDriveChannelB);
					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return RestHelperFunctions.toStringArray(oemDriveChannels, OEM_DriveChannel.class);
	}

	/**
	 * Registers arrays with the REST service when needed. Each input entry is a comma-separated
	 * pair of controller addresses and must match the service's ip1,ip2 text exactly, including
	 * the order of the two addresses.
	 */
	public void addArrayToRestInterface(List<String> arrayControllerIPs) {
		try
		{
			List<String> arrayIpsInRestAPIs = new ArrayList<String>();
			
			StorageSystemResponse[] ssResps = connector.doGet(StorageSystemResponse[].class, namespace + "storage-systems");
			for(StorageSystemResponse ssResp:ssResps) {
				// Each known system is recorded as ip1 and ip2 joined by a comma, the same form as
				// the input entries.
				arrayIpsInRestAPIs.add(ssResp.getIp1() + "," + ssResp.getIp2());
			}
			
			// Nothing is posted when every input entry is already known, which includes an empty
			// input list. Otherwise a create request is posted for every input entry, not only the
			// missing ones.
			if(!arrayIpsInRestAPIs.containsAll(arrayControllerIPs)) {
				StorageSystemCreateRequest ssCreateReq = new StorageSystemCreateRequest();
				for(String controllerIPs:arrayControllerIPs) {
					// One request object is reused, and its controller address list is replaced by
					// the split pair before each post.
					ssCreateReq.controllerAddresses = Arrays.asList(controllerIPs.split(","));
					connector.doPost(StorageSystemResponse.class, ssCreateReq, namespace + "storage-systems/");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
