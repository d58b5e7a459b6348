/*
 * Describes one event-log entry as a row for the agent: getHash emits the sequence number and
 * array WWN first as the row's key, then seven descriptive columns in output order. getFieldCount
 * and getKeyFieldCount report 9 and 2, which must stay equal to the number of entries getHash adds
 * and to its addKeyValue calls. Both event functions report "getMELs" as the invoked function.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.data.iface.OEM_DataStructure;
import com.soltevo.aa.oem.util.OEM_Hash;

/**
 * One event log entry, returned for "getMELs" and "getCriticalMELs". It is keyed by sequence
 * number and array WWN; MEL_Info orders the entries by m_SequenceNumber.
 */
public class OEM_MEL_Entry_ implements OEM_DataStructure {
	public long								m_SequenceNumber		= 0L;
	public String							ArrayWWN				= "";
	public String							ArrayName				= "";
	public String							m_EventType				= "";
	public String							m_Time					= "";
	public String							m_Priority				= "";
	public String							m_Category				= "";
	public String							m_ComponentType			= "";
	public String							m_ComponentLocation		= "";

	@Override
	public String getInvokedFunctionName() {
		return "getMELs";
	}

	@Override
	public OEM_Hash getHash() {
		final OEM_Hash hash = new OEM_Hash();
		// OEM_Hash turns the long into text, so sequence number 103 becomes the cell "103", the
		// first cell of the printed row.
		hash.addKeyValue( "Sequence_Number", false, m_SequenceNumber );
		hash.addKeyValue( "ArrayWWN", false, ArrayWWN );
		hash.addValue( "ArrayName", false, ArrayName );
		hash.addValue( "Event_Type", false, m_EventType );
		hash.addValue( "Time", false, m_Time );
		hash.addValue( "Priority", false, m_Priority );
		hash.addValue( "Category", false, m_Category );
		hash.addValue( "Component_Type", false, m_ComponentType );
		hash.addValue( "Component_Location", false, m_ComponentLocation );
		return hash;
	}

	public static int getKeyFieldCount_s() {
		return 2;
	}

	public static int getFieldCount_s() {
		return 9;
	}

	@Override
	public int getFieldCount() {
		return getFieldCount_s();
	}

	@Override
	public int getKeyFieldCount() {
		return getKeyFieldCount_s();
	}

	@Override
	public String getMetricName() {
		return "MEL Information";
	}
}
