/*
 * Static helpers for display text and reflection: date and capacity formatting, a test for
 * repository volume names, and a test for getter methods.
 */
package com.soltevo.aa.oem.rest;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Utility {
	
    /**
     * Formats a date as the full month name, a two-digit day and a four-digit year, in the JVM's
     * default time zone.
     */
    public static String ConvertDateToPDT(Date d) {
    	TimeZone z = Calendar.getInstance().getTimeZone();
    	DateFormat df = new SimpleDateFormat("MMMMM dd, yyyy");
    	df.setTimeZone(z);
    	return df.format(d);
    }

    /**
     * Divides by 1024^3 and keeps one to three decimals: 1610612736 gives "1.5" and 1073741824
     * gives "1.0".
     */
    public static String capacityBytesToGigabyteString(long cap) {
        return new DecimalFormat("0.0##").format(cap / (1024.0 * 1024 * 1024));
    }
    
    /**
     * The whole name must match, so repos_0012 passes but repos_12345 fails.
     */
    public static boolean isRepositoryVolume(String name) {
        String pat = "repos_[0-9]{4}";
        if (Pattern.matches(pat, name)) {
            return true;
        } else {
        	return false;
        }
    }
    
    /**
     * For example, getSize() passes, while setSize() and isOn(int) fail.
     */
    public static boolean isGetter(Method method){
      if(method.getName().contentEquals("getClass"))
        return false;
      if(!method.getName().startsWith("get") && !method.getName().startsWith("is"))
        return false;
      if(method.getParameterTypes().length != 0)
        return false;  
      if(void.class.equals(method.getReturnType()))
        return false;
      return true;
    }
}
