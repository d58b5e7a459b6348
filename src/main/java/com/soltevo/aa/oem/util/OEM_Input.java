package com.soltevo.aa.oem.util;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("all")
public class OEM_Input extends Object
{
    public static final String SCRIPTS_DIR = "ScriptsDir";
    private static final String PORT = "Port";
    private static final String OMS_URL = "OMSURL";
    private static final String WLS_URL = "WLSURL";
    private static final String REST_API = "/zaltevo/";
    /**
     * Each octet must be 0-255, and up to three digits with leading zeros are allowed, so "010"
     * passes and "256" fails. Because of the ^ and $ anchors, find() must match the whole string.
     */
    private static final String IPADDRESS_PATTERN =
        "^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
        "([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
    public static String scriptsDir = "";

    public static
        int getType(String lbl)
    {
        return OEM_DataMap.getDataType(lbl);
    }

    /**
     * Passes the Class object as the target, which is ignored for static methods. Any failure,
     * including an instance method, returns null.
     */
    public static
    Object Invoke(Class cl, Method m, Class scriptsItfce)
    {
        Object obj = null;

        try
        {
            // a null target is used for static methods
            obj = m.invoke(cl , (Object[])null);
        }
        catch(Exception e)
        {
        }
        return (obj);
    }

    /**
     * Empty or null cells stay empty, and "|" is written before every non-first column.
     * Rows {"a","b"},{"c"} with label X print "X=a|b" and "X=c" on separate lines, or "X=a|b c" on
     * one line when flat is set.
     */
    public static
    void printResult(String lbl,String[][] data, boolean flat)
    {
        try
        {
            if ((lbl == null) || (lbl.length() == 0))
            {
                lbl = "Token";
            }
            for (int i = 0; i < data.length; i++)
            {
                String[] row = data[i];

                StringBuffer d = new StringBuffer();
                if (!flat || (i == 0))
                {
                    d.append(lbl + "=");
                }
                else
                {
                    d.append(" ");
                }

                for (int col = 0; col < row.length; col++)
                {
                    if (col > 0)
                    {
                        d.append("|");
                    }
                    if ((row[col] == null) || (row[col].length() == 0))
                    {
                        continue;
                    }
                    d.append(row[col].trim());
                }

                if (!flat)
                {
                    d.append(System.getProperty("line.separator"));
                }

                System.out.print(d);
            }
        }
        catch(Exception e)
        {
            System.out.println("exception is " + " ----------------- " + " ::" + e);
        }
    }

    //
    // Finds the declared method of the given class with the given name.
    //
    public static
    Method getMethod(Class cl, String method)
    {
        Method ma[];
        Method obj = null;

        try
        {
            ma = cl.getDeclaredMethods();

            for (int i = 0; i < ma.length; i++)
            {
                if (ma[i].getName().compareTo(method) == 0)
                {
                    obj = ma[i];
                    break;
                }
            }
        }
        catch(Exception e)
        {
            obj = null; System.out.println("caught exception is" + e);
        }
        return (obj);
    }

    // ----------------------------------------------------------------------
    /**
     * buildProperties :  Build the properties from the args
     *
     *
     * @param
     * args
     *
     */
    public static
    Properties buildProperties(String[] args)
    {
        Properties config = new Properties();

        // Parse args from the command line
        for (int i = 0; i < args.length; i++)
        {
            // Writes back into the caller's array, replacing null entries with "".
            args[i] = ((args[i] == null) || (args[i].length() == 0))
                    ? "" : args[i];
            String arg = args[i].trim();

            // Parse properties from args
            int pos = arg.indexOf('=');
            // Skips arguments without '=' and those starting with '='. The split is at the first
            // '=', so "a=b=c" gives key "a" and value "b=c". Later duplicates overwrite earlier
            // ones.
            if (pos < 1)
            {
                continue;
            }
            String key = arg.substring(0, pos);
            String val = arg.substring(pos + 1);

            // Ignore a blank property value
            if (val.isEmpty())
            {
                continue;
            }

            // The key is matched ignoring case and then stored under the canonical spelling, so
            // lookups by SCRIPTS_DIR find it. The value is also kept in the static scriptsDir.
            if (key.equalsIgnoreCase(SCRIPTS_DIR))
            {
                OEM_Input.scriptsDir = val;
                key = SCRIPTS_DIR;
            }

            config.put(key, val);
        }

        // Check to see if Port was set
        if (config.containsKey(PORT))
        {
            config.setProperty(WLS_URL, determineWLSUrl(config));
        }

        return (config);
    }

