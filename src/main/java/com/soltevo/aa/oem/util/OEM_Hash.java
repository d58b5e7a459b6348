/*
 * Builds a row's entries keyed by label in insertion order; every add variant ends in addValue,
 * which stores the value's text.
 */
package com.soltevo.aa.oem.util;

import java.util.LinkedHashMap;

/**
 * One row's entries in the order they were added, each a label and its text.
 */
public class OEM_Hash
{
    private LinkedHashMap<String, String> m_Entries = new LinkedHashMap<String, String>();

    public void addKeyValue(String label, boolean flag, Object value)
    {
        addValue(label, flag, value);
    }

    public void addValue(String label, boolean flag, Object value)
    {
        // Null becomes "" and a long 512 becomes "512"; adding a label again replaces its text but
        // keeps its first position.
        m_Entries.put(label, (value == null) ? "" : String.valueOf(value));
    }

    public void addValue(String label, boolean flag, Object value, boolean flag2)
    {
        addValue(label, flag, value);
    }

    /**
     * The byte count is kept as its plain number.
     */
    public void addCapacityValue(String label, boolean flag, long bytes)
    {
        addValue(label, flag, bytes);
    }

    /**
     * The live map, read by OEM_DataPopulator; changes made through it change this hash.
     */
    public LinkedHashMap<String, String> getEntries()
    {
        return m_Entries;
    }
}
