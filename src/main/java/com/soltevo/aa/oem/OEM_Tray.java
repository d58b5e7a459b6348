/*
 * Builds one inventory row per tray in each array's object bundle, copying identity fields
 * directly and converting the manufacture date and the tray type into text.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Tray_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.rest.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.symbol.TrayType;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.Tray;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_Tray extends OEM_Connection{

	public OEM_Tray(StorageConnection array){
		super(array);
	}

	public String[][] collectTrayInformation(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addTrays(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addTrays(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		// Rows follow the bundle's tray order. The type suffix depends only on the controller slot
		// count: two slots give the model text plus "/C", and zero slots give "/E".
		for (Tray tray : bundle.getTray()){
			OEM_Tray_ row = new OEM_Tray_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.TrayId = tray.getTrayId();
			row.PartNumber = tray.getPartNumber();
			row.SerialNumber = tray.getSerialNumber();
			row.VendorName = tray.getVendorName();
			// the date is in seconds
			row.ManufacturerDate = Utility.ConvertDateToPDT(new Date(tray.getManufacturerDate() * 1000L));
			// the model, then "/C" for a tray with controller slots or "/E" for one without
			row.TrayType = com.soltevo.aa.oem.rest.OEM_Tray.convert(TrayType.values()[tray.getType()]) + (tray.getNumControllerSlots() > 0 ? "/C" : "/E");
			row.DriveSlots = tray.getNumDriveSlots();
			row.EsmVersionMismatch = tray.getEsmVersionMismatch();
			rows.add(row);
		}
	}
}