    /**
     * Determine how to build the SANtricity Web Services API url, using the inputs passed to the app.
     * @param config
     */
    public static
    String determineWLSUrl(Properties config)
    {
        URL wsApiUrl;
        String port = config.getProperty(PORT);
        String uploadUrl = config.getProperty(OMS_URL);
        Integer webApiPort = null;

        try
        {
            webApiPort = Integer.parseInt(port);
            return buildWLSUrlFromOMSUploadUrl(uploadUrl, webApiPort);
        }
        catch (NumberFormatException e)
        {
            // Parse Property for complete URL
            wsApiUrl = parseUrl(port);
        }

        return wsApiUrl.toString();
    }

    /**
     * Build the API url from the OMS Upload URL and the port.
     *
     * @param omsUploadUrl Upload url for the OMS Server
     * @param port TCP port for the SANtricity WLS server
     * @returns URL-String to SANtricity WLS Server
     */
    public static
    String buildWLSUrlFromOMSUploadUrl(String omsUploadUrl, Integer port)
    {
        URL url = null;
        try
        {
            url = new URL(omsUploadUrl);

            StringBuilder builder = new StringBuilder();
            builder.append(url.getProtocol());
            builder.append("://");
            builder.append(url.getHost());
            builder.append(':');
            builder.append(port);
            builder.append(REST_API);

            return builder.toString();
        }
        catch (MalformedURLException e)
        {
            throw new UnsupportedOperationException(
                "The value of the OMS upload url is invalid.", e);
        }
    }

    /**
     * Parse the SANtricity Web Services API url entry
     *
     * @return a valid URL for the SANtricity Web Services API
     */
    public static
    URL parseUrl(String wlsUrl)
    {
        URL url = null;

        try
        {
            url = new URL(wlsUrl);
        }
        catch (MalformedURLException e)
        {
            // This only runs after Port failed to parse as an integer, which is why the message
            // speaks of the port.
            throw new UnsupportedOperationException(
                    "The SANtricity port configuration must be an " +
                            "integer for port number where WLS server running the SANTricity " +
                            "Web API.", e);
        }

        return url;
    }

    /**
     * Exactly one of Server (in-band) or Arrays (out-of-band) must be set. Arrays holds
     * '|'-separated pairs, for example "a,b|c,d".
     */
    public static
    void validateArgs(Properties config) throws IllegalArgumentException
    {
        String addresses = config.getProperty("Server");    //Host IP or DNS name when using inband connection.
        String controllers = config.getProperty("Arrays");  // When using Out-of-band connection.

        if (addresses == null && controllers == null)
        {
            throw new IllegalArgumentException("Please specify either the host IP " +
                "address when using in-band connection, or an IP address for each " +
                "controller in the storage array when using out-of-band connection " +
                "(i.e.\"144.144.40.404; 144.144.40.405\").");
        }

        if (addresses != null)
        {
            String arrayName = config.getProperty("ArrayWWN");

            if (controllers != null)
            {
                throw new IllegalArgumentException("You cannot specify Controller " +
                    "and host IP address at the same time.");
            }
            else if (addresses.contains(","))
            {
                throw new IllegalArgumentException("Only one Host address is allowed");
            }

            if (arrayName != null && arrayName.length() > 32)
            {
                throw new IllegalArgumentException("The Array Name or the Array WWN " +
                    "cannot exceed 32 characters");
            }
        }
        else
        {
            String[] controllerIps = controllers.split("\\|");

            // Out-of-band requires an IP address for each controller.
            String regex = "[^,]+, *[^,]+";

            for (int i = 0; i < controllerIps.length; i++)
            {
                if (!controllerIps[i].matches(regex))
                {
                    throw new IllegalArgumentException("Controller addresses must be " +
                        "specified in comma-separated pairs. And make sure you don't " +
                        "specify more than 2 IP addresses.");
                }

                //split the IP addresses
                String[] pairAddresses = controllerIps[i].split(",");

                if (pairAddresses[0].trim().equals(pairAddresses[1].trim()))
                {
                    throw new IllegalArgumentException("You have specified the same IP address " +
                        "twice. Please specify an IP address for each controller in the storage " +
                        "sub-system when using out-of-band connection.(i.e.\"144.144.40.404; " +
                        "144.144.40.405\").");
                }

                // remove any excess spaces at the borders
                controllerIps[i] = pairAddresses[0].trim() + "," + pairAddresses[1].trim();

                for (String address : pairAddresses)
                {
                    // Check whether the IP address specified is a valid IP address, otherwise throw an error message.
                    if (!isValidIP(address.trim()))
                    {
                        throw new IllegalArgumentException("Please specify a valid IP address " +
                            "for each controller in the storage sub-system when using out-of-band " +
                            "connection. (i.e.\"144.144.40.404,144.144.40.405\").");
                    }
                }

                // Compare with all the controller IP pairs entered earlier.
                for (int j = 0; j < i; j++)
                {
                    if (controllerIps[i].equals(controllerIps[j]))
                    {
                        throw new IllegalArgumentException("You have specified the same Storage " +
                            "Array IP address twice.");
                    }
                }
            }
        }
    }

