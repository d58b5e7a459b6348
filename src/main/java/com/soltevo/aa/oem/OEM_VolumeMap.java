/*
 * Builds one row per mapped, non-repository volume of each array, naming the host or host group it
 * is mapped to and its LUN. For each volume, the bundle's LUN mappings are scanned for one whose
 * volume ref matches. The map name comes from getMapName, which checks hosts first and then
 * clusters.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_VolumeMap_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.rest.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.versioned.symbol.Cluster;
import zaltevo.versioned.symbol.Host;
import zaltevo.versioned.symbol.LUNMapping;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.Volume;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_VolumeMap extends OEM_Connection{

	public OEM_VolumeMap(StorageConnection array){
		super(array);
	}

	/**
	 * One row per mapped volume, repository volumes left out.
	 */
	public String[][] collectVolumeMaps(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addVolumeMaps(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addVolumeMaps(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		for (Volume aVolume : OEM_Controller.getVolumes(bundle)){
			// the last mapping of a volume is the one reported
			LUNMapping lunMap = null;
			for (LUNMapping aMapping : bundle.getLunMapping()){
				if (com.soltevo.aa.oem.sdk.Utility.rawCompare(aMapping.getVolumeRef().getRefToken(), aVolume.getVolumeRef().getRefToken()))
					lunMap = aMapping;
			}
			// A volume with no mapping is skipped, so the row count covers mapped volumes only.
			if (lunMap == null)
				continue;
			OEM_VolumeMap_ row = new OEM_VolumeMap_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.m_Name = UnicodeTranslator.getString(aVolume.getLabel().getValue());
			row.m_Map = getMapName(bundle, lunMap);
			row.m_Lun = lunMap.getLun();
			row.m_Capacity = aVolume.getCapacity();
			// Capacity goes out twice: raw in m_Capacity, and as gigabyte text from
			// Utility.capacityBytesToGigabyteString.
			row.m_StrCapacity = Utility.capacityBytesToGigabyteString(aVolume.getCapacity());
			rows.add(row);
		}
	}

	/**
	 * The label of the host or host group the mapping names; a mapping to neither is the one to
	 * all hosts, the "Default Group".
	 */
	private String getMapName(ObjectBundle bundle, LUNMapping lunMap){
		// Hosts are tried before clusters, and the first match returns, so a ref equal to both a
		// host and a cluster reads as the host.
		for (Host host : bundle.getHost()){
			if (com.soltevo.aa.oem.sdk.Utility.rawCompare(host.getHostRef().getRefToken(), lunMap.getMapRef().getRefToken()))
				return UnicodeTranslator.getString(host.getLabel().getValue());
		}
		for (Cluster cluster : bundle.getCluster()){
			if (com.soltevo.aa.oem.sdk.Utility.rawCompare(cluster.getClusterRef().getRefToken(), lunMap.getMapRef().getRefToken()))
				return UnicodeTranslator.getString(cluster.getLabel().getValue());
		}
		return "Default Group";
	}
}
