/*
 * Runs the plugin's REST jobs end to end and checks their printed rows: each data row starts with
 * "Token=", and a failure is a line starting with "em_error=". The in-JVM tests share one proxy
 * and a connector bound to its URL. So the checks that need another URL, another port setting or
 * another trust store go through fresh(), which starts a separate java process. The expected
 * values are those served from proxy.json, proxy-empty.json and controllers.json.
 */
package com.soltevo.aa.oem.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.ControllerStandIn;
import standin.ProxyStandIn;

/** The ESeriesOEMPluginRest jobs, run as the agent runs them: OSLineToken against the proxy stand-in. */
public class RestJobsTest {
	/**
	 * Though it names one address pair, getArrays prints rows for both array-one and array-two, so
	 * the jobs here are checked against every array the proxy reads, not only this pair.
	 */
	static final String ARRAYS = "Arrays=127.0.0.1,127.0.0.2";
	/**
	 * The WWN and name columns that lead each array-one row; it ends in the separator so that a
	 * test can append the next expected column.
	 */
	static final String WWN1 = "600A0B8000112233000000005A1B2C01|array-one|";

	/**
	 * \R matches any line break, and split drops trailing empty strings, so the length is the
	 * number of printed rows, with no extra element for the final newline.
	 */
	static String[] lines(String function) throws Exception {
		return Proxy.rest(function, ARRAYS).split("\\R");
	}

	/**
	 * One call per inventory job, all with the same ARRAYS argument; the expected texts follow
	 * each job's column order.
	 */
	@Test
	public void inventoryOfOptimalAndNeedsAttentionArrays() throws Exception {
		String[] arrays = lines("getArrays");
		assertEquals(2, arrays.length);
		assertEquals("Token=" + WWN1 + "08.20.05.00|N2800-820834-D02|Optimal|2|1|1|2|2|7|true", arrays[0]);
		assertTrue(arrays[1].contains("|array-two|") && arrays[1].contains("|Needs Attention|1|1|1|1|1|4|false"));

		String controllers = Proxy.rest("getControllers", ARRAYS);
		assertTrue(controllers.contains("=Controller A|" + WWN1 + "VENDOR|N2800-820834-D02|08.20.05.00|INF-01-00|C1A|2800|4096|fc, iscsi|CTL-2800|"));
		// Ending the expected text with "\n" pins these values as the row's last columns; the same
		// holds for the drive and volume group checks below.
		assertTrue(controllers.contains("|30|Failed|127.0.0.5\n"));

		String drives = Proxy.rest("getDrives", ARRAYS);
		assertTrue(drives.contains("=D104|" + WWN1 + "ST600MM|599.0|512|600.0|VENDOR|"));
		assertTrue(drives.contains("|HDD|false|None|Optimal|1/-/4|6Gb/s|false|SAS|10000|false|parity_vg\n"));
		assertTrue(drives.contains("|SA05|false|true|false|false|SSD|false|None|Optimal|0/-/3|6Gb/s|false|SATA|0|false|parity_vg"));
		assertTrue(drives.contains("|HDD|true|None|Optimal|0/-/7|6Gb/s|false|SAS|10000|false|Unassigned"));
		assertTrue(drives.contains("=D203|") && drives.contains("|Drive Reported|Impending Failure|0/-/3|"));

		String trays = Proxy.rest("getTrays", ARRAYS);
		assertTrue(trays.contains("=0|" + WWN1 + "PN-5600|SN100|Vendor|July 14, 2017|DE5600/C|24|false"));
		assertTrue(trays.contains("=1|" + WWN1 + "PN-6600|SN101|Vendor|"));
		assertTrue(trays.contains("|DE6600/E|60|true"));

		String groups = Proxy.rest("getVolumeGroups", ARRAYS);
		assertTrue(groups.contains("=1|" + WWN1 + "mirror_vg|1200.0|200.0|RAID 1|false|Optimal|2\n"));
		assertTrue(groups.contains("|array-two|pool_1|1200.0|200.0|Disk Pool|false|Optimal|0"));

		String volumes = Proxy.rest("getVolumes", ARRAYS);
		assertTrue(volumes.contains("|" + WWN1 + "Controller B/Controller A|db_logs|Optimal|RAID 5|0|512|200.0|131072|Standard|parity_vg"));
		// Six rows in all: repository volumes such as repos_0001 are dropped, and array-three,
		// which getArrays also leaves out, contributes no row.
		assertEquals(6, volumes.split("\\R").length);
		assertFalse(volumes.contains("repos_0001") || volumes.contains("array-three"));
		assertTrue(volumes.contains("|array-two|Controller A/Controller A|archive|"));

		String maps = Proxy.rest("getVolumeMaps", ARRAYS);
		assertTrue(maps.contains("=db_data|" + WWN1 + "dbhost1|100.0|1"));
		assertTrue(maps.contains("=db_logs|" + WWN1 + "dbcluster1|200.0|2"));
		assertTrue(maps.contains("=backup|" + WWN1 + "Default Group|300.0|3"));
	}

