/*
 * Exposes static entry points that turn data from the RestDataService singleton into string
 * tables, plus the configuration check that registers storage arrays with that service. Each data
 * getter asks for the array ID list, then hands it to the matching collect method on the same
 * singleton. getStatus passes only the first ID. Errors are reported in two places: a one-cell
 * table whose text is the message, and the Prefix key written into the caller's Properties, so
 * callers must read the Properties after the call. testConnection checks the WLS connection first,
 * then verifies either one host or a list of array WWNs, and registers them only when verification
 * succeeds.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.util.HostConnection;
import com.soltevo.aa.oem.util.StorageArrayConnection;
import com.soltevo.aa.oem.util.WLSConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Static entry points that each return a table of strings. Every getter first asks the REST
 * service for all storage array IDs; an empty list, or a lookup that throws, returns a one-cell
 * error table and sets Prefix to em_error in the passed properties.
 */
public class ESeriesOEMPluginRest {

	/**
	 * Only the ID lookup sits inside the try, so an exception thrown by collectDrives reaches the
	 * caller instead of becoming an error table.
	 */
	public static String[][] getDrives(Properties props) {

		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			// An empty ID list is not an exception, so it is checked separately and gets the fixed
			// "No Storage Arrays found" message.
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The overload puts the exception's message in the cell; getMessage can return null,
			// which leaves that cell null.
			return errorResult(props, e);
		}

