/*
 * Wraps the management path to one controller. Connect builds a verbose SYMbolClient for that
 * path, and the object graph fetched through it is cached and shared by the controller, firmware,
 * NVSRAM and vendor lookups. The cache fills on first use or right after connecting, and only
 * refreshAndGetObjectBundle clears it. Most lookups catch failures and return a default, but
 * GetController throws.
 */
package com.soltevo.aa.oem.util;

import com.soltevo.aa.oem.sdk.SYMbolClient;
import com.soltevo.aa.oem.sdk.Utility;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.symbol.Controller;
import zaltevo.versioned.symbol.ControllerRef;
import zaltevo.versioned.symbol.ObjectBundle;
import zaltevo.versioned.symbol.ProcedureTimeout;
import zaltevo.versioned.symbol.SAIdentifier;

public class ControllerConnection
{
    /**
     * Null until connect runs and again after closeConnection; each connect creates a new client.
     */
    private SYMbolClient m_Client = null;
    private com.soltevo.aa.oem.sdk.ManagementPath m_path = null;

    /**
     * Only connect and closeConnection write this flag.
     */
    public boolean isConnected = false;

   /**
    * Null means the graph has not been fetched yet or the last fetch failed, so the next
    * getObjectBundle tries again.
    */
   ObjectBundle m_objectBundle = null;

    ArrayConnection m_Parent = null;

    public ControllerConnection( ArrayConnection parent, com.soltevo.aa.oem.sdk.ManagementPath path )
    {
        m_path = path;
        m_Parent = parent;
    }

    public SYMbolClient getClient()
    {
        return m_Client;
    }

    public ArrayConnection getParent()
    {
        return m_Parent;
    }

    /**
     * Joins the array's world wide name and this controller's ref token with a colon, or returns
     * empty when there is no path.
     */
    public String GetWWN()
    {
        if( m_path == null )
            return "";
        return Utility.bytesToString( m_path.getControllerDescriptor().getSaId().getWorldWideName() )
                + ":" + Utility.bytesToString( GetControllerRef().getRefToken() );
    }

    public SAIdentifier GetArrayWWN()
    {
        if( m_path == null )
            return null;
        return m_path.getControllerDescriptor().getSaId();
    }

    public ControllerRef GetControllerRef()
    {
        return m_path.getControllerDescriptor().getControllerRef();
    }

    public Controller GetController()
    {
        return GetController( m_path.getControllerDescriptor().getControllerRef() );
    }

    /**
     * Looks for a byte-for-byte ref token match in the cached bundle. A null bundle throws inside
     * the try and the exception is swallowed, so that case and a failed match both end in the same
     * RuntimeException.
     */
    public Controller GetController( ControllerRef controllerRef )
    {
        try
        {
        	
            ObjectBundle bundle = getObjectBundle();

            Controller controller;

            for( int i = 0; i < bundle.getController().length; i++ )
            {
                controller = bundle.getController()[i];
                if( Utility.rawCompare( controller.getControllerRef().getRefToken(),
                        controllerRef.getRefToken() ) )
                {
                    return controller;
                }
            }
        }
        catch ( Exception ex )
        {
        }
        throw new RuntimeException( "Failed to get the controller." );
    }

    /**
     * Primes the bundle cache but keeps one already cached. isConnected becomes true even if that
     * fetch returned null.
     */
    public boolean connect()
    {
        m_Client = new SYMbolClient( m_path );
        m_Client.setVerboseMode( true );
        if( m_Client.connect() == false )
        {
            closeConnection();
            return false;
        }
        getObjectBundle();
        this.isConnected = true;
        return true;

    }

    public void closeConnection()
    {
        if( m_Client != null )
        {
            m_Client.close();
        }
        m_Client = null;
        this.isConnected = false;
    }

    /**
     * Any slot other than 1 or 2 gives the N/A name.
     */
    public String getControllerName( Controller controller )
    {
        String controllerName;
        if( controller.getPhysicalLocation().getSlot() == 1 )
        {
            controllerName = "Controller A";
        }
        else if( controller.getPhysicalLocation().getSlot() == 2 )
        {
            controllerName = "Controller B";
        }
        else
        {
            controllerName = "Controller N/A";
        }
        return controllerName;
    }

    public String getControllerName( Controller[] controllerList, ControllerRef controllerRef )
    {
        Controller controller = null;
        for( int i = 0; i < controllerList.length; i++ )
        {
            controller = controllerList[i];
            if( Utility.rawCompare( controller.getControllerRef().getRefToken(),
                    controllerRef.getRefToken() ) )
            {
                return getControllerName( controller );
            }
        }
        return "";
    }

    /**
     * Needs a connected client; without one the fetch fails and null is returned.
     */
    public ObjectBundle getObjectBundle()
    {
        if( m_objectBundle == null )
        {
            m_objectBundle = getObjectBundleInternal();
        }
        return m_objectBundle;
    }

    public ObjectBundle refreshAndGetObjectBundle()
    {
        m_objectBundle = null;
        return getObjectBundle();
    }

    /**
     * With no client, the NullPointerException from setTimeout lands in the generic catch, which
     * prints it and returns null.
     */
    private ObjectBundle getObjectBundleInternal()
    {
        ObjectBundle bundle = null;

        try
        {
            m_Client.getRawClient().setTimeout( new ProcedureTimeout().getProcTimeout( 40 ) );
            bundle = m_Client.getRawClient().getObjectGraph();
            if( bundle == null )
            {
                System.out.println( "Object bundle is null - the program cannot continue." );
                return null;
            }
        }
        catch( RPCError ex )
        {
            System.out.println( "Attempting to retrieve the object graph caused RPC Error " + ex );
            ex.printStackTrace();
            return null;
        }
        catch( Exception ex )
        {
            System.out.println( "Exception occurred while trying to retrieve the object graph." );
            ex.printStackTrace();
            return null;
        }

        return bundle;
    }

    /**
     * ArrayConnection.getPerfData matches this string against its version pattern. Any failure
     * prints the exception and returns "".
     */
    public String getFW_Version()
    {
        String retVal = "";
        try
        {
            retVal = Utility.bytesToIntString( getObjectBundle().getSa().getSaData()
                    .getFwVersion() );
        }
        catch( Exception e )
        {
            System.out.println( "exception is :" + e );
        }
        return retVal;
    }

    public String getNVSRAM()
    {
        String retVal = "";
        try
        {
            retVal = getObjectBundle().getSa().getSaData().getNvsramVersion();
        }
        catch( Exception e )
        {

            System.out.println( "exception is :" + e );
        }
        return retVal;
    }

    /**
     * Uses the first controller in the bundle, which need not be this path's controller; returns
     * "NA" when there is no bundle.
     */
    public String getVendor()
    {
        String vendor = "NA";
        try
        {
            ObjectBundle bundle = getObjectBundle();
            if( bundle == null )
                return vendor;
            vendor = bundle.getController()[0].getManufacturer().trim();
        }
        catch( Exception e )
        {

            System.out.println( "exception is :" + e );
        }
        return vendor;
    }

    /**
     * Needs a non-null path.
     */
    public int getInbandStatus()
    {
        return this.m_path.getInband();
    }

}
