/*
 * Discovers a storage array's controllers, reached through either one in-band host address or
 * out-of-band controller addresses, and wraps each usable controller as a ManagementPath. Each
 * path holds the queried address, a ControllerDescriptor built from the array identifier and
 * controller reference, and an in-band type. parseAddresses resolves address strings and calls
 * discover, which queries each address through SYMbolAPIClientV1. discover records counters, an
 * error flag and appended user messages in the caller's StorageConnectionStatus. filterPaths can
 * then narrow a result to the array of its first path.
 */
package com.soltevo.aa.oem.sdk;

import com.soltevo.aa.oem.util.ControllerConnection;

import zaltevo.versioned.symbol.AccessibleController;
import zaltevo.versioned.symbol.ControllerDescriptor;
import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.DiscoveryResponse;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.SAIdentifier;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.UserAssignedLabel;

import java.net.InetAddress;
import java.util.Vector;

public class ManagementPath
{
    public static final String MPATH_SAME_IP = "You have specified the same IP address twice. Please specify an IP address for each controller in the storage sub-system when using out-of-band connection. (i.e. \"144.144.40.404; 144.144.40.405\").";
    public static final String MPATH_INBAND_MOREIP = "Please specify only one host IP address when using in-band connections.  ";
    public static final String MPATH_ARRAY_MISMATCH = "The IP addresses you have entered do not belong to the same storage sub-system. ";
    public static final String MPATH_OUTBAND_ONLY_ONE_IP = "Please specify an IP address for each controller in the storage sub-system when using out-of-band connection. (i.e.  \"144.144.40.404; 144.144.40.405\").";
    public static final String MPATH_INVALID_WWN = "You have specified an invalid Array WWN /Array Name for the host entered.";
    public static final String MPATH_LENGTH_WWN = "The specified WWN /Array Name exceeds 32 characters."; 
    public static final String MPATH_MORETHAN_2_IP = "You cannot specify more than 2 IP addresses.";
    public static final String MPATH_WARNING_NOIP = "Please specify either the host IP address when using in-band connection, or an IP address for each controller in the storage array when using out-of-band connection (i.e. \"144.144.40.404; 144.144.40.405\").   ";
    public static final String MPATH_ERROR_INVALID_VENDOR = "The Storage Subsystem manufacturer is not supported.";
    public static final String MPATH_INBAND_OUTBAND_MISMATCH = "You cannot specify Controller and host IP address at the same time.";
    public static final String MPATH_CONNECT_ERROR = "Unable to connect to the host/controller";
    private InetAddress m_IPAddress;
    private ControllerDescriptor m_ControllerDescriptor;
    /**
     * 0 for out-of-band paths; for in-band paths discover sets 1 or 2 from findInBandType.
     */
    private int m_iInband = 0;
    
