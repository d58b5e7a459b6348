/*
 * Checks testConnection with WLS settings against Proxy: a correct login succeeds and leaves
 * Prefix unset, a wrong password gives the failure row with Prefix em_error, and reserved
 * characters in the credentials still log in. Then addArrayToRestInterface registers address pairs
 * with Proxy.
 */
package com.soltevo.aa.oem.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.aa.oem.javawrapper.JavaWrapper;
import com.soltevo.aa.oem.rest.Proxy;
import com.soltevo.aa.oem.util.OEM_Input;

import java.nio.file.Path;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.Test;

import standin.ControllerStandIn;

/** ESeriesOEMPlugin's WLS parts: the login in testConnection (platform trust) and the array registration. */
public class PluginWlsTest {

	static Properties props(String pwd) throws Exception {
		// Proxy.USER supplies the user argument; only the password varies.
		return props(Proxy.USER, pwd);
	}

	static Properties props(String user, String pwd) throws Exception {
		// Built with OEM_Input.buildProperties from key=value strings, so the password argument
		// arrives as written.
		return OEM_Input.buildProperties(new String[] { "Class=" + ESeriesOEMPlugin.class.getName(), "Function=testConnection",
				user, pwd, "WLSURL=" + Proxy.url(), "Arrays=127.0.0.1,127.0.0.2" });
	}

	@Test
	public void testConnectionLogsInAndRegistersTheArrays() throws Exception {
		try (ControllerStandIn controllers = ControllerStandIn.start(Path.of("stubs/controllers.json"))) {
			Properties ok = props(Proxy.PWD);
			assertEquals("Successfully connected to the Host/Controller 127.0.0.1,127.0.0.2 and validated WLS configuration.",
					JavaWrapper.Invoke(ok)[0][0]);
			// No Prefix means the row is not an error.
			assertEquals(null, ok.getProperty("Prefix"));
			Properties bad = props("ApiPwd=wrong");
			assertEquals("Failed to open a connection to WLS server at " + Proxy.url()
					+ "utils/login?uid=monitor&pwd=***. Check port number and WebLogic credentials.", JavaWrapper.Invoke(bad)[0][0]);
			assertEquals("em_error", bad.getProperty("Prefix"));
			// '&', '=' and '+' in the credentials must not break the login request.
			Properties reservedCharacters = props("ApiUser=ops", "ApiPwd=p&w=1+x");
			JavaWrapper.Invoke(reservedCharacters);
			assertEquals(null, reservedCharacters.getProperty("Prefix"));
		}
		// Called after ControllerStandIn has closed.
		ESeriesOEMPlugin.addArrayToRestInterface(List.of("127.0.0.8,127.0.0.9", "127.0.0.10,127.0.0.11"), props(Proxy.PWD));
		List<String> pairs = Proxy.registered();
		// Each pair is registered as its two addresses followed by neverContacted.
		assertTrue(pairs.contains("127.0.0.8,127.0.0.9,neverContacted") && pairs.contains("127.0.0.10,127.0.0.11,neverContacted"), pairs.toString());
	}
}
