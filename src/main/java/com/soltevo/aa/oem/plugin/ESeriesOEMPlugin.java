/*
 * Supplies the plug-in's entry functions, each a public static method that takes the run's
 * Properties and returns a string table, the shape JavaWrapper and OSLineToken invoke by name.
 * Most functions parse the requested fields with OEM_Input.parseInput and pass them, together with
 * the Server address and the properties, to a collector object. testConnection carries the most
 * logic: it checks controller connectivity, validates AsupEnabled, and can log in to the WLS
 * service. On success it registers each controller pair there through addArrayToRestInterface, and
 * on failure it writes the message into the table and sets Prefix and the termination properties.
 */
package com.soltevo.aa.oem.plugin;

import com.soltevo.aa.oem.OEM_Array;
import com.soltevo.aa.oem.OEM_Controller;
import com.soltevo.aa.oem.OEM_CriticalMEL;
import com.soltevo.aa.oem.OEM_Drive;
import com.soltevo.aa.oem.OEM_Drive_Statistics;
import com.soltevo.aa.oem.OEM_MEL;
import com.soltevo.aa.oem.OEM_Statistics;
import com.soltevo.aa.oem.OEM_Tray;
import com.soltevo.aa.oem.OEM_Volume;
import com.soltevo.aa.oem.OEM_VolumeGroup;
import com.soltevo.aa.oem.OEM_VolumeMap;
import com.soltevo.aa.oem.util.ArrayConnection;
import com.soltevo.aa.oem.util.OEM_DataMap;
import com.soltevo.aa.oem.util.OEM_Input;
import com.soltevo.aa.oem.util.StorageConnection;
import com.soltevo.aa.oem.util.WLSConnection;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Properties;

public class ESeriesOEMPlugin {

  public static String[][] getStatus(Properties props) {
    // A missing ArrayWWN is treated as empty, and surrounding spaces are stripped before
    // connecting.
    String arrayWWN = props.getProperty("ArrayWWN");
    if (arrayWWN == null) {
      arrayWWN = "";
    }
    arrayWWN = arrayWWN.trim();
    StorageConnection sc = new StorageConnection(props.getProperty("Server"),
        arrayWWN);
    String[][] strReturn = new String[1][1];
    // The single cell is "1" when the connection was established and "0" otherwise.
    strReturn[0][0] = (sc.isConnected ? 1 : 0) + "";
    return strReturn;
  }

  public static String[][] getVersion(Properties props) {
    String[][] output = new String[1][3];
    // plug-in name
    output[0][0] = "NetApp Storage Array Plug-in";
    // plug-in version
    output[0][1] = "5.00";
    // The third column is the release date text.
    output[0][2] = "Mar 10, 2015";
    return output;
  }

