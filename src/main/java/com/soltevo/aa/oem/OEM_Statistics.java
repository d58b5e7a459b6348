/*
 * Offers the array-wide performance rows under a separate entry point by calling the inherited
 * collectArrayPerformanceData unchanged, giving one summed row per array.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.util.StorageConnection;

import java.util.LinkedHashMap;
import java.util.Properties;

/**
 * The array performance rows, as OEM_Controller.collectArrayPerformanceData gives them.
 */
public class OEM_Statistics extends OEM_Controller{

	public OEM_Statistics(StorageConnection array){
		super(array);
	}

	public String[][] collectStatistics(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collectArrayPerformanceData(pCollectScheduleId, pFields, pProperties);
	}
}