    public ManagementPath(InetAddress IPAddress, SAIdentifier saId, ControllerRef controller)
    {
        m_IPAddress = IPAddress;
        m_ControllerDescriptor = new ControllerDescriptor();
        m_ControllerDescriptor.setSaId(saId);
        m_ControllerDescriptor.setControllerRef(controller);
    }
    public InetAddress getIPAddress()
    {
    	return m_IPAddress;
    }
    public ControllerDescriptor getControllerDescriptor()
    {
    	return m_ControllerDescriptor;
    }
    /**
     * Returns 2 when ipAddress belongs to this machine, either as the local host address or as any
     * address resolved for its host name, and 1 otherwise. Any lookup failure also gives 1.
     */
    public static int findInBandType(InetAddress ipAddress) {
    	int inbandType = 1;
    	InetAddress localAdd = null;
    	try {
			localAdd = InetAddress.getLocalHost();
	    	if (Utility.rawCompare(localAdd.getAddress(), ipAddress.getAddress()))
	    		inbandType = 2;
	    	else {
	    		 InetAddress[] all = InetAddress.getAllByName(localAdd.getHostName()); //hostname is automatically set to the hostname or address
	    		 for(int i = 0; i < all.length; i++) {
	    			 if (Utility.rawCompare(all[i].getAddress(), ipAddress.getAddress())) {
	    				 inbandType = 2;
	    				 break;
	    			 }
	    		 }
	    	}
		} catch (Exception e1) {
			inbandType = 1;
		}
    	return inbandType;
    }
    /**
     * Only the status string is reset here; the counters and the error flag keep whatever the
     * caller's object already held. Paths found before an error are still returned, so callers
     * have to check m_bError rather than the array length.
     */
    public static ManagementPath[] discover(InetAddress[] IPAddresses, String wwnOrArrayName, StorageConnectionStatus connStatus) {
    	connStatus.m_StrConnectionStatus = "";
        ManagementPath[] retVal = null;
        InetAddress ipAddress = null;
        SYMbolAPIClientV1 symbolClient = null;
        String firstWWN = "";
        boolean InBand = false;
        Vector paths = new Vector();
        for (int i = 0; i < IPAddresses.length; i++) {
        	// Counted before any check, so the in-band test below already sees 2 on the second
        	// address.
        	connStatus.m_iNumDevices++;
        	try {
	            // Each address is compared only with the one just before it, so a repeat is caught
	            // only when the two are adjacent. The break leaves the address loop, and finally
	            // still closes the client.
	            if (i > 0 && IPAddresses[i-1].equals(IPAddresses[i]))
	            {
	            	if (connStatus.m_iNumDevicesConnected > 0)
	            		connStatus.m_iNumDevicesConnected++;
	            	if (connStatus.m_iOutbandConnections > 0)
	            		connStatus.m_StrConnectionStatus += MPATH_SAME_IP;
	                connStatus.m_bError = true;
	                break;
	            }
	            ipAddress = IPAddresses[i];
	            symbolClient = new SYMbolAPIClientV1(ipAddress, SYMbolAPIConstants.PORT, true);
                DiscoveryResponse response = symbolClient.discoverControllers();
                AccessibleController[] accessibleControllers = response.getControllers();
                // Once an earlier address has connected, every later response must match that
                // first one's kind, in-band or out-of-band.
                if (connStatus.m_iNumDevicesConnected > 0) {
                	if (response.getResponseFromAgent() != InBand)
                		{
                			connStatus.m_StrConnectionStatus += MPATH_INBAND_OUTBAND_MISMATCH;
		                    connStatus.m_bError = true;
		                    break;
                		}
                	}
                if (accessibleControllers.length > 0)
                	connStatus.m_iNumDevicesConnected++;
                if(response.getResponseFromAgent()) {
                	// A host-agent response is accepted only on the first address and only once.
                	// For example, two addresses whose second one answers from an agent stop here.
                	if (connStatus.m_iInbandConnections > 0 || connStatus.m_iNumDevices > 1)
                		{
                			connStatus.m_StrConnectionStatus += MPATH_INBAND_MOREIP;
		                    connStatus.m_bError = true;
		                    break;
                		}
                	InBand = true;
                	connStatus.m_iInbandConnections++;
                }
                else
                	connStatus.m_iOutbandConnections++;
                for (int j = 0; j < accessibleControllers.length; j++) {
                	ControllerRef controllerRef = accessibleControllers[j].getThisController();
                	SAIdentifier saId = accessibleControllers[j].getSaId();
		            String wwnName = Utility.bytesToString(saId.getWorldWideName());
		            String wwnNameNoPeriod = Utility.bytesToStringNoPeriod(saId.getWorldWideName());
		            ObjectBundle objectBundle = null;
		            ControllerConnection ctrlConnection = null;
		            String arrayName = "";
		            // A temporary path is connected only to read the array's user label. Any
		            // failure is printed and leaves arrayName empty, so matching then relies on
		            // the two WWN forms.
		            try {
		            	ManagementPath mPath = new ManagementPath(ipAddress, saId, controllerRef);
			            ctrlConnection = new ControllerConnection(null, mPath);
			            if (ctrlConnection.connect())
			            	objectBundle = ctrlConnection.getObjectBundle();
			            UserAssignedLabel label = null; 
			            if (objectBundle != null)
			            	label =  objectBundle.getSa().getSaData().getStorageArrayLabel();
			            if (label != null)
				            arrayName = UnicodeTranslator.getString(label.getValue());
		            }
		            catch(Exception e) {
		            	System.out.println("---------------- exception in allControllers ------------ :: \n" + e);
		            }
		            if (InBand) {
		            	// A filter of 1 to 32 characters must equal, ignoring case, the WWN with
		            	// periods, the WWN without periods, or the label. An empty or longer
		            	// filter keeps every controller.
		            	if (wwnOrArrayName.length() > 0 && wwnOrArrayName.length() < 33) {
		            		if (!wwnOrArrayName.equalsIgnoreCase(wwnName) && !wwnOrArrayName.equalsIgnoreCase(wwnNameNoPeriod) && !wwnOrArrayName.equalsIgnoreCase(arrayName))
		            			continue;
		            	}
		            }
		            else {
		            	// Out of band, the first WWN seen across all addresses becomes the
		            	// reference. The break below leaves only the controller loop, so later
		            	// addresses are still queried.
		            	if (firstWWN.length() == 0 )
		                    firstWWN = wwnName;
		            	if (firstWWN.compareTo(wwnName) != 0) {
		            		connStatus.m_StrConnectionStatus += MPATH_ARRAY_MISMATCH;
		                    connStatus.m_bError = true;
		                    break;
		            	}
		            }
		            // A new path is built for the result, separate from the one used for the label
		            // lookup.
		            ManagementPath mPath = new ManagementPath(ipAddress, saId, controllerRef);
		            int inbandType = 0;
		            if (InBand)
		            	inbandType = findInBandType(ipAddress);
		            mPath.setInband(inbandType);
	                paths.addElement(mPath);
                }
        	}
        	catch(RuntimeException RTE) {
        		// Connection failures add a message for that address without setting m_bError, and
        		// the loop goes on to the next address.
        		connStatus.m_StrConnectionStatus += MPATH_CONNECT_ERROR + " " + ipAddress.getHostAddress() + ". ";
        	} 
        	catch (Exception e) {
        		connStatus.m_StrConnectionStatus += MPATH_CONNECT_ERROR + " " + ipAddress.getHostAddress() + ". ";
			} finally {
				try {
					if(symbolClient != null)
						symbolClient.close();
				}
				catch(Exception e) {
					
				}
			}
        }
        try {
        	if (!connStatus.m_bError) {
        		// Reports an invalid WWN or name only when in-band devices answered but every
        		// controller was filtered out. This replaces the status string instead of
        		// appending to it.
        		if(wwnOrArrayName.length() > 0 && connStatus.m_iInbandConnections > 0 && connStatus.m_iOutbandConnections == 0) {
        			if(connStatus.m_iNumDevicesConnected > 0 && paths.size() == 0) {
        				connStatus.m_bError = true;
        				connStatus.m_StrConnectionStatus = MPATH_INVALID_WWN + "  " + "(" + wwnOrArrayName + ")";
        			}
        		}
        	}
        }
        catch(Exception e) {
        	
        }
        try {
            retVal = new ManagementPath[paths.size()];
            paths.copyInto(retVal);
        }
        catch(Exception e) {
        	
        }
        return retVal;
    }
    /**
     * Keeps, in input order, the paths whose array WWN matches the first path's according to
     * Utility.rawCompare. An empty input gives an empty array.
     */
    public static ManagementPath[] filterPaths(ManagementPath[] inPaths) {
        byte[] wwnToUse = null;
        Vector filteredPaths = new Vector();
        for (int i = 0; i < inPaths.length; i++) {
            ControllerDescriptor cd = inPaths[i].getControllerDescriptor();
            if (i == 0) {
                wwnToUse = cd.getSaId().getWorldWideName();
            }
            if (Utility.rawCompare(wwnToUse, cd.getSaId().getWorldWideName())) {
                filteredPaths.addElement(inPaths[i]);
            }
        }
        ManagementPath[] retVal = new ManagementPath[filteredPaths.size()];
        filteredPaths.copyInto(retVal);
        return retVal;
    }
    /**
     * Addresses that fail to resolve are dropped without any message, so they never count toward
     * m_iNumDevices and can't trigger the duplicate check.
     */
    public static ManagementPath[] parseAddresses(String[] addresses, String wwnOrArrayName, StorageConnectionStatus connStatus)    {
        Vector vect = new Vector();
        for (int i = 0; i < addresses.length; i++)        {
            try            {
                vect.addElement(InetAddress.getByName(addresses[i]));
            } catch (Exception e)            {
            }
        }
        InetAddress[] inetAddresses = new InetAddress[vect.size()];
        vect.copyInto(inetAddresses);
        return discover(inetAddresses, wwnOrArrayName, connStatus);
    }
	public int getInband() {
		return m_iInband;
	}
	public void setInband(int m_iInband) {
		this.m_iInband = m_iInband;
	}
}
