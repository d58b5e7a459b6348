/*
 * Keeps an ordered list of MEL entries together with the latest sequence number a caller has
 * stored. Callers append batches of entries. Sort reorders the list by descending sequence number
 * and Trim caps its length. Entries are then read by position, or through a cursor that
 * getFirstMELEntry resets and getNextMELEntry advances.
 */
package com.soltevo.aa.oem.data.util;

import com.soltevo.aa.oem.data.OEM_MEL_Entry_;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

public class MEL_Info
{
	public MEL_Info()
	{
		m_LatestMELSequence = -1;
		m_Mels = new Vector();
		m_MelIndex = 0;
	}

	public long getLatestMELSequence()
	{
		return m_LatestMELSequence;
	}

	public void setLatestMELSequence(long MELsequence)
	{
		m_LatestMELSequence = MELsequence;
	}

	public boolean addMelEntries(OEM_MEL_Entry_[] entries)
	{
		int x = 0;

		for (x = 0; x < entries.length; ++x)
		{
		    m_Mels.addElement(entries[x]);
		}

		return true;
	}

	OEM_MEL_Entry_ getFirstMELEntry()
	{
	    // The cursor moves to the slot after the one returned, even on an empty list, so the next
	    // getNextMELEntry call continues from the second entry.
	    m_MelIndex = 1;

		if (m_Mels.size()>0)
		{
		    return (OEM_MEL_Entry_)m_Mels.elementAt(0);
		}

		return null;
	}

	// Orders the entries by descending sequence number
	public boolean Sort()
	{
		int i=0;

		try
		{
			TreeMap tmap=new TreeMap();
			OEM_MEL_Entry_ entry=null;

			for(i=0; i< m_Mels.size(); i++)
			{
				entry=(OEM_MEL_Entry_)m_Mels.elementAt(i);
				// Map keys are unique, so when several entries share a sequence number, the map
				// keeps only the last one put.
				tmap.put(new Long(entry.m_SequenceNumber), entry);
			}

			// The map iterates keys in ascending order while slots are filled from the end, so
			// sequences 5, 9, 7 come out as 9, 7, 5.
			i=m_Mels.size()-1;

			for(Map.Entry m : (Set<Map.Entry>) tmap.entrySet())
			{
				m_Mels.setElementAt(m.getValue(),i);
				i--;
			}

		}catch (Exception e) {
	          System.err.println("exception is " + e);
	          e.printStackTrace();
	  	}

		return true;
	}

	public boolean Trim()
	{
		int i = 0;
		i = m_Mels.size() - 1;

		// Removing from the tail keeps the first 100 entries, which after Sort are the ones with
		// the highest sequence numbers.
		while (m_Mels.size()> 100)
		{
			m_Mels.remove(i--);
		}

		return true;
	}

	OEM_MEL_Entry_ getNextMELEntry()
	{
		// m_MelIndex is the position to return next and advances only when an entry exists, so
		// once past the end every call returns null.
		int nextElement = m_MelIndex;

		if (m_Mels.size()>m_MelIndex)
		{
		    m_MelIndex++;
		    return (OEM_MEL_Entry_)m_Mels.elementAt(nextElement);
		}
		else
			return null;
	}

	protected OEM_MEL_Entry_ get(int pos)
	{
		if(m_Mels.size()>pos && pos>=0)
		{
		    return (OEM_MEL_Entry_)m_Mels.elementAt(pos);
		}
		return null;
	}

	public OEM_MEL_Entry_ getMELEntry(int pos)
	{
		try
		{
			return get(pos);
		}
		catch(Exception e)
		{
			return null;
		}
	}

	public int getSize()
	{
		return m_Mels.size();
	}

    public long m_LatestMELSequence;
	private Vector m_Mels;
	private int m_MelIndex;
}
