/*
 * Reuses OEM_MEL's event collection and changes only the fetch step: getMELs is overridden to ask
 * the array for critical entries only. The extent lookup, the lastMel cutoff, and the sorting and
 * trimming all still run in OEM_MEL.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.versioned.symbol.MelEntryList;

import java.util.LinkedHashMap;
import java.util.Properties;

/**
 * The rows of OEM_MEL for the critical entries only.
 */
public class OEM_CriticalMEL extends OEM_MEL{

	public OEM_CriticalMEL(StorageConnection array){
		super(array);
	}

	public String[][] collectCriticalMELs(String pCollectScheduleId, long lastMel, LinkedHashMap pFields, Properties pProperties) {
		return collectMELs(pCollectScheduleId, lastMel, pFields, pProperties);
	}

	@Override
	protected MelEntryList getMELs(ArrayConnection array, long start, long end){
		return array.getCriticalMELs(start, end);
	}
}
