package com.soltevo.aa.oem.sdk;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.jrpc.XDRType;
import zaltevo.versioned.symbol.ReturnCode;
import zaltevo.versioned.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;

import java.io.IOException;

/**
 * Wraps one SYMbol API client bound to the first management path that accepts a connection, and
 * retries commands over a fresh connection when they fail.
 */
public class SYMbolClient 
{
    // instance variables
    private ManagementPath m_PathList[];
    private ManagementPath m_SelectedPath;
    private SYMbolAPIClientV1 m_RawClient;
    private boolean m_VerboseMode;
    
    // synchronization stuff
    private Object m_LockRefresh;
    
    // reboot and firmware activation timeouts
    public static final int REBOOT_TIMEOUT_1 = 900;
    public static final int REBOOT_TIMEOUT_2 = 900;
    public static final int ACTIVATE_STAGED_FW_TIMEOUT = 480; // fw activate timeout

    // command retry settings
    private static final int RETRY_WAIT = 500;                  // wait time prior to retry
    /**
     * A command is tried at most this many times. With RETRY_WAIT at 500 ms that is up to 19
     * pauses, about 9.5 s of sleeping plus reconnect time.
     */
    private static int MAX_RETRIES = 20;                        // max retries
    
    public SYMbolClient( ManagementPath pathList[] )
    {
        m_SelectedPath = null;
        m_VerboseMode = false;
        m_LockRefresh = new Object();
        m_PathList = pathList;
    }

    public SYMbolClient( ManagementPath path )
    {
        m_SelectedPath = null;
        m_VerboseMode = false;
        m_LockRefresh = new Object();
        m_PathList = new ManagementPath[1];
        m_PathList[0] = path;
    }
    
    /**
     * Tries the paths in array order and stops at the first that binds. Returns false when none
     * binds, including when the path list is empty.
     */
    public boolean connect()
    {
        // attempt to connect to each management path until a connection can be established
        ManagementPath path = null;
        close();
        // A failed attempt ends in close(), which sets m_RawClient back to null, so the loop goes
        // on to the next path.
        for(int i=0; (i<m_PathList.length) && (m_RawClient==null); i++ )
        {
            path = m_PathList[i];
            try 
            {
                m_RawClient = new SYMbolAPIClientV1( path.getIPAddress(), SYMbolAPIConstants.PORT, true);
            	ReturnCode code = m_RawClient.bindToController( path.getControllerDescriptor() );
                // Any bind return code other than 0 or 1 counts as a failure.
                if ((code.getValue() != 1) &&
                        code.getValue() != 0)
                    throw new Exception("bindToController failed");
            } 
            catch( Exception ex ) 
            {
                if( m_RawClient != null )
                {
                    close();
                }
                if (m_VerboseMode) 
                {
                    System.out.println(this.getClass().getName() + ": " + 
                        "Unable to connect to controller at " + path.getIPAddress().toString() + "; ");
                        ex.printStackTrace();
                    }
                }	
            }
        // This is set to the last path tried even when every attempt failed.
        m_SelectedPath = path;
        return (m_RawClient != null);
    }
    
    /**
     * Needs m_SelectedPath to be set, so call connect() first. Picks the first path whose
     * controller ref token differs from the selected one; without one it returns false.
     */
    public boolean connectToOtherController()
    {
    	ManagementPath path = null;
        close();
        for(int i=0; i < m_PathList.length; i++ )
        {
        	path = m_PathList[i];
        	if ( !Utility.rawCompare( path.getControllerDescriptor().getControllerRef().getRefToken(),
        			m_SelectedPath.getControllerDescriptor().getControllerRef().getRefToken() ) )
        		break;        		
        	path = null;
        }
        if ( path != null )
        {
        	try 
        	{
        		m_RawClient = new SYMbolAPIClientV1( path.getIPAddress(), SYMbolAPIConstants.PORT, true);
        		ReturnCode code = m_RawClient.bindToController( path.getControllerDescriptor() );
                if ((code.getValue() != 1) &&
                        code.getValue() != 0)
                    throw new Exception("bindToController failed");
        	} 
        	catch( Exception ex ) 
        	{
        		if( m_RawClient != null )
        		{
        			close();
        		}
        		if( m_VerboseMode ) 
        		{
        			System.out.println(this.getClass().getName() + ": " + "Unable to connect to controller at " + path.getIPAddress().toString() + "; ");
        			ex.printStackTrace();
        		}
        	}
        }
        else
        	System.out.println("Error connecting to alternate controller.");
        
        m_SelectedPath = path;

        return (m_RawClient != null);
    }
    
    public void setVerboseMode( boolean value )
    {
        m_VerboseMode = value;
    }
    
    public boolean getVerboseMode()
    {
        return m_VerboseMode;
    }

    /**
     * The client reference is cleared even if closing throws, so a later connect() always starts
     * fresh.
     */
    public void close() 
    {
        if( m_RawClient != null )
        {
            try 
            {
                m_RawClient.close();
            } 
            catch( Exception ex ) 
            {
                // ignore this
            } 
            finally 
            {
                m_RawClient = null;
            }
        }
    }
    
    public SYMbolAPIClientV1 getRawClient()
    {
        return m_RawClient;
    }
    
    public ManagementPath getSelectedPath()
    {
        return m_SelectedPath;
    }
    
    public int getPathCount()
    {
        return m_PathList.length;
    }
    
    /**
     * Opens a connection on demand. Each failed call or reconnect reconnects and pauses before the
     * next try. The last RPCError or IOException is rethrown once MAX_RETRIES attempts are used
     * up, or SYSTEM_ERROR when the last attempt had no connection.
     */
    public void issueCommand( int opCode, XDRType data, XDRType response )
        throws RPCError, IOException
    {
        // try to open the connection if indicated
        if( m_RawClient == null )
        {
            if( !connect() )
            	throw new RPCError("SYSTEM_ERROR");
        }
        
        int attempt = 0;
        
        // issue the command
        while (attempt < MAX_RETRIES) 
        {
            attempt ++;
            if( m_RawClient != null ) 
            {
                try {
                    // Calls on this client are serialized through m_LockRefresh.
                    synchronized( m_LockRefresh ) {
                            m_RawClient.call(opCode, data, response);
                    }
                    return;
                } 
                catch( RPCError ex ) 
                {
                    if (attempt == MAX_RETRIES)
                    {
                        throw ex;
                    }
                    prepareToRetry();
                }
                catch( IOException ex )
                {
                    if (attempt == MAX_RETRIES  )
                    {
                        throw ex;
                    }
                    prepareToRetry();
                } 
            }
            else
                prepareToRetry();
        }
        throw new RPCError("SYSTEM_ERROR");
    }

    private void prepareToRetry()
    {
        // try to reopen the connection
        if( !connect() )    System.out.println(" No connection to the storage array.");
        // pause to give the array or network a moment to recover
        try {Thread.sleep(RETRY_WAIT);} catch (InterruptedException ie) {Thread.currentThread().interrupt();}
    }
    
}
