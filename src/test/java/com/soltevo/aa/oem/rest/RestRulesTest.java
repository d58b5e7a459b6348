/*
 * Tests one at a time the rules the REST jobs rest on. RestDataService's status filter is checked
 * against the shared proxy. The converters in RestHelperFunctions, OEM_VolumeGroup and
 * OEM_MelEvent are fed objects that Gson builds from small JSON snippets, and toStringArray is
 * checked for column order. The snippets use unquoted keys and single quotes, which Gson's
 * fromJson accepts because it parses leniently.
 */
package com.soltevo.aa.oem.rest;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.ni.eseries.aa.devicemgt.model.StorageSystemCreateRequest;
import com.ni.eseries.aa.restapi.beans.StorageSystemResponse;

import java.util.List;

import org.junit.jupiter.api.Test;

import zaltevo.api.model.HostGroup;
import zaltevo.api.model.VolumeEx;
import zaltevo.api.symbol.Drawer;
import zaltevo.api.symbol.Drive;
import zaltevo.api.symbol.EventComponentType;
import zaltevo.api.symbol.Host;
import zaltevo.api.symbol.LUNMapping;
import zaltevo.api.symbol.RAIDLevel;
import zaltevo.api.symbol.Tray;

/** The rules the REST jobs rest on: the status filter, the converters' branches, the column order. */
public class RestRulesTest {
	static final Gson GSON = new Gson();
	/**
	 * An array with only name and wwn set, passed wherever a converter needs the owning array.
	 */
	static final StorageSystemResponse ARRAY = GSON.fromJson("{name:'a1',wwn:'W1'}", StorageSystemResponse.class);

	@Test
	public void onlyOptimalAndNeedsAttentionArraysAreRead() throws Exception {
		RestServiceConnector.init("monitor", "monitor-pw", Proxy.url());
		RestDataService rest = RestDataService.getInstance();
		// IDs 1 to 3 come first, in proxy order. Array 3 is listed but fails the status filter, so
		// getArrayStatus gives false, collectStatus reports "0" and collectTrays returns no rows.
		// An unknown ID also gives false.
		assertEquals(List.of("1", "2", "3"), rest.getAllStorageArrayIDs().subList(0, 3));
		assertTrue(rest.getArrayStatus("1") && rest.getArrayStatus("2"));
		assertFalse(rest.getArrayStatus("3") || rest.getArrayStatus("no-such-id"));
		assertEquals("0", rest.collectStatus("3")[0][0]);
		assertEquals(0, rest.collectTrays(List.of("3")).length);
	}

	/**
	 * Builds a drive with the given physicalLocation against one tray, t1 with trayId 7, and two
	 * drawers, d1 in slot 0 and d2 in slot 1. It returns the tray/drawer/slot text made by the
	 * converter.
	 */
	static String location(String drive) {
		Drive d = GSON.fromJson("{status:'optimal',driveMediaType:'hdd',pfaReason:'none',phyDriveType:'sas',currentSpeed:'speed6gig',"
				+ "physicalLocation:" + drive + "}", Drive.class);
		List<Tray> trays = List.of(GSON.fromJson("{trayRef:'t1',trayId:7}", Tray.class));
		List<Drawer> drawers = List.of(GSON.fromJson("{drawerRef:'d1',physicalLocation:{trayRef:'t1',slot:0}}", Drawer.class),
				GSON.fromJson("{drawerRef:'d2',physicalLocation:{trayRef:'t1',slot:1}}", Drawer.class));
		return RestHelperFunctions.convertRestDriveToOEMDrive(d, trays, drawers, ARRAY, "vg").getPhysicalLocation();
	}

	@Test
	public void driveLocationInAndOutOfDrawers() {
		String inTray = "{trayRef:'t1',slot:9,locationParent:{typedReference:{componentType:'tray',symbolRef:'t1'}}}";
		// The parent is the tray, so the drawer part is '-' and the slot is 9.
		assertEquals("7/-/9", location(inTray));
		// Tray t9 is unknown, so all three parts become '-'.
		assertEquals("-/-/-", location(inTray.replace("trayRef:'t1'", "trayRef:'t9'")));
		String inDrawer = "{trayRef:'t1',slot:17,locationPosition:5,locationParent:{typedReference:{componentType:'drawer',symbolRef:'d1'}}}";
		// Drawer d1 sits in slot 0 and shows '-', and locationPosition 5 replaces slot 17. With d2
		// in slot 1 the text is 7/1/5. The unknown d9 gives -1 and falls back to slot 17.
		assertEquals("7/-/5", location(inDrawer));
		assertEquals("7/1/5", location(inDrawer.replace("'d1'", "'d2'")));
		assertEquals("7/-1/17", location(inDrawer.replace("'d1'", "'d9'")));
	}

