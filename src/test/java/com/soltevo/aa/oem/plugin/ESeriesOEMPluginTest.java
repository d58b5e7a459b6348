/*
 * Runs each ESeriesOEMPlugin function end to end through JavaWrapper.main against
 * ControllerStandIn, started once for the class from stubs/controllers.json, and compares the
 * pipe-separated rows printed. PAIR uses the out-of-band Arrays key with two controller addresses,
 * and HOST uses the in-band Server key. After its own key columns every row of the first array
 * carries WWN1. Arguments are passed as key=value strings.
 */
package com.soltevo.aa.oem.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.aa.oem.javawrapper.JavaWrapper;
import com.soltevo.aa.oem.sdk.ManagementPath;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.ControllerStandIn;

/** The ESeriesOEMPlugin jobs, run through JavaWrapper.Invoke against the controller stand-in. */
public class ESeriesOEMPluginTest {
	static final String PAIR = "Arrays=127.0.0.1,127.0.0.2", HOST = "Server=127.0.0.3";
	/**
	 * The array WWN without periods, then the array name, as every row of the first array carries
	 * them.
	 */
	static final String WWN1 = "600A0B8000112233000000005A1B2C01|array-one|";
	static ControllerStandIn standIn;

	@BeforeAll
	static void start() throws Exception {
		standIn = ControllerStandIn.start(Paths.get("stubs/controllers.json"));
	}

	@AfterAll
	static void stop() throws Exception {
		standIn.close();
	}

	/** Runs one function as JavaWrapper's main; the rows it prints, less "Token=" (an error row starts "em_error="). */
	static List<String> run(String function, String... args) {
		List<String> all = new ArrayList<String>(List.of("Class=" + ESeriesOEMPlugin.class.getName(), "Function=" + function));
		all.addAll(List.of(args));
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Autoflush so everything printed reaches the buffer; the finally restores System.out even
		// if main throws.
		System.setOut(new PrintStream(out, true));
		try {
			JavaWrapper.main(all.toArray(new String[0]));
		} finally {
			System.setOut(saved);
		}
		List<String> rows = new ArrayList<String>();
		// \\R matches any line-break sequence, and empty lines are skipped.
		for (String line : out.toString().split("\\R")) {
			if (!line.isEmpty()) {
				rows.add(line.replaceFirst("^Token=", ""));
			}
		}
		return rows;
	}

	@Test
	public void plainAnswers() {
		// Only the version field and the release text at the end are compared.
		assertTrue(run("getVersion").get(0).endsWith("|5.00|Mar 10, 2015"));
		assertEquals(1, run("getOS").size());
		// The Phone_NO argument comes back as the first cell.
		assertTrue(run("getSupport", "Phone_NO=555-0100").get(0).startsWith("555-0100|For issues"));
	}

	@Test
	public void testConnectionReportsSuccessOrTheProblem() {
		assertEquals(List.of("Successfully connected to the Host/Controller 127.0.0.1,127.0.0.2"), run("testConnection", PAIR));
		assertEquals(List.of("Successfully connected to the Host/Controller 127.0.0.3"), run("testConnection", HOST));
		// A non-boolean AsupEnabled is rejected with its value quoted.
		assertEquals(List.of("em_error=The 'Enable AutoSupport' property must be either true or false.  Current value: maybe"),
				run("testConnection", PAIR, "AsupEnabled=maybe"));
		// An address nothing serves gives the connection message as a single error row.
		assertEquals(List.of("em_error=Unable to connect to the host/controller 127.0.0.9."), run("testConnection", "Server=127.0.0.9"));
		// In-band, an ArrayWWN matching no array is an error too.
		assertEquals(List.of("em_error=You have specified an invalid Array WWN /Array Name for the host entered.  (nope)"),
				run("testConnection", HOST, "ArrayWWN=nope"));
		// Collection functions fail the same way as testConnection.
		assertEquals(List.of("em_error=Unable to connect to the host/controller 127.0.0.9."), run("getDrives", "Server=127.0.0.9"));
		// a failure inside the plug-in's method keeps its message
		String plainHttp = run("testConnection", PAIR, "ApiUser=u", "ApiPwd=p", "WLSURL=http://localhost:9/").get(0);
		assertTrue(plainHttp.startsWith("em_error=") && plainHttp.contains("HttpsURLConnection"), plainHttp);
	}

