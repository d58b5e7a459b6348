/*
 * Collects summary data for each storage array reachable through the controller connections and
 * returns one row of strings per array. collectArrayInfo opens the connection and calls the
 * no-argument getArrayInformation. That method pairs each controller in each connection's object
 * bundle with a connection under a composite key. The two-argument overload then builds one
 * OEM_Array_ per distinct array WWN from volume, pool, tray and drive counts. The array count is
 * written to a log file before the rows are built, and the connection is closed after the rows are
 * built or when gathering the data throws.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Array_;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.sdk.Utility;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.OEM_DataPopulator;
import com.soltevo.aa.oem.util.ObjectInfo;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.Drive;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.RAIDLevel;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.Volume;
import zaltevo.versioned.symbol.VolumeGroup;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class OEM_Array extends OEM_Connection{

	public OEM_Array(StorageConnection array){
		super(array);
	}

	/**
	 * Map keys have the form "wwn:controllerToken:name", so one array shows up once per
	 * controller. Only the first key seen for each formatted WWN is used; for example "A:c1:Lab"
	 * and "A:c2:Lab" give a single array named Lab. Which controller's connection wins follows
	 * HashMap iteration order.
	 */
	List<OEM_Array_> getArrayInformation(HashMap<String,ControllerRef> contRef, HashMap<String,ControllerConnection> arrayConn){
		List<OEM_Array_> arrayList = new ArrayList<OEM_Array_>();
		List<String> existingArrays = new ArrayList<String>();
		for (Map.Entry<String, ControllerConnection> entry : arrayConn.entrySet()) {
			OEM_Array_ array = new OEM_Array_();
			// The status stays OPTIMAL unless the bundle's needs-attention flag is set further
			// down.
			array.m_ArrayStatus = "OPTIMAL";//assume a healthy array
			ControllerConnection connection = entry.getValue();
			String idMembers[] = entry.getKey().split(":");
			array.ArrayWWN = Utility.formatArrayWWN(idMembers[0]);
			// This skips later controllers of an array already added, which keeps one result per
			// WWN.
			if (existingArrays.contains(array.ArrayWWN))
				continue;
			existingArrays.add(array.ArrayWWN);
			array.ArrayName = idMembers[2];
			//Get Relavent Object bundle info
			ObjectBundle objbundle = connection.getObjectBundle();
			array.m_NVSRM = connection.getNVSRAM();
			array.m_FirmwareVersion = connection.getFW_Version();
			array.m_VgVolCount = String.valueOf(getVolumeCount(objbundle));
			array.m_DdpVolCount = String.valueOf(getDiskPoolVolumeCount(objbundle));
			VolumeGroupDistribution distribution = getVGCount(objbundle);
			array.m_VgCount		= String.valueOf(distribution.VolumeGroupCount);
			array.m_DdpCount	= String.valueOf(distribution.DiskPoolCount);
			array.m_TrayCount   = String.valueOf(getTrayCount(objbundle));
			array.m_DriveCount  = String.valueOf(getDriveCount(objbundle));

			//determine array status
			if(objbundle.getSa().getSaData().getNeedsAttention() == true)
				array.m_ArrayStatus = "NEEDS ATTENTION";

			array.m_AsupEnabled = String.valueOf(objbundle.getSa().getAsupEnabled());
			arrayList.add(array);
		}
		return arrayList;
	}

	/**
	 * Each volume group's ref token is mapped to its RAID level. Non-repository volumes are
	 * counted when their group has a level other than -2 or 7. A volume whose group token is not
	 * in the map is not counted.
	 */
	private int getVolumeCount(ObjectBundle bundle){
		VolumeGroup volGroups[] = bundle.getVolumeGroup();
		Map <String,RAIDLevel> refMap = new HashMap <String,RAIDLevel>();
		for (VolumeGroup volGr : volGroups){
			refMap.put(UnicodeTranslator.getString(volGr.getVolumeGroupRef().getRefToken()),volGr.getRaidLevel());
		}

		int volume = 0;
		for (Volume aVolume : bundle.getVolume()){
			String name = UnicodeTranslator.getString(aVolume.getLabel().getValue());
			if (Utility.isRepositoryVolume(name))
				continue;//don't include repository volumes
			String volGrRef = UnicodeTranslator.getString(aVolume.getVolumeGroupRef().getRefToken());
			//do a reverse map to determine raid level
			if (refMap.containsKey(volGrRef)){
				RAIDLevel raidLevel = refMap.get(volGrRef);
				switch (raidLevel.getValue()){
					case -2: // not counted
						break;
					case 7: // disk pool
						break;
					default:
						volume++;
						break;
				}
			}
		}
		// Thin volumes are added in full, with no repository or RAID-level filtering.
		return volume + bundle.getHighLevelVolBundle().getThinVolume().length;
	}

	/**
	 * This counts the same way as getVolumeCount but keeps only volumes in groups whose RAID level
	 * is 7. It also adds every thin volume.
	 */
	private int getDiskPoolVolumeCount(ObjectBundle bundle){
		VolumeGroup volGroups[] = bundle.getVolumeGroup();
		Map <String,RAIDLevel> refMap = new HashMap <String,RAIDLevel>();
		for (VolumeGroup volGr : volGroups){
			refMap.put(UnicodeTranslator.getString(volGr.getVolumeGroupRef().getRefToken()),volGr.getRaidLevel());
		}

		int volume = 0;
		for (Volume aVolume : bundle.getVolume()){
			String name = UnicodeTranslator.getString(aVolume.getLabel().getValue());
			if (Utility.isRepositoryVolume(name))
				continue;//don't include repository volumes
			String volGrRef = UnicodeTranslator.getString(aVolume.getVolumeGroupRef().getRefToken());
			//do a reverse map to determine raid level
			if (refMap.containsKey(volGrRef)){
				RAIDLevel raidLevel = refMap.get(volGrRef);
				if (raidLevel.getValue() == 7) // disk pool
					volume++;
			}
		}
		return volume + bundle.getHighLevelVolBundle().getThinVolume().length;
	}

	/**
	 * Groups are split by RAID value: 7 counts as a disk pool, -2 is skipped, and anything else is
	 * a volume group. For example, levels 5, 7, -2, 1 give 2 volume groups and 1 disk pool.
	 */
	private VolumeGroupDistribution getVGCount(ObjectBundle bundle){
		VolumeGroup volGroups[] = bundle.getVolumeGroup();
		VolumeGroupDistribution distribution = new VolumeGroupDistribution();
		for (VolumeGroup volGr : volGroups){
			switch (volGr.getRaidLevel().getValue()){
				case -2: // not counted
					break;
				case 7: // disk pool
					distribution.DiskPoolCount++;
					break;
				default:
					distribution.VolumeGroupCount++;
					break;
			}
		}
		return distribution;
	}

	private int getTrayCount(ObjectBundle bundle){
		return bundle.getTray().length;
	}

	/**
	 * Drives are counted by distinct serial number, so duplicates count once. Drives whose serial
	 * is blank after trimming are not counted.
	 */
	private int getDriveCount(ObjectBundle bundle){
		Set<String> uniqueDrives = new HashSet<String>();
		Drive[] drives = bundle.getDrive();
		for ( Drive drive : drives ) {
			if(drive.getSerialNumber().trim().length() != 0){
				uniqueDrives.add(drive.getSerialNumber());
			}
		}

		return uniqueDrives.size();
	}

	/**
	 * Mutable pair of counters filled in by getVGCount.
	 */
	private static class VolumeGroupDistribution{
		int DiskPoolCount = 0;
		int VolumeGroupCount = 0;
		VolumeGroupDistribution(){

		}
	}
	//Following method creates a single object that holds all pertinent info for each array
	OEM_Array_[] getArrayInformation(){
		// Keys are colon-separated, with the WWN in field 0 and the name in field 2, as the split
		// below relies on.
		HashMap<String,ObjectInfo> arrays = m_Array.getUniqueContollers();
		HashMap<String,ControllerConnection> arrayMap = new HashMap<String,ControllerConnection>();
		HashMap<String,ControllerRef> controllerRef = new HashMap<String,ControllerRef>();
		for (Map.Entry<String, ObjectInfo> entry : arrays.entrySet()) {
			String arrayKey = entry.getKey();
			ControllerConnection connection = (ControllerConnection)entry.getValue().m_UserObject;
			//Create unique id for the overall entry as well for each objbundle controller the pairing is done based on the objbundle controller object
			String idMembers[] = arrayKey.split(":");
			for( Controller cont : Arrays.asList(connection.getObjectBundle().getController())){
				// Field 1 of the key is replaced with each controller's ref token, for example
				// "W:token:Name", so every controller in the bundle gets its own entry.
				String arrayKeyBundle = idMembers[0] + ":" + Utility.bytesToString(cont.getControllerRef().getRefToken()) + ":" + idMembers[2];
				// The first connection seen for a controller key is kept. A later connection
				// replaces it only when that connection's own controller is this one, so the entry
				// ends up tied to the controller's own connection where one exists.
				if (!arrayMap.containsKey(arrayKeyBundle) || Arrays.equals(connection.GetController().getControllerRef().getRefToken(), cont.getControllerRef().getRefToken())){
					arrayMap.put(arrayKeyBundle,connection);
					controllerRef.put(arrayKeyBundle,cont.getControllerRef());
				}
			}
		}
		List<OEM_Array_> arrayList = getArrayInformation(controllerRef,arrayMap);
		return arrayList.toArray(new OEM_Array_[arrayList.size()]);
	}

	/**
	 * A failed Open returns m_ErrorResult without writing a count. An exception while gathering
	 * data sets Prefix to em_error and returns a single cell holding the message.
	 */
	public String[][] collectArrayInfo(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		OEM_Array_[] arrInfo = null;
		try {
			if (Open(pCollectScheduleId, pProperties) == false)
			{
				return m_ErrorResult;
			}

			arrInfo = getArrayInformation();
			// Null is treated as zero arrays, so a count of 0 is written and an empty result is
			// returned.
			if (arrInfo == null)
			{
				arrInfo = new OEM_Array_[0];
			}
		}
		catch (Exception ex) {
			// A failure is an error result, not zero arrays; the count file is left as it was.
			pProperties.setProperty("Prefix", "em_error");
			Close();
			return new String[][] { { ex.getMessage() } };
		}

		//write out the total number of arrays
		int numArrays = arrInfo.length;
		// The count is written before the rows are built, so it reflects every array found even if
		// a later row fails.
		writeArrayCount(pProperties, numArrays);

		String[][] arrStr = new String[numArrays][];
		for (int i = 0; i < numArrays; i++)
		{
			// Each array's field hash is turned into one row, laid out by pFields.
			arrStr[i] = OEM_DataPopulator.populateData(pCollectScheduleId, arrInfo[i].getHash(), pFields, false);
		}

		Close();
		return arrStr;
	}//collect array

	/**
	 * Writes the count alone to ScriptsDir/arrayCount-TargetName.log, using "Alder" when
	 * TargetName is absent. For example, TargetName "T1" and ScriptsDir "/s" give
	 * "/s/arrayCount-T1.log". An IOException leaves the count unwritten and is not reported.
	 */
	private void writeArrayCount(final Properties props, final int arrayCount) {
		String collectionSchedule = props.getProperty("TargetName");
		if (null == collectionSchedule) collectionSchedule = "Alder";

		String outputDir = props.getProperty("ScriptsDir");
		String fileName = outputDir + "/arrayCount-" + collectionSchedule + ".log";
		System.err.println("* * * ALDER: scripts dir: " + fileName);

		PrintWriter out = null;
		try {
			out = new PrintWriter(fileName);
			out.println(arrayCount);
			out.close();
		} catch (IOException e) {
		} finally {
			// This covers the path where println or the first close did not run, and PrintWriter
			// tolerates being closed twice.
			if (out != null) out.close();
		}
	}//writeArrayCount
}