	@Test
	public void postAfterAnExpiredSessionSendsItsBodyAgain() throws Exception {
		RestServiceConnector.init("monitor", "monitor-pw", Proxy.url());
		// The restart drops the session the connector holds, so doPost must log in again and send
		// the request body a second time; the new system then appears as neverContacted.
		Proxy.restart();
		StorageSystemCreateRequest request = new StorageSystemCreateRequest();
		request.controllerAddresses = List.of("127.0.0.20", "127.0.0.21");
		RestServiceConnector.getInstance().doPost(StorageSystemResponse.class, request, "v2/storage-systems/");
		assertTrue(Proxy.registered().contains("127.0.0.20,127.0.0.21,neverContacted"));
	}

	@Test
	public void trayTypeTellsControllerTraysFromExpansionTrays() {
		// The type is upper-cased; numControllerSlots 2 adds /C and 0 adds /E.
		Tray tray = GSON.fromJson("{trayId:0,type:'de5600',numControllerSlots:2}", Tray.class);
		assertEquals("DE5600/C", RestHelperFunctions.convertRestTrayToOEMTray(tray, ARRAY).getTrayType());
		tray = GSON.fromJson("{trayId:1,type:'sym2882',numControllerSlots:0}", Tray.class);
		assertEquals("SYM2882/E", RestHelperFunctions.convertRestTrayToOEMTray(tray, ARRAY).getTrayType());
	}

	@Test
	public void raidOneOverFourDrivesIsRaidTen() {
		// raid1 over two drives stays RAID 1, and over four it becomes RAID 10.
		assertEquals("RAID 1", OEM_VolumeGroup.convert(RAIDLevel.raid1, 2));
		assertEquals("RAID 10", OEM_VolumeGroup.convert(RAIDLevel.raid1, 4));
		assertEquals("RAID 5", OEM_VolumeGroup.convert(RAIDLevel.raid5, 4));
		assertEquals("Unknown", OEM_VolumeGroup.convert(RAIDLevel.raidUnsupported, 0));
	}

	@Test
	public void hostPortEventsAreLabelledHostPort() {
		assertEquals("Host Port", OEM_MelEvent.convert(EventComponentType.hostPort));
	}

	@Test
	public void volumeMapNamesHostClusterOrDefaultGroup() {
		VolumeEx vol = GSON.fromJson("{label:'v1',capacity:1073741824}", VolumeEx.class);
		Host[] hosts = { GSON.fromJson("{hostRef:'h1',label:'host1'}", Host.class) };
		HostGroup[] groups = { GSON.fromJson("{clusterRef:'c1',label:'cluster1'}", HostGroup.class) };
		// "all" gives Default Group whatever the ref. A host-type map whose ref names only a
		// cluster gives Unknown, so the ref is looked up only among the entries of its own type.
		String[][] cases = { { "host", "h1", "host1" }, { "cluster", "c1", "cluster1" }, { "all", "x", "Default Group" },
				{ "host", "c1", "Unknown" } };
		for (String[] c : cases) {
			LUNMapping map = GSON.fromJson("{type:'" + c[0] + "',mapRef:'" + c[1] + "',lun:4}", LUNMapping.class);
			OEM_VolumeMap row = RestHelperFunctions.convertRestVolMapToOEMVolMap(vol, ARRAY, hosts, groups, map);
			assertEquals(c[2], row.getVolMap(), c[0] + " " + c[1]);
		}
	}

	@Test
	public void rowsFollowTheGettersOrder() {
		OEM_Tray tray = new OEM_Tray(3, "SN");
		tray.setTrayType("DE6600/E");
		tray.setNumDriveSlots(60);
		String[][] rows = RestHelperFunctions.toStringArray(List.of(tray), OEM_Tray.class);
		// Ten columns in getter order: unset Strings print as null, the boolean as false, and ints
		// as decimal digits.
		assertArrayEquals(new String[] { "3", "null", "null", "null", "SN", "null", "null", "DE6600/E", "60", "false" }, rows[0]);
	}
}
