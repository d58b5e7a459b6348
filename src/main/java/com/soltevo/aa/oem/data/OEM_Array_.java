/*
 * Holds one array's summary values as public string fields and exposes them through
 * OEM_DataStructure. getHash puts ArrayWWN in as the single key and the other eleven fields in as
 * values, while the two name methods label the record.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

public class OEM_Array_ implements OEM_DataStructure
{
	public String ArrayWWN = "";
	public String ArrayName = "";
	public String m_FirmwareVersion = "";
	public String m_ArrayStatus = "";
	public String m_NVSRM = "";
	public String m_DdpCount = "";
	public String m_DdpVolCount = "";
	public String m_VgCount = "";
	public String m_VgVolCount = "";
	public String m_TrayCount = "";
	public String m_DriveCount = "";
	public String m_AsupEnabled = "";

	/**
	 * One key field, matching the single addKeyValue call in getHash.
	 */
	public static int getKeyFieldCount_s() { return 1; }
	@Override public int getKeyFieldCount() { return getKeyFieldCount_s(); }

	/**
	 * Eleven matches the number of addValue calls in getHash, the key excluded.
	 */
	public static int getFieldCount_s() { return 11; }
	@Override public int getFieldCount() { return getFieldCount_s(); }

	@Override
	public String getInvokedFunctionName()
	{
		return "getArrays";
	}

	@Override
	public OEM_Hash getHash()
	{
		OEM_Hash hash = new OEM_Hash();
		// Several hash keys differ from the field names, e.g. m_VgVolCount is stored as
		// "m_StdVolumeCount" and m_NVSRM as "NVSRMVersion", so renaming a field does not change
		// the hash output, but renaming a key does.
		hash.addKeyValue("ArrayWWN", false, this.ArrayWWN);
		hash.addValue("ArrayName", false, this.ArrayName);
		hash.addValue("m_FirmwareVersion", false, this.m_FirmwareVersion);
		hash.addValue("NVSRMVersion", false, this.m_NVSRM);
		hash.addValue("ArrayStatus", false, this.m_ArrayStatus);
		hash.addValue("m_StdVolumeCount", false, this.m_VgVolCount);
		hash.addValue("m_DiskPoolVolumeCount", false, this.m_DdpVolCount);
		hash.addValue("m_DiskPoolCount", false, this.m_DdpCount);
		hash.addValue("m_VolumeGroupCount", false, this.m_VgCount);
		hash.addValue("m_TrayCount", false, this.m_TrayCount);
		hash.addValue("m_DriveCount", false, this.m_DriveCount);
		hash.addValue("m_AsupEnabled", false, this.m_AsupEnabled);
		return hash;
	}
	
	@Override
	public String getMetricName()
	{
		return "Array Information";
	}

}
