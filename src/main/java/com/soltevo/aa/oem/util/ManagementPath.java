/*
 * Describes one route to a storage-array controller: the address used to reach it and a
 * ControllerDescriptor holding the array identifier and controller reference. Two static factories
 * build lists of these routes. The in-band overload asks a single host for every controller it can
 * reach. It connects to each one to read the array label and keeps those whose label or WWN
 * matches the filter. The out-of-band overload contacts each given address directly and takes the
 * first controller reported there. Both open a SYMbolAPIClientV1, close it in finally while
 * ignoring close errors, and rethrow failures with messages that name the input.
 */
package com.soltevo.aa.oem.util;

import zaltevo.api.symbol.AccessibleController;
import zaltevo.api.symbol.ControllerDescriptor;
import zaltevo.api.symbol.ObjectBundle;
import zaltevo.api.symbol.SAIdentifier;
import zaltevo.api.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

/**
 * This class stores the IP Address, Array identifier and Controller Reference of a management path.
 */
public class ManagementPath
{
    InetAddress ipAddress;
    ControllerDescriptor controllerDescriptor;

    public ManagementPath(InetAddress address, SAIdentifier sAId, String controllerRef)
    {
        this.ipAddress = address;
        // Each path gets its own descriptor, so paths never share one.
        this.controllerDescriptor = new ControllerDescriptor();
        this.controllerDescriptor.setSaId(sAId);
        this.controllerDescriptor.setControllerRef(controllerRef);
    }

    public InetAddress getIpAddress()
    {
        return ipAddress;
    }

    public ControllerDescriptor getControllerDescriptor()
    {
        return controllerDescriptor;
    }
    
    /**
     * This method returns the List of ManagementPath objects based on the host and the Array name or WWN passed to it.
     * 
     * @param host
     * @param arrayNameOrWWN
     * @return
     * @throws Exception
     */
    public static List<ManagementPath> getManagementPaths(String host, String arrayNameOrWWN) throws Exception
    {
        SYMbolAPIClientV1 client = null;
        
        List<ManagementPath> mgmtPaths = new ArrayList<ManagementPath>();
        
        try
        {
            // An unresolvable host name raises UnknownHostException, which is rethrown below with
            // the host in the message.
            InetAddress address = InetAddress.getByName(host);

            client = new SYMbolAPIClientV1();
            client.connect(address, SYMbolAPIConstants.PORT, true);
            AccessibleController[] controllers = client.discoverControllers().getControllers();
            
            // An empty discovery result fails at once instead of returning an empty list.
            if (controllers.length == 0)
            {
                throw new Exception("No Storage arrays found connected to the specified host");
            }
            
            SAIdentifier sAId = null;
            String controllerRef = null;
            String arrayWWN = null;
            ControllerConnectionNew ctrlConnection = null;
            ManagementPath mgmtPath = null;
            ObjectBundle objectBundle;
            String fetchedArrayName = null;
            
            // Every discovered controller is connected to in order to read its array label,
            // including controllers the filter later drops; one failed connection aborts the whole
            // call.
            for (AccessibleController accessCtrl : controllers)
            {
                controllerRef = accessCtrl.getThisController();
                sAId = accessCtrl.getSaId();
                arrayWWN = sAId.getWorldWideName();
                mgmtPath = new ManagementPath(address, sAId, controllerRef);
                
                ctrlConnection = new ControllerConnectionNew(mgmtPath);
                
                if (ctrlConnection.connect())
                {
                    objectBundle = ctrlConnection.getObjectBundle();
                    fetchedArrayName = objectBundle.getSa().getSaData().getStorageArrayLabel();
                }
                else
                {
                    throw new Exception("Unable to connect to the Controller.");
                }
                
                // A null filter keeps every path. Otherwise a case-insensitive match on either the
                // label or the WWN keeps it, so "ARRAY1" matches the label "array1".
                if (arrayNameOrWWN == null || (arrayNameOrWWN != null && 
                    (arrayNameOrWWN.equalsIgnoreCase(fetchedArrayName) || arrayNameOrWWN.equalsIgnoreCase(arrayWWN))))
                {
                    mgmtPaths.add(mgmtPath);
                }
            }
            
            // If the mgmtPaths is empty by now, it means the Array WWN passed does not exist on this managed host.
            if (mgmtPaths.isEmpty())
            {
                // Reached when a non-null filter matched nothing, since discovery already rejected
                // an empty controller list.
                throw new Exception("The specified Array WWN/Array Name " + arrayNameOrWWN + " could not be found");
            }
        }
        catch (UnknownHostException e)
        {
            // Rethrown with the host in the message; the original exception is not attached as the
            // cause.
            throw new UnknownHostException("The specified Host name/IP address: " + host + " is invalid");
        }
        catch (ConnectException e)
        {
            throw new ConnectException("Unable to connect to the specified Host/IP address: " + host);
        }
        catch (Exception e)
        {
            // Other failures become a plain Exception that carries over only the message.
            throw new Exception(e.getMessage());
        }
        finally
        {
            // Errors from close are ignored, so they cannot replace the result or the exception
            // already in flight.
            if (client != null)
            {
                try
                {
                    client.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        
        return mgmtPaths;
    }
    
    /**
     * This method provides the List of ManagementPath objects when the user specifies out-of-band connection. 
     * 
     * @param ipAddresses
     * @return
     * @throws Exception
     */
    public static List<ManagementPath> getManagementPaths(List<String> ipAddresses) throws Exception
    {
        SYMbolAPIClientV1 client = null;
        
        List<ManagementPath> mgmtPaths = new ArrayList<ManagementPath>();
        
        try
        {
            InetAddress address;
            SAIdentifier sAId = null;
            String controllerRef = null;
            ControllerConnectionNew ctrlConnection = null;
            ManagementPath mgmtPath = null;
            
            // Each address is resolved and queried with its own client.
            for (String ipAddress : ipAddresses)
            {
                address = InetAddress.getByName(ipAddress);
    
                // the previous address's client; the finally block closes the last one
                if (client != null)
                {
                    // Closes the client used for the previous address before a new one replaces
                    // it.
                    client.close();
                }
                client = new SYMbolAPIClientV1();
                client.connect(address, SYMbolAPIConstants.PORT, true);
                AccessibleController[] controllers = client.discoverControllers().getControllers();
                
                // Only the first controller reported by this address is used, one path per
                // address.
                controllerRef = controllers[0].getThisController();
                sAId = controllers[0].getSaId();
                mgmtPath = new ManagementPath(address, sAId, controllerRef);
                
                ctrlConnection = new ControllerConnectionNew(mgmtPath);
                
                if (ctrlConnection.connect())
                {
                    mgmtPaths.add(mgmtPath);
                }
                else
                {
                    // This exception is caught by the general handler below, so callers see the
                    // generic message listing all addresses, not this one.
                    throw new Exception("Unable to connect to the Controller: " + ipAddress);
                }
            }
        }
        catch (UnknownHostException e)
        {
            // Rethrown with the whole address list, not just the address that failed.
            throw new UnknownHostException("You have specified Invalid IP addresses: " + ipAddresses);
        }
        catch (Exception e)
        {
            throw new Exception("Unable to connect to the Controllers: " + ipAddresses);
        }
        finally
        {
            if (client != null)
            {
                try
                {
                    // Closes the client for the last address processed, or for the address where
                    // the loop stopped.
                    client.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        
        return mgmtPaths;
    }
}
