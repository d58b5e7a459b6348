/*
 * Builds one output row: walks the requested columns in map order, takes each cell's text from the
 * hash by column name, swaps it through the column's value pairs or formats a capacity, and falls
 * back to the whole hash when no column is requested.
 */
package com.soltevo.aa.oem.util;

import com.soltevo.aa.oem.rest.Utility;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Turns a row's hash into the cells the agent asked for.
 */
public class OEM_DataPopulator
{
    /**
     * With no FIELD_ columns asked (the ScriptsDir entry is no column), every entry of the hash in
     * its order. Otherwise the columns named, in their order, "" for one the hash lacks.
     */
    public static String[] populateData(String collectScheduleId, OEM_Hash hash, LinkedHashMap fields, boolean flag)
    {
        List<String> cells = new ArrayList<String>();
        for (Object column : fields.values())
        {
            OEM_DataMap dataMap = (OEM_DataMap)column;
            // The scripts directory travels in the same map but never becomes a cell.
            if (OEM_Input.SCRIPTS_DIR.equals(dataMap.m_Name))
            {
                continue;
            }
            String text = hash.getEntries().get(dataMap.m_Name);
            text = (text == null) ? "" : text;
            // A mapped value wins, so a Capacity column with a pair for "0" shows the mapped text,
            // not gigabytes.
            if (dataMap.m_ValuePairs.containsKey(text))
            {
                text = dataMap.m_ValuePairs.get(text);
            }
            else if (dataMap.m_DataType == OEM_DataMap.TYPE_CAPACITY && text.length() > 0)
            {
                // Capacity text must be a whole number of bytes; an empty cell stays empty.
                text = Utility.capacityBytesToGigabyteString(Long.parseLong(text));
            }
            cells.add(text);
        }
        if (cells.isEmpty())
        {
            cells.addAll(hash.getEntries().values());
        }
        return cells.toArray(new String[cells.size()]);
    }
}
