/*
 * Holds one requested column: OEM_DataPopulator reads m_Name to find the cell, m_ValuePairs to
 * swap its text and m_DataType to convert capacities.
 */
package com.soltevo.aa.oem.util;

import java.util.HashMap;

/**
 * One column asked for by the agent: its name, its data type and the stored=shown value pairs
 * that replace a cell's text.
 */
public class OEM_DataMap
{
    public static final int TYPE_CAPACITY = 1;

    public String m_Name;
    public int m_DataType;
    public HashMap<String, String> m_ValuePairs = new HashMap<String, String>();

    public OEM_DataMap(String name, int dataType)
    {
        m_Name = name;
        m_DataType = dataType;
    }

    public static int getDataType(String name)
    {
        // Only the exact name "Capacity" is typed; every other column gets 0.
        return "Capacity".equals(name) ? TYPE_CAPACITY : 0;
    }

    /**
     * "stored=shown": a cell whose text is stored is shown as shown.
     */
    public void setValuePair(String pair)
    {
        int pos = pair.indexOf('=');
        // Text without '=' or starting with '=' is ignored; "a=b=c" maps a to "b=c", and a
        // repeated stored text replaces the earlier pair.
        if (pos > 0)
        {
            m_ValuePairs.put(pair.substring(0, pos), pair.substring(pos + 1));
        }
    }
}
