/*
 * Collects major event log entries newer than a given sequence number from every array and turns
 * each into an OEM_MEL_Entry_ row. addMels reads the log's extent, clamps the range, fetches
 * entries through the overridable getMELs and converts fields through OEMEventUtil. It then lets
 * MEL_Info sort and trim the entries before appending them. OEM_CriticalMEL replaces only the
 * fetch step.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEMEventUtil;
import com.soltevo.aa.oem.data.OEM_MEL_Entry_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.MEL_Info;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.rest.OEM_MelEvent;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.symbol.EventComponentType;
import zaltevo.versioned.symbol.MelEntry;
import zaltevo.versioned.symbol.MelEntryList;
import zaltevo.versioned.symbol.MelExtent;
import zaltevo.versioned.symbol.ObjectBundle;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_MEL extends OEM_Connection{

	/**
	 * Component type number of an entry located relative to its parents.
	 */
	private static final int RELATIVE = 34;

	public OEM_MEL(StorageConnection array){
		super(array);
	}

	/**
	 * The event log entries after lastMel of every array, newest first, at most 100 per array.
	 */
	public String[][] collectMELs(String pCollectScheduleId, long lastMel, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				// lastMel is captured by the anonymous class, so as a parameter it must stay
				// effectively final.
				addMels(array, arrayWWN, lastMel, rows);
			}
		});
	}

	private void addMels(ArrayConnection array, String arrayWWN, long lastMel, List<OEM_DataStructure> rows){
		MelExtent extent = array.getMELExtent();
		// The range is clamped to what the array still holds. Example: with extent 100..150 and
		// lastMel 120, entries 121..150 are fetched; with lastMel 50, entries 100..150; with
		// lastMel 150, start is 151, which passes the end, so nothing is added.
		long start = Math.max(lastMel + 1, extent.getStartingSeqNum());
		if (start > extent.getEndingSeqNum())
			return;
		MelEntry[] entries = getMELs(array, start, extent.getEndingSeqNum()).getMelEntry();
		OEM_MEL_Entry_[] mels = new OEM_MEL_Entry_[entries.length];
		for (int i = 0; i < entries.length; i++){
			MelEntry entry = entries[i];
			mels[i] = new OEM_MEL_Entry_();
			mels[i].m_SequenceNumber = entry.getSequenceNumber();
			mels[i].ArrayWWN = arrayWWN;
			mels[i].ArrayName = array.getName();
			mels[i].m_EventType = OEMEventUtil.getEventType(entry);
			// the time stamp is in seconds
			mels[i].m_Time = new Date(entry.getTimeStamp() * 1000L).toString();
			mels[i].m_Priority = OEMEventUtil.getPriority(entry);
			mels[i].m_Category = OEMEventUtil.getCategory(entry);
			int type = entry.getComponentLocation().getEventComponentType().getValue();
			// a relative location names the type of its component itself
			if (type == RELATIVE)
				type = entry.getComponentLocation().getComponentRelativeLocation().getComponentType().getValue();
			mels[i].m_ComponentType = getComponentTypeName(type);
			mels[i].m_ComponentLocation = OEMEventUtil.getComponentLocation(entry);
		}
		// Rows are appended in MEL_Info's order after Sort and Trim, not in the order the array
		// returned them, and only entries kept by Trim become rows.
		MEL_Info info = new MEL_Info();
		info.addMelEntries(mels);
		info.Sort();
		info.Trim();
		for (int i = 0; i < info.getSize(); i++){
			rows.add(info.getMELEntry(i));
		}
	}

	/**
	 * The entries from start to end, both included.
	 */
	protected MelEntryList getMELs(ArrayConnection array, long start, long end){
		return array.getMELs(start, end);
	}

	/**
	 * The name of component type number type, e.g. 1 is "Drive".
	 */
	public static String getComponentTypeName(int type){
		// type is used as an EventComponentType ordinal; a value beyond its constants throws
		// ArrayIndexOutOfBoundsException.
		return OEM_MelEvent.convert(EventComponentType.values()[type]);
	}
}
