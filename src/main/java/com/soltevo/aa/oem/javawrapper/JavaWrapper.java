/*
 * Runs a method named by the Function property on the class named by the Class property, passing
 * the whole Properties object and returning the string table it produces. When Server or Arrays is
 * given, the arguments are first cleared of unresolved placeholders and checked. The method is
 * then called once per address, with Server rewritten before each call, and the rows from all
 * calls are joined. Any failure becomes a one-cell table holding the message, with Prefix set to
 * em_error and the termination properties set to exit with code 1.
 */
package com.soltevo.aa.oem.javawrapper;

import com.soltevo.aa.oem.util.OEM_Input;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

public class JavaWrapper {
  public static String[][] Invoke(Properties props) {
    String strMethod = props.getProperty("Function");
    final String strClass = props.getProperty("Class");
    
    String[][] aawReturn = new String[0][0];
    try {
      if (null == ClassLoader.getSystemClassLoader()) {
        return aawReturn;
      }
      // An unknown class name or other lookup failure throws here and is handled by the catch
      // below.
      final Class clsCurrent = ClassLoader.getSystemClassLoader().loadClass(strClass);
      final Method mtdCurrent = OEM_Input.getMethod(clsCurrent, strMethod);
      if (null == mtdCurrent) {
        return aawReturn;
      }
      final Object[] aParams = new Object[1];
      aParams[0] = props;
      // validateArguments must run before iterateArrays, because getArrays calls isEmpty on Server
      // and Arrays, and only fixProperty and the rejoin make those non-null.
      if (null != props.getProperty("Server") || null != props.getProperty("Arrays")) {
        validateArguments(props);
        aawReturn = iterateArrays(props, new Function() {
          public String[][] call(Properties props) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
            // aParams holds the same props object that iterateArrays updates, so each call sees
            // the Server value set for that pass.
            return (String [][])mtdCurrent.invoke(clsCurrent, aParams);
          }
        });
      } else {
        aawReturn = (String [][])mtdCurrent.invoke(clsCurrent, aParams);
      }
    } catch (Exception e) {
      props.setProperty("Prefix", "em_error");
      props.setProperty("$_Terminate", "exit");
      props.setProperty("$_TerminateCode", "1");
      
      aawReturn = new String[1][1];
      // A failure inside the invoked method comes wrapped; its cause holds the message.
      aawReturn[0][0] = (e instanceof InvocationTargetException ? e.getCause() : e).getMessage();
    }
    return aawReturn;
  }
  
  private static String[][] iterateArrays(Properties props, Function fnCurrent) throws Exception {
    List<String[]> lstReturn = new ArrayList();
    List<String> lstArrays = getArrays(props);
    for (String strArray : lstArrays) {
      props.setProperty("Server", strArray);
      // Rows are appended in address order: Arrays "a,b|c,d" gives one call with Server "a,b" and
      // then one with "c,d".
      lstReturn.addAll(Arrays.asList(fnCurrent.call(props)));
    }
    return lstReturn.toArray(new String[lstReturn.size()][]);
  }
  
  private static List<String> getArrays(Properties props) {
    String strHostIPAddress = props.getProperty("Server");
    String strArrayIPAddresses = props.getProperty("Arrays");
    // An empty Arrays string yields no entries, since splitting an empty string would give one
    // empty element.
    List<String> lstArrays = new ArrayList(Arrays.asList(strArrayIPAddresses.isEmpty() ? new String[0] : strArrayIPAddresses.split("\\|")));
    // Exactly one mode is accepted: either a single host address with no comma, or one or more
    // controller pairs.
    if (strHostIPAddress.isEmpty() && lstArrays.isEmpty()) {
      throw new IllegalArgumentException("Must specify Host or Controller addresses");
    }
    if (!strHostIPAddress.isEmpty()) {
      if (!lstArrays.isEmpty()) {
        throw new IllegalArgumentException("Cannot specify both Host and Controller addresses");
      }
      if (strHostIPAddress.contains(",")) {
        throw new IllegalArgumentException("Only one Host address is allowed");
      }
      lstArrays = Arrays.asList(new String[] { strHostIPAddress });
    } else {
      for (String strArray : lstArrays) {
        // Each pair needs two non-empty parts around a single comma, with spaces allowed after it,
        // as in "x, y"; "x" alone or "x,y,z" is rejected.
        if (!strArray.matches("[^,]+, *[^,]+")) {
          throw new IllegalArgumentException("Controller addresses must be specified in comma-separated pairs");
        }
      } 
      props.setProperty("ArrayWWN", "");
    } 
    return lstArrays;
  }
  
  public static boolean validateArguments(Properties props) {
    final String[] VALID_BLANK_MATCHES = { "ArrayWWN", "Server" };
    for (String strCurrent : VALID_BLANK_MATCHES)
      fixProperty(props, strCurrent); 
    String strArrayIPAddresses = props.getProperty("Arrays");
    // A missing Arrays property ends up saved as an empty string below.
    List<String> lstArrays = (null != strArrayIPAddresses) ? new ArrayList(Arrays.asList(strArrayIPAddresses.split("\\|"))) : new ArrayList();
    Iterator<String> iItem = lstArrays.iterator();
    while (iItem.hasNext()) {
      String strItem = iItem.next();
      // An entry such as %NAME% is an unresolved placeholder and is dropped, so "p,q|%A2%" is
      // saved back as "p,q".
      if (strItem.matches("%[^%]+%"))
        iItem.remove(); 
    } 
    StringBuffer sbSaved = new StringBuffer();
    for (String strArray : lstArrays) {
      if (0 < sbSaved.length())
        sbSaved.append("|"); 
      sbSaved.append(strArray);
    } 
    props.setProperty("Arrays", sbSaved.toString());
    return true;
  }
  
  // Blanks a property that is missing or still holds an unresolved %placeholder%
  private static void fixProperty(Properties props, String strPropertyName) {
    String strValue = props.getProperty(strPropertyName);
    if (null == strValue || strValue.matches("%[^%]+%"))
      props.setProperty(strPropertyName, ""); 
  }
  
  /**
   * Lets the per-address call throw the checked reflection exceptions up to Invoke.
   */
  private static interface Function {
    String[][] call(Properties props) throws Exception;
  }
  
  public static void main(String[] args) {
    // Prefix is read after Invoke has run, since a failure rewrites it to em_error.
    Properties props = OEM_Input.buildProperties(args);
    String[][] strOutput = Invoke(props);
    OEM_Input.printResult(props.getProperty("Prefix"), strOutput, false);
  }
}
