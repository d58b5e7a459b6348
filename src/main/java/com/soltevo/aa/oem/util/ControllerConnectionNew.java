/*
 * Keeps one controller's client, connected flag and object graph. Connect fills all three, and
 * closeConnection clears the client and flag but leaves the last graph readable.
 */
package com.soltevo.aa.oem.util;

import zaltevo.api.symbol.ObjectBundle;
import zaltevo.api.symbol.ReturnCode;
import zaltevo.api.symbol.SYMbolAPIClientV1;
import zaltevo.versioned.symbol.SYMbolAPIConstants;

/**
 * The same connection idea written against the zaltevo.api client types. Here the object graph is
 * fetched as part of connecting.
 */
public class ControllerConnectionNew
{
	SYMbolAPIClientV1 client;
	ManagementPath path;
	boolean isConnected;
	ObjectBundle objectBundle;

	public ControllerConnectionNew( ManagementPath path )
	{
		this.path = path;
	}

	public SYMbolAPIClientV1 getClient()
	{
		return client;
	}

	public ManagementPath getPath()
	{
		return path;
	}

	public boolean isConnected()
	{
		return isConnected;
	}

	private void setConnected( boolean val )
	{
		isConnected = val;
	}

	public ObjectBundle getObjectBundle()
	{
		return objectBundle;
	}

	private void setObjectBundle( ObjectBundle objectBundle )
	{
		this.objectBundle = objectBundle;
	}

	/**
	 * Binding succeeds on an ok or uninitialized return code. Any failure, a null graph included,
	 * prints the message, closes the client and returns false, while objectBundle keeps whatever
	 * an earlier connect stored.
	 */
	public boolean connect()
	{
		try
		{
			client = new SYMbolAPIClientV1();
			client.connect( path.getIpAddress(), SYMbolAPIConstants.PORT, true );
			ReturnCode code = client.bindToController( path
					.getControllerDescriptor() );
			if ( ( code != ReturnCode.ok ) &&
					( code != ReturnCode.uninitialized ) )
			{
				throw new Exception( "Failure binding to the controller" );
			}

			ObjectBundle objBundle = client.getObjectGraph();
			if ( objBundle == null )
			{
				throw new Exception( "Error obtaining ObjectBundle" +
						" from the controller" );
			}

			setObjectBundle( objBundle );
			setConnected( true );
			return true;
		}
		catch ( Exception e )
		{
			System.out.println( e.getMessage() );
			closeConnection();
		}

		return false;
	}

	public void closeConnection()
	{
		if ( client != null )
		{
			try
			{
				client.close();
			}
			catch ( Exception ex )
			{
				System.out.println( ex.getMessage() );
			}
			finally
			{
				// Because these run in finally, the client is dropped and the flag cleared even
				// when close throws.
				client = null;
				setConnected( false );
			}
		}
	}
}
