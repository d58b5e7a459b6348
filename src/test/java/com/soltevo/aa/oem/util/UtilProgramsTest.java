/*
 * Calls the small util programs and helpers directly. OEM_UUID and AsupImpl run through main.
 * OEM_Input and OEM_DataPopulator are checked for how properties become selected columns, and
 * Utility for its byte-to-text and name helpers.
 */
package com.soltevo.aa.oem.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.aa.oem.sdk.Utility;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.UUID;

import org.junit.jupiter.api.Test;

public class UtilProgramsTest {

	@Test
	public void uuidPrintsOneRandomUuid() {
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			OEM_UUID.main(new String[0]);
		} finally {
			System.setOut(saved);
		}
		// The round trip through UUID.fromString proves the output is one UUID and nothing else,
		// not even a line break.
		assertEquals(out.toString(), UUID.fromString(out.toString()).toString());
	}

	@Test
	public void asupImplWritesItsLog() throws Exception {
		// The log is written in the working directory; deleting it first keeps a leftover file
		// from passing the check, and deleting it afterwards keeps later runs clean.
		Path log = Paths.get("autosupport-upload.log");
		Files.deleteIfExists(log);
		AsupImpl.main(new String[] { "600A0B80", "array1", "1,2" });
		assertTrue(new String(Files.readAllBytes(log), "UTF-8").startsWith("Collected: "));
		Files.delete(log);
	}

	@Test
	public void buildPropertiesRules() {
		// scriptsdir maps to SCRIPTS_DIR, an empty value is dropped, and a=b=c splits at the first
		// '='. The null entry is passed over. Port and OMSURL together build WLSURL.
		Properties props = OEM_Input.buildProperties(new String[] { "scriptsdir=/tmp/s", "Blank=", "=x", "a=b=c",
				"Port=8443", "OMSURL=https://localhost:4903/em/upload", null });
		assertEquals("/tmp/s", props.getProperty(OEM_Input.SCRIPTS_DIR));
		assertFalse(props.containsKey("Blank"));
		assertEquals("b=c", props.getProperty("a"));
		assertEquals("https://localhost:8443/zaltevo/", props.getProperty("WLSURL"));
	}

	@Test
	public void populateDataPicksAskedColumns() {
		OEM_Hash hash = new OEM_Hash();
		hash.addKeyValue("ArrayWWN", false, "600A");
		hash.addValue("Status", false, "optimal", true);
		hash.addCapacityValue("Capacity", false, 3L * 1024 * 1024 * 1024);
		Properties props = new Properties();
		props.setProperty(OEM_Input.SCRIPTS_DIR, "/tmp");
		// With only SCRIPTS_DIR set, every hash value comes out in insertion order, and capacity
		// is in raw bytes: 3 × 1024³ = 3221225472.
		LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
		assertArrayEquals(new String[] { "600A", "optimal", "3221225472" },
				OEM_DataPopulator.populateData("id", hash, fields, false));

		props.setProperty("FIELD_COUNT", "2");
		props.setProperty("FIELD_0", "Capacity#Capacity$,Missing");
		props.setProperty("FIELD_1", "Status#x$optimal=Optimal:failed=Failed,,ArrayWWN");
		// The two FIELD lines give four columns in their order. Capacity becomes 3.0, its byte
		// count divided by 1024³, Status goes through the optimal=Optimal map, and one empty
		// column lies between them.
		fields = OEM_Input.parseInput(props);
		assertArrayEquals(new String[] { "3.0", "", "Optimal", "600A" },
				OEM_DataPopulator.populateData("id", hash, fields, false));
	}

	@Test
	public void byteTexts() {
		byte[] wwn = { 0x60, 0x0a, 0x0b, (byte)0x80, 0, 0x29, (byte)0xed, 0x22, 1 };
		// A period follows every fourth byte, so nine bytes give three groups, the last with one
		// byte.
		assertEquals("600A0B80.0029ED22.01", Utility.bytesToString(wwn));
		assertEquals("600A0B800029ED2201", Utility.bytesToStringNoPeriod(wwn));
		// Each byte becomes two decimal digits, joined by periods: 7, 83, 10, 0 gives 07.83.10.00.
		assertEquals("07.83.10.00", Utility.bytesToIntString(new byte[] { 7, 83, 10, 0 }));
		assertTrue(Utility.rawCompare(new byte[] { 1, 2 }, new byte[] { 1, 2 }));
		assertFalse(Utility.rawCompare(new byte[] { 1, 2 }, new byte[] { 1, 3 }));
		// repos_0001 counts as a repository volume, while repos_01, with two digits, does not.
		assertTrue(Utility.isRepositoryVolume("repos_0001"));
		assertFalse(Utility.isRepositoryVolume("repos_01"));
	}
}