	@Test
	public void getArraysInBandListsEveryArrayAndWritesTheCount(@TempDir Path dir) throws Exception {
		List<String> arrays = run("getArrays", HOST, "ScriptsDir=" + dir, "TargetName=T1");
		// getArrays lists both arrays behind the host, in the stubs file's order.
		assertEquals(WWN1 + "08.20.10.00|N2800-820834-D02|OPTIMAL|1|1|1|1|1|2|true", arrays.get(0));
		assertTrue(arrays.get(1).contains("|array-two|") && arrays.get(1).contains("|NEEDS ATTENTION|"));
		// The array count goes to arrayCount-<TargetName>.log in ScriptsDir.
		assertEquals("2", Files.readString(dir.resolve("arrayCount-T1.log")).trim());
		// the same arrays on 127.0.1.x, array-one's bundle without its high level volumes
		Path noVolumeBundle = dir.resolve("controllers.json");
		// The replace keeps the two ControllerStandIn instances apart by address.
		Files.writeString(noVolumeBundle, Files.readString(Paths.get("stubs/controllers.json")).replace("127.0.0.", "127.0.1.")
				.replaceFirst("\"highLevelVolBundle\": \\{\"thinVolume\": \\[\\]\\}", "\"highLevelVolBundle\": null"));
		try (ControllerStandIn broken = ControllerStandIn.start(noVolumeBundle)) {
			List<String> failed = run("getArrays", "Server=127.0.1.3", "ScriptsDir=" + dir, "TargetName=T2");
			// One failing array makes the whole call a single error row and writes no count file.
			assertTrue(failed.size() == 1 && failed.get(0).startsWith("em_error="), failed.toString());
			assertFalse(Files.exists(dir.resolve("arrayCount-T2.log")));
		}
		// ArrayWWN may also give the array name; only that array's two controllers are listed.
		List<String> picked = run("getControllers", HOST, "ArrayWWN=array-two");
		assertEquals(2, picked.size());
		// In-band the controller addresses come from the bundle, as the last cell shows.
		assertTrue(picked.get(0).startsWith("Controller A|600A0B8000445566000000005A1B2C02|array-two|") && picked.get(1).endsWith("|127.0.0.6"));
	}

	@Test
	public void inventory() {
		List<String> controllers = run("getControllers", PAIR);
		// Controller rows start with the slot name, then the array key, then the inventory
		// columns.
		assertTrue(controllers.get(0).startsWith("Controller A|" + WWN1 + "N2800-820834-D02|VENDOR|08.20.10.00|INF-01-00|C1A|2800|fc, iscsi|CTL-2800|"));
		assertTrue(controllers.get(0).endsWith("|4096|30|Optimal|127.0.0.1"));
		// Each controller row ends with its own address from PAIR.
		assertTrue(controllers.get(1).endsWith("|4096|0||127.0.0.2"));
		List<String> drives = run("getDrives", PAIR);
		// Sizes in drive rows are plain byte counts, and the last cell is the volume group or
		// Unassigned.
		assertEquals("D101|" + WWN1 + "ST600MM|643171368960|512|644245094400|VENDOR|July 14, 2017|MS04|false|false|false|false|HDD|false|false|Optimal|SAS|0/1|6Gb/s|false|SAS|10000|false|mirror_vg", drives.get(0));
		assertTrue(drives.get(1).startsWith("D102|") && drives.get(1).endsWith("|HDD|true|false|Optimal|SATA|0/2|3Gb/s|false|SATA|0|false|Unassigned"));
		assertEquals(List.of("0|" + WWN1 + "PN-5600|SN100|Vendor|July 14, 2017|DE5600/C|24|false"), run("getTrays", PAIR));
		TimeZone zone = TimeZone.getDefault();
		// The default zone is global to the JVM, so it is restored in finally; a zone west of UTC
		// moves the tray's date back a day.
		TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
		try {
			assertTrue(run("getTrays", PAIR).get(0).contains("|July 13, 2017|"));
		} finally {
			TimeZone.setDefault(zone);
		}
		assertEquals(List.of("1|" + WWN1 + "mirror_vg|1288490188800|214748364800|RAID 1|false|Optimal|1",
				"2|" + WWN1 + "pool_1|1288490188800|0|Disk Pool|false|Optimal|0"), run("getVolumeGroups", PAIR));
		// Without selected columns, volume rows show capacity in raw bytes and the controllers as
		// current/preferred.
		assertEquals(List.of("600A0B80001122330000000000000001|" + WWN1 + "Controller A/Controller B|db_data|Optimal|RAID 1|0|512|107374182400|131072|Standard|mirror_vg",
				"600A0B80001122330000000000000002|" + WWN1 + "Controller B/Controller B|db_logs|Optimal|Disk Pool|0|512|214748364800|131072|Standard|pool_1"),
				run("getVolumes", PAIR));
		assertEquals(List.of("db_data|" + WWN1 + "dbhost1|107374182400|100.0|1|0", "db_logs|" + WWN1 + "dbcluster1|214748364800|200.0|2|0"),
				run("getVolumeMaps", PAIR));
	}

