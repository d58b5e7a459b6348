/*
 * Command-line entry point that runs one plug-in function, named by the Function property. When
 * Class names the REST implementation (compared without regard to case), it finds a public method
 * taking Properties, validates the arguments, sets up the REST connector with the API user,
 * password and WLS URL, and then invokes the method. Any other class is handed to
 * JavaWrapper.Invoke. Failures become a one-cell message with Prefix set to em_error.
 */
package com.soltevo.aa.oem.oslinetoken;

import com.soltevo.aa.oem.javawrapper.JavaWrapper;
import com.soltevo.aa.oem.rest.RestServiceConnector;
import com.soltevo.aa.oem.util.OEM_Input;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Properties;

public class OSLineToken {

  private static String REST_IMPLEMENTATION = "com.soltevo.aa.oem.rest.ESeriesOEMPluginRest";
  public static void main(String[] args) {
    Properties props = OEM_Input.buildProperties(args);
    String strClass = props.getProperty("Class");
    String[][] strOutput = new String[0][0];
    if (strClass.equalsIgnoreCase(REST_IMPLEMENTATION)){
      String strMethod = props.getProperty("Function");
      try {
        Class clsCurrent = Class.forName(strClass);
        // getMethod throws NoSuchMethodException rather than returning null, and that exception is
        // handled by the first catch.
        Method mtdCurrent = clsCurrent.getMethod(strMethod, new Class[] { Properties.class });
        if (null != mtdCurrent) {
          OEM_Input.validateArgs(props);
          RestServiceConnector.init(props.getProperty("ApiUser"), props.getProperty("ApiPwd"), props.getProperty("WLSURL"));
          strOutput = (String [][])mtdCurrent.invoke(clsCurrent, new Object[]{ props });

        }
      } catch (NoSuchMethodException e) {
        props.setProperty("Prefix", "em_error");
        strOutput = new String[1][1];
        strOutput[0][0] = "No such method exists - " + e.getMessage();

      } catch (Exception e) {
        // Unlike JavaWrapper, these error paths set no termination properties.
        props.setProperty("Prefix", "em_error");
        strOutput = new String[1][1];
        strOutput[0][0] = (e instanceof InvocationTargetException ? e.getCause() : e).getMessage();

      }
    } else {
      strOutput = JavaWrapper.Invoke(props);
    }
    // The last argument is true only for testConnection, getStatus and getOS.
    OEM_Input.printResult(props.getProperty("Prefix"), strOutput, Arrays.asList("testConnection","getStatus","getOS").contains(props.get("Function")));
  }
}
