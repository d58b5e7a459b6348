/*
 * Base for the collectors: Open makes or reuses a StorageConnection, and collect walks every array
 * connection, lets an ArrayRows callback add OEM_DataStructure rows from its first available
 * controller, formats each row's hash through OEM_DataPopulator and closes. Errors leave through
 * m_ErrorResult and the Prefix property, which the caller reads to mark the output as an error.
 * Open must run before m_Array is read, and Close needs a non-null m_Array.
 */
package com.soltevo.aa.oem.data.util;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.sdk.Utility;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.ControllerConnection;
import com.soltevo.aa.oem.util.OEM_DataPopulator;
import com.soltevo.aa.oem.util.StorageConnection;

import zaltevo.versioned.symbol.ObjectBundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

/**
 * Base of the collectors: opens the storage connection for the address asked, and turns the rows
 * gathered from each connected array into the agent's result.
 */
public class OEM_Connection
{
	protected StorageConnection m_Array;
	protected String[][] m_ErrorResult = null;

	public OEM_Connection(StorageConnection array)
	{
		m_Array = array;
	}

	/**
	 * Connects to server unless a connection was given, with ArrayWWN from props picking the
	 * array in-band. When nothing connects, m_ErrorResult holds the connection status text, the
	 * Prefix becomes em_error and false is returned.
	 */
	public boolean Open(String server, Properties props)
	{
		// A connection passed to the constructor is used as is, so the ArrayWWN property is not
		// applied to it.
		if (m_Array == null)
		{
			String wwn = props.getProperty("ArrayWWN", "").trim();
			m_Array = new StorageConnection(server, wwn);
		}
		if (!m_Array.isConnected)
		{
			// A single one-cell row holding the discovery message, e.g. the unable-to-connect text
			// the tests expect.
			m_ErrorResult = new String[][] { { m_Array.connectionStatus.m_StrConnectionStatus } };
			props.setProperty("Prefix", "em_error");
			return false;
		}
		return true;
	}

	public void Close()
	{
		m_Array.closeConnections();
	}

	/**
	 * Adds the rows of one array, read through its first available controller.
	 */
	protected interface ArrayRows
	{
		void addRows(ArrayConnection array, ControllerConnection controller, ObjectBundle bundle, String arrayWWN, List<OEM_DataStructure> rows) throws Exception;
	}

	/**
	 * Opens, gathers the rows of every connected array, populates them and closes. A failure
	 * keeps the rows gathered before it.
	 */
	protected String[][] collect(String server, LinkedHashMap fields, Properties props, ArrayRows source)
	{
		if (Open(server, props) == false)
		{
			return m_ErrorResult;
		}
		List<OEM_DataStructure> rows = new ArrayList<OEM_DataStructure>();
		try
		{
			for (ArrayConnection array : m_Array.getArrayConnections())
			{
				// Arrays with no reachable controller add no rows and raise no error.
				ControllerConnection controller = array.getFirstAvailableController();
				if (controller != null)
				{
					// The WWN is passed without periods, e.g. 600A0B80.0029ED22 becomes
					// 600A0B800029ED22.
					source.addRows(array, controller, controller.getObjectBundle(), Utility.formatArrayWWN(array.GetWWNString()), rows);
				}
			}
		}
		catch (Exception ex)
		{
			// Arrays after the failing one are skipped.
			ex.printStackTrace();
		}
		String[][] result = new String[rows.size()][];
		for (int i = 0; i < result.length; i++)
		{
			result[i] = OEM_DataPopulator.populateData(server, rows.get(i).getHash(), fields, false);
		}
		Close();
		return result;
	}
}