	@Test
	public void statistics() {
		// The array key, then seven counters.
		assertEquals(List.of(WWN1 + "40|20|4|400|200|4000|2000"), run("getArrayStatistics", PAIR));
		// getStatistics gives the same rows as getArrayStatistics.
		assertEquals(run("getArrayStatistics", PAIR), run("getStatistics", PAIR));
		assertEquals(List.of("Controller A|" + WWN1 + "75|4000|30|10|3|3000|300|400|1000|100",
				"Controller B|" + WWN1 + "50|2000|10|10|1|1000|100|200|1000|100"), run("getControllerStatistics", PAIR));
		assertEquals(List.of("600A0B80001122330000000000000001|" + WWN1 + "Controller A|db_data|75|4000|30|3000|300|400|1000|100|50|20|3",
				"600A0B80001122330000000000000002|" + WWN1 + "Controller B|db_logs|50|2000|10|1000|100|200|1000|100|5|2|1"),
				run("getVolumeStatistics", PAIR));
		// Drive rows start with two identifying cells before the array key.
		assertEquals(List.of("1|A|" + WWN1 + "1000", "1|B|" + WWN1 + "2000"), run("getDriveStatistics", PAIR));
	}

	@Test
	public void eventLogNewestFirstAfterLastMEL() {
		List<String> mels = run("getMELs", PAIR);
		assertEquals(3, mels.size());
		// Newest first: sequence numbers 103, 102, 101.
		assertTrue(mels.get(0).startsWith("103|" + WWN1 + "150F|") && mels.get(0).endsWith("|Critical|Failure|Channel|Drive Side  Channel 1 Channel 2"));
		assertTrue(mels.get(1).startsWith("102|") && mels.get(1).endsWith("|Informational|Error|Controller|Controller  B"));
		assertTrue(mels.get(2).startsWith("101|") && mels.get(2).endsWith("|Informational|State Change|Drive|Tray 0, Slot 3"));
		// LastMEL=101 keeps only entries with a higher sequence number.
		assertEquals(mels.subList(0, 2), run("getMELs", PAIR, "LastMEL=101"));
		// getCriticalMELs keeps only the Critical entry.
		assertEquals(mels.subList(0, 1), run("getCriticalMELs", PAIR));
		// Nothing newer than 103 gives no rows, not an error.
		assertEquals(List.of(), run("getCriticalMELs", PAIR, "LastMEL=103"));
	}

	@Test
	public void javaWrapperAddressRules() {
		// A Server value left as %HOST% counts as no address.
		assertEquals(List.of("em_error=Must specify Host or Controller addresses"), run("getDrives", "Server=%HOST%"));
		assertEquals(List.of("em_error=Cannot specify both Host and Controller addresses"), run("getDrives", HOST, PAIR));
		// Server takes one address; pairs belong under Arrays.
		assertEquals(List.of("em_error=Only one Host address is allowed"), run("getDrives", "Server=127.0.0.1,127.0.0.2"));
		// A single address under Arrays is not a pair.
		assertEquals(List.of("em_error=Controller addresses must be specified in comma-separated pairs"), run("getDrives", "Arrays=127.0.0.1"));
		// The same address twice is refused as a pair.
		assertEquals(List.of("em_error=" + ManagementPath.MPATH_SAME_IP), run("getArrays", "Arrays=127.0.0.1,127.0.0.1"));
	}
}
