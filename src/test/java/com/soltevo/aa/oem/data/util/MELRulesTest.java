/*
 * Checks MEL_Info's ordering and trimming and OEMEventUtil's location texts with hand-built
 * entries.
 */
package com.soltevo.aa.oem.data.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.soltevo.aa.oem.data.OEMEventUtil;
import com.soltevo.aa.oem.data.OEM_MEL_Entry_;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import zaltevo.versioned.symbol.MelEntry;

public class MELRulesTest {

	@Test
	public void sortPutsTheNewestFirstAndTrimKeepsTheHundredNewest() {
		List<OEM_MEL_Entry_> entries = new ArrayList<OEM_MEL_Entry_>();
		// Sequence numbers 1 to 150 are shuffled so that Sort must do the ordering.
		for (int i = 1; i <= 150; i++) {
			OEM_MEL_Entry_ entry = new OEM_MEL_Entry_();
			entry.m_SequenceNumber = i;
			entries.add(entry);
		}
		Collections.shuffle(entries);
		MEL_Info info = new MEL_Info();
		info.addMelEntries(entries.toArray(new OEM_MEL_Entry_[0]));
		info.Sort();
		info.Trim();
		// After Trim 100 remain, 150 down to 51, so the 50 oldest are dropped.
		assertEquals(100, info.getSize());
		assertEquals(150, info.getMELEntry(0).m_SequenceNumber);
		assertEquals(51, info.getMELEntry(99).m_SequenceNumber);
	}

	@Test
	public void locationTexts() {
		// A negative tray still yields the word with its spaces and no number.
		assertEquals(" Tray ", OEMEventUtil.decodeTray(-1));
		assertEquals("Tray 4", OEMEventUtil.decodeTray(4));
		assertEquals("A", OEMEventUtil.getControllerSlotName(1));
		assertEquals("B", OEMEventUtil.getControllerSlotName(2));
		// Slot 1 is A, slot 2 is B, and any other slot is empty.
		assertEquals("", OEMEventUtil.getControllerSlotName(0));
		// Gson fills only the location fields named in the JSON, so each entry carries just the
		// location its component type is tested with.
		MelEntry backup = new Gson().fromJson("{locationValid:true,componentLocation:{eventComponentType:{value:29},"
				+ "cacheBackupDeviceLocation:{cacheBackupDeviceSlot:1,controllerSlot:1}}}", MelEntry.class);
		assertEquals("Cache Backup Device Slot 1 Controller Slot A", OEMEventUtil.getComponentLocation(backup));
		MelEntry sfp = new Gson().fromJson("{locationValid:true,componentLocation:{eventComponentType:{value:23},"
				+ "ctlrSfpLocation:{channelType:{value:0},controllerSlot:2,channel:3,sfpPort:4}}}", MelEntry.class);
		// Controller slot 2 becomes B, and channel type value 0 reads Host.
		assertEquals("Controller SFP B Channel Type Host 3 Port 4", OEMEventUtil.getComponentLocation(sfp));
		MelEntry soc = new Gson().fromJson("{locationValid:true,componentLocation:{eventComponentType:{value:24},"
				+ "socLocation:{channelType:{value:1},controllerSlot:1,channel:2,soc:5,port:6}}}", MelEntry.class);
		// Channel type value 1 reads Drive and is placed after Channel in this text.
		assertEquals("Controller Socket A Channel Drive Type 2 SOC 5 Port 6", OEMEventUtil.getComponentLocation(soc));
	}
}