  public static String[][] testConnection(Properties props) {
    String[][] output = new String[1][1];

    String arrayWWN = props.getProperty("ArrayWWN");
    if (arrayWWN == null) {
      arrayWWN = "";
    }
    arrayWWN = arrayWWN.trim();

    // The connectivity test runs before the AutoSupport check, so an invalid AsupEnabled value is
    // reported even when the controllers are reachable.
    StorageConnection sc = new StorageConnection(null, null);
    sc.testConnectivity(props.getProperty("Server"), arrayWWN);

    String autoSupportEnabled = props.getProperty("AsupEnabled", "false");
    // Accepts true or false in any letter case; an absent property counts as false.
    if (!autoSupportEnabled.toLowerCase().equals("true")
        && !autoSupportEnabled.toLowerCase().equals("false")) {
      props.setProperty("Prefix", "em_error");
      output[0][0] = "The 'Enable AutoSupport' property must be either true or false.  Current value: "
          + autoSupportEnabled;
      props.setProperty("$_Terminate", "exit");
      props.setProperty("$_TerminateCode", "1");
      return output;
    }

    // No in-band connection together with fewer than two out-of-band ones, for example 0 and 1, is
    // treated as an error.
    if (sc.connectionStatus.m_iInbandConnections == 0
        && sc.connectionStatus.m_iOutbandConnections < 2) {
      // An error that already has a non-empty message keeps its own text; in every other case the
      // generic per-controller address message replaces it.
      if (sc.connectionStatus.m_StrConnectionStatus.trim().length() == 0
          || !sc.connectionStatus.m_bError) {
        sc.connectionStatus.m_StrConnectionStatus = "Please specify an IP address for each controller in the storage sub-system when using out-of-band connection. "
            + "(i.e.  \"144.144.40.404; 144.144.40.405\").";
        sc.connectionStatus.m_bError = true;
      }
    }

    String apiUser = props.getProperty("ApiUser");
    String apiPwd = props.getProperty("ApiPwd");
    String WLSURL = props.getProperty("WLSURL");
    // The WLS check runs only when the user, password and URL are all present; otherwise the
    // controller result alone decides the output.
    if (apiUser != null && apiPwd != null && WLSURL != null) {
      // The credentials are URL-encoded as UTF-8, and the login path is appended to WLSURL with no
      // separator added.
      WLSURL = WLSURL + "utils/login?uid=" + URLEncoder.encode(apiUser, StandardCharsets.UTF_8) + "&pwd="
          + URLEncoder.encode(apiPwd, StandardCharsets.UTF_8);
      WLSConnection wls = new WLSConnection(apiUser, apiPwd, WLSURL);
      wls.testConnectionJre6();
      // The result text is read here, before login() is checked, and it is what a failed login
      // reports.
      String wlsLoginResult = wls.getResult();
      // A controller error takes priority over a WLS login failure.
      if (sc.connectionStatus.m_bError) {
        props.setProperty("Prefix", "em_error");
        output[0][0] = sc.connectionStatus.m_StrConnectionStatus;
        props.setProperty("$_Terminate", "exit");
        props.setProperty("$_TerminateCode", "1");
      } else if (!wls.login()) {
        props.setProperty("Prefix", "em_error");
        output[0][0] = wlsLoginResult;
        props.setProperty("$_Terminate", "exit");
        props.setProperty("$_TerminateCode", "1");
      } else {
        // success
        output[0][0] = "Successfully connected to the Host/Controller "
            + props.getProperty("Server") + " and validated WLS configuration.";

        List<String> addresses = new ArrayList<String>();

        List<ArrayConnection> arrayConnections = sc.getArrayConnections();
        for (ArrayConnection node : arrayConnections) {
          // Each controller pair is flattened to "ip1,ip2", the form that addArrayToRestInterface
          // splits again.
          addresses.add(node.getIp1() + "," + node.getIp2());
        }
        addArrayToRestInterface(addresses, props);

      }
    } else {
      if (sc.connectionStatus.m_bError) {
        props.setProperty("Prefix", "em_error");
        output[0][0] = sc.connectionStatus.m_StrConnectionStatus;
        props.setProperty("$_Terminate", "exit");
        props.setProperty("$_TerminateCode", "1");
      } else {
        // success
        output[0][0] = "Successfully connected to the Host/Controller "
            + props.getProperty("Server");
      }
    }

    return output;
  }

  public static String[][] getOS(Properties props) {
    String[][] output = new String[1][1];
    // Determine the OS of this system.
    String osName = System.getProperty("os.name");
    if (osName.startsWith("Win")) {
      output[0][0] = "Win";
    } else if (osName.startsWith("SunOS")) {
      output[0][0] = "SunOS";
    } else if (osName.startsWith("AIX")) {
      output[0][0] = "AIX";
    } else {
      // Any OS name that does not start with Win, SunOS or AIX is reported as Linux.
      output[0][0] = "Linux";
    }
    return output;
  }

  public static String[][] getSupport(Properties props) {
    String[][] strReturn = new String[1][2];
    String strHelp1 = "For issues with the DS4000 storage hardware or the Enterprise Manager Plug-in, "
        + "choose the option to select Assistance with hardware "
        + "."
        + "You will also need to enter the 4-digit machine type of the DS4000 product. ";
    // The first column is the Phone_NO property, which is null when absent; the second is fixed
    // help text.
    strReturn[0][0] = props.getProperty("Phone_NO");
    strReturn[0][1] = strHelp1;
    return strReturn;
  }