    // Function to validate / check IP address validity
    public static
    boolean isValidIP(String ipaddress)
    {
        Pattern pattern = Pattern.compile(IPADDRESS_PATTERN);
        Matcher matcher = pattern.matcher(ipaddress);

        return matcher.find();

    } // end of isValidIP

    //
    // This method will parse the given data into our data array.
    //
    //
    public static
    LinkedHashMap<String, OEM_DataMap> parseInput(Properties config)
    {
        // for parsing the fields in the properties
        LinkedHashMap<String, OEM_DataMap> data;

        String t;
        OEM_DataMap fieldDM;

        data = new LinkedHashMap<String, OEM_DataMap>();    // create data

        // Add the SCRIPTS_DIR for logging always.
        if (null != config.getProperty(SCRIPTS_DIR))
        {
            fieldDM = new OEM_DataMap(SCRIPTS_DIR, 0);
            data.put(SCRIPTS_DIR, fieldDM);
        }

        // Parse Fields
        t = config.getProperty("FIELD_COUNT");
        t = ((t == null) || (t.length() == 0)) ? "0" : t;

        int count = 0;
        try
        {
            count = Integer.parseInt(t);
        }
        catch (Exception e)
        {
        }

        // Parse each Field
        for (int fx = 0; fx < count; fx++)
        {
            t = config.getProperty("FIELD_" + fx);

            if ((t == null) || (t.length() == 0))
            {
                continue;
            }

            // split the field(s) up
            StringTokenizer fieldSplit = new StringTokenizer(t, ",");

            // StringTokenizer drops empty tokens, so "a,,b" yields only "a" and "b".
            while (fieldSplit.hasMoreTokens())   // process all entries
            {
                t = fieldSplit.nextToken();

                // is this a data type field or not?
                int pos = t.indexOf('#');
                if (pos == -1)
                {
                    fieldDM = new OEM_DataMap(t, 0); // make a new field from a non-datatype
                    data.put(fieldDM.m_Name, fieldDM);      // put the data is got

                    continue;
                }

                // Since the data map uses : to parse up the sub-fields of the
                // given data type, the datatype passed in needs to use $ for seperator.
                // there for field=tace#Unit:LUN$lun
                // Get the field label
                String lbl = t.substring(0, pos);
                String val = t.substring(pos + 1);

                // Get the proper container object
                int eDataType = 0;
                // The type is the text before the first '$', and the value pairs follow it.
                // "x#T$p:q" gives type getType("T") and pairs "p" and "q". Without '$' the type is
                // 0 and all the text after '#' is pairs.
                pos = val.indexOf('$');

                if (pos >= 0)
                {
                    eDataType = getType(val.substring(0, pos));
                    val = val.substring(pos + 1);
                }

                // make a new field w/data type
                fieldDM = new OEM_DataMap(lbl, eDataType);

                // splitup the input
                StringTokenizer valueSplit = new StringTokenizer(val, ":");
                while (valueSplit.hasMoreTokens())   // process all entries
                {
                    t = valueSplit.nextToken();
                    fieldDM.setValuePair(t);
                }

                data.put(fieldDM.m_Name, fieldDM);  // put the data is got
            }
        }

        return (data);
    }
    // end of parseInput
 }