	/**
	 * Array, controller and volume statistics rows end in "\n" to pin their last columns, and no
	 * row may come from a repository volume.
	 */
	@Test
	public void statisticsLeaveRepositoryVolumesOut() throws Exception {
		assertTrue(Proxy.rest("getArrayStatistics", ARRAYS).startsWith("Token=" + WWN1 + "2400|1800|60|6000|3000|12288|6144\n"));
		assertTrue(Proxy.rest("getControllerStatistics", ARRAYS).contains("=Controller B|" + WWN1 + "2000|1500|50|5000|2500|10240|5120\n"));
		assertTrue(Proxy.rest("getVolumeStatistics", ARRAYS).contains("|Controller B|db_logs|2000|1000|4096|2048|4000|3000|800|600|20\n"));
		String[] channels = lines("getDriveStatistics");
		assertEquals(6, channels.length);
		// The fourth of six rows; unlike the other statistics rows, two columns come ahead of the
		// WWN.
		assertEquals("Token=2|B|" + WWN1 + "1801", channels[3]);
	}

	@Test
	public void statusEventsAndSupportData() throws Exception {
		assertEquals("Token=1", Proxy.rest("getStatus", "Server=127.0.0.3"));
		String[] mels = lines("getMELs");
		// Six events in all, while getCriticalMELs keeps four of them, each carrying the Critical
		// column.
		assertEquals(6, mels.length);
		assertTrue(mels[0].startsWith("Token=104|" + WWN1 + "5005|Volume created|"));
		assertTrue(mels[0].endsWith("|Change|Volume|db_data|Info|6|3f|1"));
		String[] critical = lines("getCriticalMELs");
		assertEquals(4, critical.length);
		// a relative event takes its component type from the relative location
		assertTrue(critical[0].startsWith("Token=103|" + WWN1 + "200a|Drive failed|"));
		assertTrue(critical[0].endsWith("|Failure|Drive|Tray 0, Slot 2|Critical|6|3f|1"));
		assertTrue(List.of(critical).stream().allMatch(l -> l.contains("|Critical|")));
		// getAsupData prints exactly one filled row followed by an empty Token= line for ARRAYS.
		assertEquals("Token=a|b|c|d|e|f|g|h\nToken=\n", Proxy.rest("getAsupData", ARRAYS));
	}

	@Test
	public void testConnectionChecksLoginAndArraysThenRegistersThem() throws Exception {
		// Open for the whole test and closed when the try block ends, after every testConnection
		// call.
		try (ControllerStandIn controllers = ControllerStandIn.start(Path.of("stubs/controllers.json"))) {
			assertEquals("Token=Successfully connected to Storage Arrays [127.0.0.1,127.0.0.2] and validated WLS configuration",
					Proxy.rest("testConnection", ARRAYS));
			assertFalse(Proxy.registered().contains("127.0.0.5,127.0.0.6,neverContacted"));
			// in-band, ArrayWWN picks array-two, whose controllers the proxy did not know yet
			assertEquals("Token=Successfully connected to the Host 127.0.0.3 and validated WLS configuration.",
					Proxy.rest("testConnection", "Server=127.0.0.3", "ArrayWWN=600A0B8000445566000000005A1B2C02"));
			List<String> pairs = Proxy.registered();
			assertTrue(pairs.contains("127.0.0.5,127.0.0.6,neverContacted"), pairs.toString());
			// A pair the proxy cannot reach must give em_error and no success text.
			String out = Proxy.rest("testConnection", "Arrays=127.0.0.8,127.0.0.9");
			assertTrue(out.startsWith("em_error=") && !out.contains("Successfully"), out);
		}
	}

