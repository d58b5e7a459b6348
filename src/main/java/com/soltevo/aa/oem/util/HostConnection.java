/*
 * Tracks the outcome of connecting to storage arrays through one host. verifyConnection gets
 * management paths from ManagementPath, groups them by array world wide name into
 * StorageArrayConnection entries held in arrayConnections, and records each controller connection
 * and the controller IPs on those entries. verifyOOBConnections instead checks that out-of-band
 * controller addresses belong to one array. Neither method throws: each returns false and stores
 * the exception message in errorMessage, so callers read getErrorMessage after a false result.
 * verifyConnection only appends to arrayConnections, so repeated calls add to earlier entries.
 */
package com.soltevo.aa.oem.util;

import zaltevo.api.symbol.ObjectBundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class HostConnection
{
    /**
     * Set through setConnected, or by verifyConnection from the most recently connected
     * controller.
     */
    boolean                         isConnected;
    /**
     * Holds one entry per distinct array WWN, in the order each WWN was first seen.
     */
    Vector<StorageArrayConnection>  arrayConnections = new Vector<StorageArrayConnection>();
    /**
     * Stays null until a verify method catches an exception.
     */
    String errorMessage = null;
    
    public boolean isConnected()
    {
        return isConnected;
    }
    
    public Vector<StorageArrayConnection> getArrayConnections()
    {
        return arrayConnections;
    }
    
    public int getStorageArraySize()
    {
        return arrayConnections.size();
    }

    public void setConnected(boolean isConnected)
    {
        this.isConnected = isConnected;
    }
    
    public String getErrorMessage()
    {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
    }
    
    public boolean verifyOOBConnections(String arrays)
    {
        boolean status = false;
        
        try
        {
            // A value such as "a,b" gives two addresses; the check below compares the arrays found
            // at the first and second of them, ignoring case.
            List<String> ipAddressList = Arrays.asList(arrays.split(","));
            List<ManagementPath> paths = ManagementPath.getManagementPaths(ipAddressList);
            
            if (!paths.get(0).getControllerDescriptor().getSaId().getWorldWideName().equalsIgnoreCase(
                paths.get(1).getControllerDescriptor().getSaId().getWorldWideName()))
            {
                throw new Exception("The IP addresses " + ipAddressList + " do not belong to the same storage sub-system.");
            }
            
            status = true;
        }
        catch (Exception e)
        {
            // Any exception lands here, including errors thrown by getManagementPaths, so the
            // message is the only failure detail kept.
            setErrorMessage(e.getMessage());
            status = false;
        }
        
        return status;
    }
    
    public boolean verifyConnection(String server, String wwn)
    {
        boolean status = false;
        
        try
        {
            // Gets the list of Management Paths based on the server and Array WWN.
            List<ManagementPath> paths = ManagementPath.getManagementPaths(server, wwn);
            
            // Groups the controller connections by storage array WWN.
            HashMap<String, StorageArrayConnection> storageArrayMap = new HashMap<String, StorageArrayConnection>();
            
            StorageArrayConnection arrayConnection = null;
            String arrayWWN = null;
            ControllerConnectionNew ctrlConnection = null;
            ObjectBundle objectBundle;
            
            for (ManagementPath mgmtPath : paths)
            {
                arrayWWN = mgmtPath.getControllerDescriptor().getSaId().getWorldWideName();
                // The map finds the entry created by an earlier path to the same array, so both
                // controllers of one array share a single StorageArrayConnection.
                arrayConnection = storageArrayMap.get(arrayWWN);
                
                if (arrayConnection == null)
                {
                    arrayConnection = new StorageArrayConnection();
                    arrayConnection.setArrayWWN(arrayWWN);
                    // A new entry goes into both the map, for lookup, and the list, which is the
                    // result callers see.
                    storageArrayMap.put(arrayWWN, arrayConnection);
                    arrayConnections.add(arrayConnection);
                }
                
                ctrlConnection = new ControllerConnectionNew(mgmtPath);
                
                // One failed controller connection ends the whole loop; entries already added stay
                // in arrayConnections.
                if (ctrlConnection.connect())
                {
                    objectBundle = ctrlConnection.getObjectBundle();

                    // The IPs are filled only once per array, from the first connected
                    // controller's bundle, using the first network interface of controllers 0 and
                    // 1.
                    if (arrayConnection.getIp1() == null)
                    {
                        int ip = objectBundle.getController()[0].getNetInterfaces()[0].getEthernet().getIp();
                        // Converts the int to a dotted string, highest byte first; masking each
                        // shifted value with 0xFF keeps every part between 0 and 255, even when
                        // the int's sign bit is set.
                        arrayConnection.setIp1((((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF)));
                        
                        ip = objectBundle.getController()[1].getNetInterfaces()[0].getEthernet().getIp();
                        arrayConnection.setIp2((((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF)));
                    }

                    // StorageArrayConnection keeps only the first two controllers; later ones are
                    // dropped.
                    arrayConnection.setController(ctrlConnection);
                    this.isConnected = ctrlConnection.isConnected;
                }
                else
                {
                    throw new Exception("Unable to connect to the Controller.");
                }
            }
            
            status = true;
        }
        catch (Exception e)
        {
            setErrorMessage(e.getMessage());
            status = false;
        }
        
        return status;
    }
}