		return rn.collectDrives(SAIDs);
	}

	public static String[][] getArrays(Properties props) {

		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs;
		// Unlike the other getters, the collection runs inside the try, so its failure is an error
		// result too.
		String[][] results = null;

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
			results = rn.collectStorageArrays(SAIDs);
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return results;
	}

	public static String[][] getControllers(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectControllers(SAIDs);
	}

	public static String[][] getControllerStatistics(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectControllerStatistics(SAIDs);

	}

	public static String[][] getArrayStatistics(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectStorageArrayStatistics(SAIDs);

	}

	public static String[][] getVolumeGroups(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectVolumeGroups(SAIDs);

	}

	public static String[][] getVolumes(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectVolumes(SAIDs);

	}

	public static String[][] getVolumeStatistics(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectVolumeStatistics(SAIDs);

	}

	public static String[][] getVolumeMaps(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectVolumeMaps(SAIDs);

	}

	public static String[][] getTrays(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectTrays(SAIDs);

	}

	/**
	 * Only the first ID from the lookup is passed on; the check above guarantees index 0 exists.
	 */
	public static String[][] getStatus(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}
		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectStatus(SAIDs.get(0));

	}

	/**
	 * Reads the same ID list as getCriticalMELs and differs only in passing false as the second
	 * argument of collectMelEvents.
	 */
	public static String[][] getMELs(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}

		return rn.collectMelEvents(SAIDs, false);
	}

	/**
	 * Identical to getMELs except that it passes true to collectMelEvents.
	 */
	public static String[][] getCriticalMELs(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}
		return rn.collectMelEvents(SAIDs, true);
	}

	/**
	 * The table comes from collectDriveChannelStatistics, not from a per-drive collection.
	 */
	public static String[][] getDriveStatistics(Properties props) {
		RestDataService rn = RestDataService.getInstance();
		List<String> SAIDs = new ArrayList<String>();

		try {
			SAIDs = rn.getAllStorageArrayIDs();
			if (SAIDs.size() == 0) {
				return errorResult(props);
			}

		} catch (Exception e) {
			e.printStackTrace();
			return errorResult(props, e);
		}
		return rn.collectDriveChannelStatistics(SAIDs);
	}

	/*
	 * Functions to handle configuring the e-series plug -in. Test Connection
	 */
	public static WLSConnection checkWLSConnection(Properties props) {

		// Missing keys give null values, which are handed to WLSConnection as they are.
		String user = props.getProperty("ApiUser");
		String pass = props.getProperty("ApiPwd");
		String URL = props.getProperty("WLSURL");

		WLSConnection wlsConn = new WLSConnection(user, pass, URL);

		// The test runs before the object is returned, so callers can read isSuccessful and
		// getResult straight away.
		wlsConn.testConnection();

		return wlsConn;

	}

	/**
	 * A WLS failure stops the check early. Otherwise the Server property picks the host path, and
	 * its absence picks the Arrays path. The result has one cell on the host path and one cell per
	 * listed WWN on the Arrays path.
	 */
	public static String[][] testConnection(Properties props) {

		String[][] result = new String[1][1];
		WLSConnection wls = checkWLSConnection(props);

		// Neither host nor array checks run when WLS fails, and nothing is registered with the
		// REST interface.
		if (!wls.isSuccessful()) {
			props.setProperty("Prefix", "em_error");
			result[0][0] = wls.getResult();
			return result;
		}

		String host = props.getProperty("Server");
		String arrays = props.getProperty("Arrays");
		boolean foundErr = false;

		RestDataService rn = RestDataService.getInstance();

		// When Server is set, Arrays is not read at all, even if it is present.
		if (host != null) {
			String arrayWWN = props.getProperty("ArrayWWN");
			HostConnection hostConn = new HostConnection();
			if (!hostConn.verifyConnection(host, arrayWWN)) {
				props.setProperty("Prefix", "em_error");
				result[0][0] = hostConn.getErrorMessage();
			} else {
				// add the arrays controller ips to rest api server
				List<String> arrayIPs = new ArrayList<String>();
				for (StorageArrayConnection storageConn : hostConn.getArrayConnections()) {
					// Each array contributes one "ip1,ip2" entry; for example, a host seeing two
					// arrays yields two entries, one per array.
					String controllerIPs = storageConn.getIp1() + "," + storageConn.getIp2();
					arrayIPs.add(controllerIPs);
				}

				// Registration happens only on this success branch; a failed host check registers
				// nothing.
				rn.addArrayToRestInterface(arrayIPs);
				result[0][0] = "Successfully connected to the Host " + host + " and validated WLS configuration.";
			}
		} else {

			// This branch needs the Arrays property to be present, since split is called on it
			// directly.
			int index = 0;
			HostConnection hostConn = new HostConnection();
			// Arrays is split on a literal pipe, so "W1|W2" gives two WWNs and a two-column result
			// row.
			List<String> arrayWWNs = Arrays.asList(arrays.split("\\|"));
			result = new String[1][arrayWWNs.size()];
			for (String arrayWWN : arrayWWNs) {
				// Every WWN is checked even after one fails, so each cell reports its own outcome.
				// The shared HostConnection's error message is read right after each failed check,
				// before the next check runs.
				if (!hostConn.verifyOOBConnections(arrayWWN)) {
					foundErr = true;
					result[0][index] = hostConn.getErrorMessage();
				} else {
					result[0][index] = "Successfully connected to Storage Arrays [" + arrayWWN
							+ "] and validated WLS configuration";
				}
				index++;
			}

			// Registration is all or nothing: a single failed WWN means none are added and Prefix
			// is set to em_error.
			if (!foundErr) {
				rn.addArrayToRestInterface(arrayWWNs);
			} else
				props.setProperty("Prefix", "em_error");

		}

		return result;

	}

	/**
	 * Reads no properties and returns a fixed table: a first row of eight single-letter cells and
	 * an empty second row.
	 */
	public static String[][] getAsupData(Properties props) {

		String[] data1 = { "a", "b", "c", "d", "e", "f", "g", "h" };
		String[] data2 = new String[] {};

		return new String[][] { data1, data2 };
	}

	/*
	 * Private Functions
	 */

	private static String[][] errorResult(Properties props) {
		// Writing Prefix into the caller's Properties is how every error path signals failure
		// alongside the message cell.
		String[][] result = new String[1][1];
		props.setProperty("Prefix", "em_error");
		result[0][0] = "No Storage Arrays found in the REST API";
		return result;
	}

	private static String[][] errorResult(Properties props, Exception e) {
		// Reuses the base overload so Prefix is still set, then replaces the fixed message with
		// the exception's.
		String[][] result = errorResult(props);
		result[0][0] = e.getMessage();
		return result;
	}

}
