/*
 * Builds one inventory row per physical drive of each array, copying most drive attributes as
 * strings. Enum-coded fields (media type, status, drive type, speeds) become text by indexing the
 * matching enum with the code and passing the constant to OEM_DiskDrive.convert. The tray/slot
 * location and the volume group label are found by comparing ref tokens against the bundle's trays
 * and volume groups.
 */
package com.soltevo.aa.oem;

import com.soltevo.aa.oem.data.OEM_Drive_;
import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.data.util.OEM_Connection;
import com.soltevo.aa.oem.rest.OEM_DiskDrive;
import com.soltevo.aa.oem.rest.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.api.symbol.DriveMediaType;
import zaltevo.api.symbol.DriveStatus;
import zaltevo.api.symbol.InterfaceSpeed;
import zaltevo.api.symbol.PhysicalDriveType;
import zaltevo.versioned.symbol.Drive;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.Tray;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.VolumeGroup;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class OEM_Drive extends OEM_Connection{

	public OEM_Drive(StorageConnection array){
		super(array);
	}

	public String[][] collectDrives(String pCollectScheduleId, LinkedHashMap pFields, Properties pProperties) {
		return collect(pCollectScheduleId, pFields, pProperties, new ArrayRows() {
			public void addRows(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) {
				addDrives(array, connection, bundle, arrayWWN, rows);
			}
		});
	}

	private void addDrives(ArrayConnection array, ControllerConnection connection, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows){
		for (Drive drive : bundle.getDrive()){
			OEM_Drive_ row = new OEM_Drive_();
			row.ArrayWWN = arrayWWN;
			row.ArrayName = array.getName();
			row.m_SerialNumber = drive.getSerialNumber();
			row.m_ProductID = drive.getProductID();
			row.m_Manufacturer = drive.getManufacturer();
			// the date is in seconds
			row.m_ManufacturerDate = Utility.ConvertDateToPDT(new Date(drive.getManufacturerDate() * 1000L));
			row.m_SoftwareVersion = drive.getSoftwareVersion();
			row.m_iUsableCapacity = String.valueOf(drive.getUsableCapacity());
			row.m_iRawCapacity = String.valueOf(drive.getRawCapacity());
			row.m_iBlockSize = String.valueOf(drive.getBlkSize());
			row.m_bFdeCapable = String.valueOf(drive.getFdeCapable());
			row.m_bFdeEnabled = String.valueOf(drive.getFdeEnabled());
			row.m_bFdeLocked = String.valueOf(drive.getFdeLocked());
			row.m_bProtectionCapable = String.valueOf(drive.getProtectionInformationCapable());
			row.m_MediaType = OEM_DiskDrive.convert(DriveMediaType.values()[drive.getDriveMediaType()]);
			row.m_bHostspare = String.valueOf(drive.getHotSpare());
			row.m_bPfa = String.valueOf(drive.getPfa());
			// convert also receives the PFA flag, so the status text can reflect a predicted
			// failure as well as the status code.
			row.m_iDriveStatus = OEM_DiskDrive.convert(DriveStatus.values()[drive.getStatus()], drive.getPfa());
			row.m_bDriveAvailable = String.valueOf(drive.getAvailable());
			// Both fields get the same text, taken from the physical drive type; the chained
			// assignment calls convert only once.
			row.m_iDriveInterfaceType = row.m_iPhysicalDriveType = OEM_DiskDrive.convert(PhysicalDriveType.values()[drive.getPhyDriveType()]);
			row.m_iCurrentSpeed = getSpeed(drive.getCurrentSpeed());
			row.m_iMaxspeed = getSpeed(drive.getMaxSpeed());
			row.m_bUncertified = String.valueOf(drive.getUncertified());
			row.m_iSpindlespeed = String.valueOf(drive.getSpindleSpeed());
			// The location is tray ID and slot, e.g. tray 0 slot 5 gives "0/5". If several trays
			// matched, the last would win; if none match, the field keeps its default.
			for (Tray tray : bundle.getTray()){
				if (com.soltevo.aa.oem.sdk.Utility.rawCompare(tray.getTrayRef().getRefToken(), drive.getPhysicalLocation().getTrayRef().getRefToken()))
					row.m_PhysicalLocation = tray.getTrayId() + "/" + drive.getPhysicalLocation().getSlot();
			}
			// Drives in no volume group are "Unassigned", as the proxy's rows have them.
			row.m_volumeGroup = "Unassigned";
			// A match overwrites "Unassigned"; because every group is scanned, the last matching
			// group wins.
			for (VolumeGroup volGr : bundle.getVolumeGroup()){
				if (com.soltevo.aa.oem.sdk.Utility.rawCompare(volGr.getVolumeGroupRef().getRefToken(), drive.getCurrentVolumeGroupRef().getRefToken()))
					row.m_volumeGroup = UnicodeTranslator.getString(volGr.getLabel().getValue());
			}
			rows.add(row);
		}
	}

	/**
	 * speed is used as an InterfaceSpeed ordinal for current and maximum speed alike; an
	 * out-of-range code throws ArrayIndexOutOfBoundsException.
	 */
	private static String getSpeed(int speed){
		return OEM_DiskDrive.convert(InterfaceSpeed.values()[speed]);
	}
}