  public static String[][] getArrayStatistics(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    // The collector is built with a null argument, and all input reaches it through the Server
    // address, the field map and props.
    return new OEM_Controller(null).collectArrayPerformanceData(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getDriveStatistics(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Drive_Statistics(null).collectDriveStatisticsInformation(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getControllers(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Controller(null).collectControllerInfo(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getArrays(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Array(null).collectArrayInfo(props.getProperty("Server"),
        fields, props);
  }

  public static String[][] getControllerStatistics(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Controller(null).collectControllerPerformanceData(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getVolumeGroups(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_VolumeGroup(null).collectVolumeGroups(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getVolumes(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Volume(null).collectVolumes(props.getProperty("Server"),
        fields, props);
  }

  public static String[][] getVolumeStatistics(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Volume(null).collectVolumePerformance(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getVolumeMaps(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_VolumeMap(null).collectVolumeMaps(
        props.getProperty("Server"), fields, props);
  }

  public static String[][] getDrives(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return new OEM_Drive(null).collectDrives(props.getProperty("Server"),
        fields, props);
  }

  public static String[][] getMELs(Properties props) {
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    OEM_MEL mel = new OEM_MEL(null);
    String LastMEL = props.getProperty("LastMEL");
    long lastMelSequence = 0;
    try {
      // A missing or non-numeric LastMEL makes parseLong throw, which leaves the starting sequence
      // at 0.
      lastMelSequence = Long.parseLong(LastMEL);
    } catch (Exception ex) {

    }
    return mel.collectMELs(props.getProperty("Server"), lastMelSequence,
        fields, props);
  }

  public static String[][] getCriticalMELs(Properties props) {
    String LastMEL = props.getProperty("LastMEL");
    OEM_CriticalMEL mel = new OEM_CriticalMEL(null);
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    long lastMelSequence = 0;
    try {
      // Falls back to 0 in the same way as getMELs.
      lastMelSequence = Long.parseLong(LastMEL);
    } catch (Exception ex) {

    }
    return mel.collectCriticalMELs(props.getProperty("Server"), lastMelSequence,
        fields, props);
  }

  public static String[][] getTrays(Properties props) {
    OEM_Tray trayObj = new OEM_Tray(null);
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return trayObj.collectTrayInformation(props.getProperty("Server"),
        fields, props);
  }

  public static String[][] getStatistics(Properties props) {
    OEM_Statistics statObj = new OEM_Statistics(null);
    LinkedHashMap<String, OEM_DataMap> fields = OEM_Input.parseInput(props);
    return statObj.collectStatistics(props.getProperty("Server"), fields,
        props);
  }

  // Adding Array (Storage System) to WLS-Server
  public static void addArrayToRestInterface(List<String> ipAddresses,
      Properties props) {
    try {
      String apiUser = props.getProperty("ApiUser");
      String apiPwd = props.getProperty("ApiPwd");

      String WLSURL = props.getProperty("WLSURL");

      StringBuilder url = new StringBuilder();
      // Every pair is posted to the same endpoint, WLSURL followed by v2/storage-systems/.
      url.append(WLSURL).append("v2/storage-systems/");
      WLSConnection wls = new WLSConnection(apiUser, apiPwd, url.toString());
      // Ip1, Ip2 will be obtained from IpAddressesList (structure inside Array
      // controollerAddresses), you need to split the comma separated values to
      // get Ip1,Ip2 from IpAddressesList
      for (String add : ipAddresses) {
        StringBuilder leftIP = new StringBuilder();
        leftIP.append("\"").append(add.split("\\,")[0]).append("\"");

        StringBuilder rightIP = new StringBuilder();
        // An entry with no comma makes index 1 throw, which ends the loop through the catch and
        // skips any later entries.
        rightIP.append("\"").append(add.split("\\,")[1]).append("\"");

        StringBuilder controllerAddresses = new StringBuilder();
        controllerAddresses.append("[").append(leftIP).append(",").append(rightIP).append("]");

        StringBuilder payload = new StringBuilder();
        // Here is the controllerAddresses json attribute:value payload
        // controllerAddresses:[Ip1,Ip2]
        payload.append("{\"controllerAddresses\":").append(controllerAddresses).append("}");

        wls.doPost(payload.toString(), url.toString());
      }
    } catch (Exception e) {
      // Failures are printed and not rethrown, so testConnection still reports success.
      e.printStackTrace();
    }
  }
}
