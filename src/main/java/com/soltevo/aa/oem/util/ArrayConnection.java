/*
 * Groups up to two controller connections of one storage array and answers array-level queries
 * through one of them. Most queries pick the controller with the lowest physical location
 * position, go through its SYMbolClient's raw client, and turn a missing controller or client, or
 * a thrown exception, into a default result such as 0, an empty MEL object or null. Performance
 * data instead uses a controller the caller passes in and reconnects it first.
 */
package com.soltevo.aa.oem.util;

import com.soltevo.aa.oem.sdk.Utility;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.symbol.CounterGroupType;
import zaltevo.versioned.symbol.CumulativeStatisticsBundle;
import zaltevo.versioned.symbol.CumulativeStatisticsDescriptor;
import zaltevo.versioned.symbol.CumulativeStatisticsListDescriptor;
import zaltevo.versioned.symbol.DriveChannelList;
import zaltevo.versioned.symbol.MelEntryList;
import zaltevo.versioned.symbol.MelExtent;
import zaltevo.versioned.symbol.ObjectReference;
import zaltevo.versioned.symbol.ProcedureTimeout;
import zaltevo.versioned.symbol.SAIdentifier;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArrayConnection
{
    /**
     * Fixed two slots, of which only the first m_iControllerCount are filled.
     */
    private ControllerConnection[] Controllers = new ControllerConnection[2];
    int m_iControllerCount = 0;
    /**
     * Set by setArrayID; GetWWNString reads it without a null check, so it must be set first.
     */
    private SAIdentifier ArrayWWN = null;

    private String Name = "";
    String ip1;
    String ip2;

    public int GetControllerSize()
    {
        return m_iControllerCount;
    }

    /**
     * Picks the filled controller with the smallest physical location position. The comparison is
     * strict, so on a tie the earlier slot wins: positions 2 and 1 in slots 0 and 1 give slot 1.
     * It does not check whether the controller is connected, and it returns null when none has
     * been added.
     */
    public ControllerConnection getFirstAvailableController()
    {
        ControllerConnection firstOne = null;

        if(m_iControllerCount > 0)
        {
            firstOne = this.Controllers[0];
            for(int i = 0; i<this.m_iControllerCount;i++)
            {
                if(Controllers[i].GetController().getPhysicalLocation().getLocationPosition() <
                        firstOne.GetController().getPhysicalLocation().getLocationPosition())
                {
                    firstOne = Controllers[i];
                }
            }
        }
        return firstOne;
    }

    public String getName()
    {
        return Name;
    }

    public void setName( String name )
    {
        Name = name;
    }

    /**
     * Returns null for any index outside 0 to count minus one.
     */
    public ControllerConnection GetController(int index)
    {
        ControllerConnection retVal = null;

        if(index >=0 && m_iControllerCount > 0 && index< m_iControllerCount
                )
        {
            retVal = this.Controllers[index];
        }
        return retVal;
    }

    public String getIp1()
    {
        return ip1;
    }

    public String getIp2()
    {
        return ip2;
    }

    public void setIp2( String ip )
    {
        this.ip2 = ip;
    }

    public void setIp1( String ip )
    {
        this.ip1 = ip;
    }

    public SAIdentifier GetWWN()
    {
        return ArrayWWN;
    }

    public String GetWWNString()
    {
        return Utility.bytesToString(ArrayWWN.getWorldWideName());
    }

    public void setArrayID( SAIdentifier saIdentifier )
    {
        this.ArrayWWN = saIdentifier;
    }

    /**
     * Once both slots are filled, further controllers are silently dropped.
     */
    public void setController( ControllerConnection controller )
    {
        if(m_iControllerCount < this.Controllers.length )
        {
            this.Controllers[m_iControllerCount] = controller;
            this.m_iControllerCount++;
        }
    }

    /**
     * A closed client's null raw client throws inside the try, and like any other failure it
     * yields 0.
     */
    public long getLatestMELSequence()
    {
        ControllerConnection controller = getFirstAvailableController();

        if ( controller == null || controller.getClient() == null )
        	return 0;

        try
        {
        	return controller.getClient().getRawClient().getMelExtent().getEndingSeqNum();
        }
        catch( Exception ex )
        {
            return 0;
        }
    }

    /**
     * Same lookup as getLatestMELSequence but for the starting sequence number.
     */
    public long getLatestMELStartSequence()
    {
        ControllerConnection controller = getFirstAvailableController();

        if ( controller == null || controller.getClient() == null )
        	return 0;

        try
        {
        	return controller.getClient().getRawClient().getMelExtent().getStartingSeqNum();
        }
        catch( Exception ex )
        {
            return 0;
        }
    }

    /**
     * SYMbolClient.connect closes any open connection first, so each call reopens the given
     * controller's connection. A null controller or client returns null without connecting.
     */
    public CumulativeStatisticsBundle[] getPerfData( ObjectReference[] devRefs,
    		ControllerConnection controller ) throws RPCError
	{
		CumulativeStatisticsBundle[] bundles = null;

		if (controller == null || controller.getClient() == null)
			return bundles;

		if ( controller.getClient().connect() == false )
		{
			System.out.println("Error connecting to storage array - performance" +
					" data could not be obtained.");
			return null;
		}

		boolean useListApi = true;
		// firmware with a minor version below 83 gets the statistics one object at a time;
		// newer firmware uses the list API
		Pattern p = Pattern.compile("^[0-9]7\\.([0-9]{2})\\..*");
		// The pattern wants a digit, then 7, a dot and two digits, so "07.80.10" gives minor 80
		// and the per-object path. "07.86.00" keeps the list API, and so does a version that does
		// not match.
		Matcher m = p.matcher(controller.getFW_Version());
		if( m.matches() && m.groupCount()>= 1 )
		{
			String sMinVer = m.group(1);
			if ( Integer.parseInt(sMinVer) < 83 )
			{
				useListApi = false;
			}
		}
		try
        {

			// The per-object branch makes one request per reference and stores each result at its
			// reference's index, reusing the single descriptor.
			if( useListApi )
			{
				CumulativeStatisticsListDescriptor statsDesc = new CumulativeStatisticsListDescriptor();
				statsDesc.setGroupType( new CounterGroupType( 3 ) );
				statsDesc.setObjectRef( devRefs );

				bundles = controller.getClient().getRawClient()
                        .getCumulativeStatisticsBundles( statsDesc ).getStatBundle();
			}
			else
    		{
				CumulativeStatisticsDescriptor statsDesc = new CumulativeStatisticsDescriptor();
                statsDesc.setGroupType(
                    new CounterGroupType( 3 ) );

				bundles = new CumulativeStatisticsBundle[ devRefs.length ];
                for ( int i = 0; i < devRefs.length; i++ )
                {
                    statsDesc.setObjectRef( devRefs[ i ] );
                    bundles[ i ] =
                    	controller.getClient().getRawClient()
                    			.getCumulativeStatisticsBundle( statsDesc ).getStatBundle();
                }
            }
		}
		catch (Exception ex)
		{
			// Any failure, an RPCError included, is printed and rethrown as a RuntimeException
			// that carries it as the cause.
			System.out.println(ex.toString());
			System.out.println("IOException occurred while trying to get performance data.");
			ex.printStackTrace();
			throw new RuntimeException( ex );
		}

		return bundles;
	}

    /**
     * Resets the count after clearing the slots, so setController can fill the group again.
     */
    public void closeConnection()
    {
        for(int i=0; i< m_iControllerCount;i++)
        {
            this.Controllers[i].closeConnection();
            this.Controllers[i] = null;
        }
        this.m_iControllerCount = 0;
    }

    /**
     * Returns an empty MelExtent rather than null on any failure.
     */
    public MelExtent getMELExtent()
    {
        ControllerConnection controller = getFirstAvailableController();

        if ( controller == null || controller.getClient() == null )
        	return new MelExtent();

        try
        {
            return controller.getClient().getRawClient().getMelExtent();
        }
        catch( Exception ex )
        {
            return new MelExtent();
        }
    }

    /**
     * The procedure timeout is set on the shared raw client and not restored here. Failures print
     * a message and yield an empty list.
     */
    public MelEntryList getMELs( long startSequence, long endSequence )
    {
        MelExtent extent = new MelExtent();

        extent.setStartingSeqNum( startSequence );
        extent.setEndingSeqNum( endSequence );

        ControllerConnection controller = getFirstAvailableController();

        if ( controller == null || controller.getClient() == null )
        	return new MelEntryList();

        try
        {
            controller.getClient().getRawClient()
                    .setTimeout( new ProcedureTimeout().getProcTimeout( 52 ) );
            return controller.getClient().getRawClient().getMelEntries( extent );
        }
        catch( Exception ex )
        {
            System.out.println("Exception in getMELS"+ex.toString());
            return new MelEntryList();
        }
    }

    /**
     * Same flow as getMELs with another timeout and the critical-entry call, but every exception
     * is swallowed silently.
     */
    public MelEntryList getCriticalMELs( long startSequence, long endSequence )
    {
    	MelExtent extent = new MelExtent();
    	extent.setStartingSeqNum( startSequence );
    	extent.setEndingSeqNum( endSequence );

    	ControllerConnection controller = getFirstAvailableController();

    	if ( controller == null || controller.getClient() == null )
    	{
    		return new MelEntryList();
    	}
    	try
    	{
    		controller.getClient().getRawClient().setTimeout(
    				(new ProcedureTimeout()).getProcTimeout(53) );
    		return controller.getClient().getRawClient()
    				.getCriticalMelEntries( extent );

    	}
    	catch( RuntimeException rex )
    	{
    	}
    	catch( Exception ex )
    	{
    	}

    	return new MelEntryList();

    }

    /**
     * Returns null both when no controller or client exists and when the call fails.
     */
    public DriveChannelList getDriveChannelStatisticsList()
    {
    	ControllerConnection controller = getFirstAvailableController();

    	if ( controller == null || controller.getClient() == null )
    		return null;

    	try
    	{
			return controller.getClient().getRawClient()
				.getDriveChannelStatistics();
		}
    	catch ( Exception ex )
		{
			return null;
		}
    }

}
