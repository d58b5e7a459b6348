/*
 * Builds the array and controller connections for one address string. The constructor runs
 * testConnectivity, which parses the addresses through ManagementPath, groups the resulting paths
 * by array WWN into ArrayConnection objects, connects one ControllerConnection per path and fills
 * each array's name and controller addresses from that controller's ObjectBundle. isConnected and
 * connectionStatus hold the outcome that OEM_Connection checks. getArrayConnections and
 * getUniqueContollers read the result, and closeConnections closes every array.
 */
package com.soltevo.aa.oem.util;

import com.soltevo.aa.oem.sdk.ManagementPath;
import com.soltevo.aa.oem.sdk.StorageConnectionStatus;
import com.soltevo.aa.oem.sdk.Utility;

import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.UnicodeTranslator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The connections to the storage arrays reached through one address: a host agent (in-band) or
 * the two controllers of one array given as "ip1,ip2" (out-of-band).
 */
public class StorageConnection
{
    public boolean isConnected = false;
    public StorageConnectionStatus connectionStatus = new StorageConnectionStatus();
    private List<ArrayConnection> m_ArrayConnections = new ArrayList<ArrayConnection>();

    /**
     * A null server connects nothing; call testConnectivity later.
     */
    public StorageConnection( String server, String wwn )
    {
        if( server != null )
        {
            testConnectivity( server, wwn );
        }
    }

    /**
     * Discovers the controllers at the addresses of server (comma separated), keeping only the
     * array named by wwn in-band, and connects each controller found. Every problem is written to
     * connectionStatus.
     */
    public void testConnectivity( String server, String wwn )
    {
        // Addresses are trimmed, so "a, b" gives the same two entries as "a,b"; a null server
        // gives no paths.
        String[] addresses = ( server == null ) ? new String[0] : server.split( "," );
        for( int i = 0; i < addresses.length; i++ )
        {
            addresses[i] = addresses[i].trim();
        }
        ManagementPath[] paths = ManagementPath.parseAddresses( addresses, wwn, connectionStatus );
        HashMap<String, ArrayConnection> arrays = new HashMap<String, ArrayConnection>();
        for( ManagementPath path : paths )
        {
            // Paths of the same array share one ArrayConnection, keyed by the grouped-hex WWN,
            // while the list keeps first-seen order.
            String arrayWWN = Utility.bytesToString( path.getControllerDescriptor().getSaId().getWorldWideName() );
            ArrayConnection array = arrays.get( arrayWWN );
            if( array == null )
            {
                array = new ArrayConnection();
                array.setArrayID( path.getControllerDescriptor().getSaId() );
                arrays.put( arrayWWN, array );
                // The array is listed before its controller connects, so it stays listed even when
                // none of its controllers connects.
                m_ArrayConnections.add( array );
            }
            ControllerConnection controller = new ControllerConnection( array, path );
            if( !controller.connect() )
            {
                // The failure only adds to the message; the next path is still tried, and one
                // working controller is enough to set isConnected here.
                connectionStatus.m_StrConnectionStatus += ManagementPath.MPATH_CONNECT_ERROR + " "
                        + path.getIPAddress().getHostAddress() + ". ";
                continue;
            }
            ObjectBundle bundle = controller.getObjectBundle();
            // Each connected controller's bundle sets the array name, so the last one connected
            // decides it.
            array.setName( UnicodeTranslator.getString( bundle.getSa().getSaData().getStorageArrayLabel().getValue() ) );
            // Out-of-band the two addresses given are the controllers'; in-band the bundle tells
            // them.
            if( connectionStatus.m_iInbandConnections == 0 && addresses.length > 1 )
            {
                array.setIp1( addresses[0] );
                array.setIp2( addresses[1] );
            }
            else if( bundle.getController().length > 1 )
            {
                // Used in-band, or when only one address was given; it needs at least two
                // controllers in the bundle, otherwise the addresses stay unset.
                array.setIp1( getControllerAddress( bundle.getController()[0] ) );
                array.setIp2( getControllerAddress( bundle.getController()[1] ) );
            }
            array.setController( controller );
            isConnected = true;
        }
        // Reaching no controller at all is an error too.
        connectionStatus.m_bError |= !isConnected;
        // Any error recorded earlier, including during parsing, makes the result not connected
        // even when a controller connected: one good path with m_bError already true gives
        // isConnected false.
        isConnected = !connectionStatus.m_bError;
    }

    /**
     * The IPv4 address of the controller's first network interface, e.g. "192.168.1.10".
     */
    public static String getControllerAddress( Controller controller )
    {
        try
        {
            // Reads the first network interface's IPv4 bytes; bytes of the wrong length make
            // getByAddress throw, which returns "".
            return InetAddress.getByAddress( controller.getNetInterfaces()[0].getEthernet()
                    .getIpv4Address().getValue() ).getHostAddress();
        }
        catch( UnknownHostException ex )
        {
            return "";
        }
    }

    public List<ArrayConnection> getArrayConnections()
    {
        return m_ArrayConnections;
    }

    /**
     * One entry per connected controller, keyed "arrayWWN:controllerRef:arrayName" with the
     * ControllerConnection as its user object.
     */
    public HashMap<String, ObjectInfo> getUniqueContollers()
    {
        // Keys join the controller's WWN and the array name with ':'; of two entries with the same
        // key only the last is kept.
        HashMap<String, ObjectInfo> controllers = new HashMap<String, ObjectInfo>();
        for( ArrayConnection array : m_ArrayConnections )
        {
            for( int i = 0; i < array.GetControllerSize(); i++ )
            {
                ObjectInfo info = new ObjectInfo();
                info.m_UserObject = array.GetController( i );
                controllers.put( array.GetController( i ).GetWWN() + ":" + array.getName(), info );
            }
        }
        return controllers;
    }

    /**
     * Closes every listed array, including those whose controller never connected.
     */
    public void closeConnections()
    {
        for( ArrayConnection array : m_ArrayConnections )
        {
            array.closeConnection();
        }
    }
}
