/*
 * Checks that getStatus, called through JavaWrapper.Invoke while ControllerStandIn runs, answers
 * "1" for an address pair or a host that connects and "0" for an address nothing serves.
 */
package com.soltevo.aa.oem.javawrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.aa.oem.plugin.ESeriesOEMPlugin;

import java.nio.file.Paths;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import standin.ControllerStandIn;

public class GetStatusTest {

	@Test
	public void getStatusTellsWhetherTheArraysConnect() throws Exception {
		try (ControllerStandIn standIn = ControllerStandIn.start(Paths.get("stubs/controllers.json"))) {
			assertEquals("1", getStatus("Arrays", "127.0.0.1,127.0.0.2"));
			assertEquals("1", getStatus("Server", "127.0.0.3"));
			// An address missing from the stubs file gives "0" rather than an error row.
			assertEquals("0", getStatus("Server", "127.0.0.9"));
		}
	}

	private static String getStatus(String key, String address) {
		Properties props = new Properties();
		props.setProperty("Class", ESeriesOEMPlugin.class.getName());
		props.setProperty("Function", "getStatus");
		props.setProperty(key, address);
		// The status is the first cell of the first row.
		return JavaWrapper.Invoke(props)[0][0];
	}
}