	@Test
	public void argumentMistakesAreReported() throws Exception {
		// The first element of each case is split on ';' into separate arguments, so one case can
		// pass Server and Arrays together. The empty case passes a single empty argument. The
		// ArrayWWN case has 33 characters, one over the limit. '|' separates array pairs, and the
		// last case repeats its first pair, once with a space after the comma.
		String[][] cases = {
				{ "", "Please specify either the host IP" },
				{ "Server=127.0.0.3;" + ARRAYS, "You cannot specify Controller and host IP address at the same time." },
				{ "Server=127.0.0.3,127.0.0.4", "Only one Host address is allowed" },
				{ "Server=127.0.0.3;ArrayWWN=600A0B8000112233000000005A1B2C01X", "cannot exceed 32 characters" },
				{ "Arrays=127.0.0.1", "comma-separated pairs" },
				{ "Arrays=127.0.0.1, 127.0.0.1", "You have specified the same IP address twice." },
				{ "Arrays=127.0.0.1,127.0.0.256", "Please specify a valid IP address" },
				{ "Arrays=127.0.0.1,127.0.0.2|127.0.0.1, 127.0.0.2", "the same Storage Array IP address twice." } };
		for (String[] c : cases) {
			String out = Proxy.rest("getArrays", c[0].split(";"));
			assertTrue(out.startsWith("em_error=") && out.contains(c[1]), out);
		}
	}

	/** Runs in a JVM of its own, since the connector there is bound to the first URL it gets. */
	static String fresh(String... args) throws Exception {
		return freshTrusting(ProxyStandIn.trustStore().getPath(), args);
	}

	/**
	 * Runs the java binary and class path of this JVM, with the given trust store as a system
	 * property. Only Class and ApiUser are fixed, so each caller supplies Function, the password,
	 * and WLSURL or Port. stderr is discarded; stdout is read until the child closes it, and trim
	 * drops the final newline.
	 */
	static String freshTrusting(String trustStore, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-Djavax.net.ssl.trustStore=" + trustStore,
				"-cp", System.getProperty("java.class.path"), "com.soltevo.aa.oem.oslinetoken.OSLineToken",
				"Class=com.soltevo.aa.oem.rest.ESeriesOEMPluginRest", Proxy.USER));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
		return new String(p.getInputStream().readAllBytes()).trim();
	}

	@Test
	public void portSettingWrongPasswordAndAnEmptyProxy() throws Exception {
		String port = Proxy.url().replaceAll(".*:(\\d+)/.*", "$1");
		// Port is given in place of WLSURL: buildProperties takes the host from OMSURL and the
		// port from Port to form the proxy URL.
		assertEquals("Token=1", fresh("Function=getStatus", Proxy.PWD, ARRAYS, "Port=" + port, "OMSURL=https://localhost:4903/em/upload"));
		assertEquals("em_error=Unauthorized", fresh("Function=getStatus", "ApiPwd=wrong", ARRAYS, "WLSURL=" + Proxy.url()));
		// A password containing &, = and + must still log in, which shows that it reaches the
		// proxy unchanged.
		assertEquals("Token=1", fresh("Function=getStatus", "ApiUser=ops", "ApiPwd=p&w=1+x", ARRAYS, "WLSURL=" + Proxy.url()));
		// a trust store without the proxy's certificate
		String jdkCerts = Path.of(System.getProperty("java.home"), "lib", "security", "cacerts").toString();
		// The JDK's default cacerts lacks the proxy's certificate, so the run ends in em_error.
		assertTrue(freshTrusting(jdkCerts, "Function=getStatus", Proxy.PWD, ARRAYS, "WLSURL=" + Proxy.url()).startsWith("em_error="));
		// A second proxy on its own port that holds no arrays; it is closed when the block ends.
		try (ProxyStandIn empty = ProxyStandIn.start(Path.of("stubs/proxy-empty.json"), 0)) {
			String url = "WLSURL=https://localhost:" + empty.getPort() + "/zaltevo/";
			assertEquals("em_error=No Storage Arrays found in the REST API", fresh("Function=getDrives", Proxy.PWD, ARRAYS, url));
		}
	}
}
