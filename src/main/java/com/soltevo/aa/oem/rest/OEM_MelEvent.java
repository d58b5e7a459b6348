/*
 * A data holder for one storage-array event, identified by a sequence number and the array's WWN,
 * with the other details held as Strings. Only the sequence number and WWN are set by the
 * constructor; every other field stays null until its setter runs. The getters carry
 * MethodOrder.Order numbers 1 to 13 in the same order as the fields are declared, while the
 * setters carry none. Three static convert overloads turn EventCategory, EventComponentType and
 * EventPriority constants into display labels, and the category, component-type and priority
 * fields are Strings, so they can hold these labels. No method in the class calls convert itself,
 * so a caller has to convert a value and then pass the label to the matching setter.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.MethodOrder;

import zaltevo.api.symbol.EventCategory;
import zaltevo.api.symbol.EventComponentType;
import zaltevo.api.symbol.EventPriority;

public class OEM_MelEvent {

    /**
     * The sequence number that uniquely identifies an
     * event within set of events in a SAN.
     */
    private long sequenceNumber;
    /**
     * The WWN of a Storage Array.
     */
    private String storageArrayWWN;
    /**
     * These fields are package-private, so other classes in this package can assign them directly
     * and skip the setters.
     */
    String		storageArrayName;
    String		eventType;
    String		description;
    String		time;
    String		eventCategory;
    String		compType;
    String		compLocation;
    String		priority;
    String		senseKey;
    String		addSenseCode;
    String		ascQualifier;
    
    /**
     * Constructor with @params.
     * @param sequenceNumber
     * @param storageArrayWWN
     */
    public OEM_MelEvent(long sequenceNumber, String storageArrayWWN) {
        this.sequenceNumber = sequenceNumber;
        this.storageArrayWWN = storageArrayWWN;
    }

    /**
     * @return the sequenceNumber
     */
    @MethodOrder.Order(1)
    public long getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * @param sequenceNumber the sequenceNumber to set
     */
    public void setSequenceNumber(long sequenceNumber) {
        // Setters have no Order annotation; only the getters are numbered.
        this.sequenceNumber = sequenceNumber;
    }

    /**
     * @return the storageArrayWWN
     */
    @MethodOrder.Order(2)
    public String getStorageArrayWWN() {
        return storageArrayWWN;
    }

    /**
     * @param storageArrayWWN the storageArrayWWN to set
     */
    public void setStorageArrayWWN(String storageArrayWWN) {
        this.storageArrayWWN = storageArrayWWN;
    }
    
	/**
	 * @return storageArrayName
	 */
	@MethodOrder.Order(3)
	public String getStorageArrayName()
	{
		return storageArrayName;
	}
	
	/**
	 * @param storageArrayName
	 */
	public void setStorageArrayName(String storageArrayName)
	{
		this.storageArrayName = storageArrayName;
	}

	/**
	 * @return eventType
	 */
	@MethodOrder.Order(4)
	public String getEventType()
	{
		return eventType;
	}

	/**
	 * @param eventType the eventType to set
	 */
	public void setEventType(String eventType)
	{
		this.eventType = eventType;
	}

	/**
	 * @return description
	 */
	@MethodOrder.Order(5)
	public String getDescription()
	{
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description)
	{
		this.description = description;
	}

	/**
	 * @return time
	 */
	@MethodOrder.Order(6)
	public String getTime()
	{
		// time is kept as text, and no parsing or format check is done, so whatever string the
		// caller passes comes back unchanged.
		return time;
	}

	/**
	 * @param time the time to set
	 */
	public void setTime(String time)
	{
		this.time = time;
	}

	/**
	 * @return eventCategory
	 */
	@MethodOrder.Order(7)
	public String getEventCategory()
	{
		return eventCategory;
	}

	/**
	 * @param eventCategory the eventCategory to set
	 */
	public void setEventCategory(String eventCategory)
	{
		this.eventCategory = eventCategory;
	}

	/**
	 * @return compType
	 */
	@MethodOrder.Order(8)
	public String getCompType()
	{
		return compType;
	}

	/**
	 * @param compType the compType to set
	 */
	public void setCompType(String compType)
	{
		this.compType = compType;
	}

	/**
	 * @return compLocation
	 */
	@MethodOrder.Order(9)
	public String getCompLocation()
	{
		return compLocation;
	}

	/**
	 * @param compLocation the compLocation to set
	 */
	public void setCompLocation(String compLocation)
	{
		this.compLocation = compLocation;
	}

	/**
	 * @return priority
	 */
	@MethodOrder.Order(10)
	public String getPriority()
	{
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority)
	{
		this.priority = priority;
	}

	/**
	 * @return senseKey
	 */
	@MethodOrder.Order(11)
	public String getSenseKey()
	{
		return senseKey;
	}

	/**
	 * @param senseKey the senseKey to set
	 */
	public void setSenseKey(String senseKey)
	{
		this.senseKey = senseKey;
	}

	/**
	 * @return addSenseCode
	 */
	@MethodOrder.Order(12)
	public String getAddSenseCode()
	{
		return addSenseCode;
	}

	/**
	 * @param addSenseCode the addSenseCode to set
	 */
	public void setAddSenseCode(String addSenseCode)
	{
		this.addSenseCode = addSenseCode;
	}

	/**
	 * @return ascQualifier
	 */
	@MethodOrder.Order(13)
	public String getAscQualifier()
	{
		return ascQualifier;
	}

	/**
	 * @param ascQualifier the ascQualifier to set
	 */
	public void setAscQualifier(String ascQualifier)
	{
		this.ascQualifier = ascQualifier;
	}

	/**
	 * Maps an event category to a label, for example notification gives "Internal". A null
	 * argument throws NullPointerException, because switching on a null enum does that.
	 */
	public static String convert(EventCategory eventCategory)
	{
		// "Unknown" is the starting value, so any constant without its own case below falls to
		// default and returns it unchanged.
		String retVal = "Unknown";
		switch (eventCategory)
		{
		case error:
			retVal = "Error";
			break;
		case failure:
			retVal = "Failure";
			break;
		case command:
			retVal = "Command";
			break;
		// These two labels don't match their constant names: notification becomes "Internal" and
		// stateChange becomes "Change".
		case notification:
			retVal = "Internal";
			break;
		case stateChange:
			retVal = "Change";
			break;
		case hostEntry:
			retVal = "Host Entry";
			break;
		case general:
			retVal = "General";
			break;
		default:
			break;
		}

		return retVal;
	}

	/**
	 * Maps a component type to its label by the same pattern as the category overload: it starts
	 * from "Unknown", overwrites the value for each listed constant and throws
	 * NullPointerException on null.
	 */
	public static String convert(EventComponentType eventComponentType)
	{
		String retVal = "Unknown";

		switch (eventComponentType)
		{
		// The unknown constant yields "Controller Firmware", not "Unknown".
		case unknown:
			retVal = "Controller Firmware";
			break;
		case drive:
			retVal = "Drive";
			break;
		case powerSply:
			retVal = "Power Supply";
			break;
		case fan:
			retVal = "Fan";
			break;
		case minihub:
			retVal = "Mini Hub";
			break;
		case tempSensor:
			retVal = "Temperature Sensor";
			break;
		case channel:
			retVal = "Channel";
			break;
		case esm:
			retVal = "ESM";
			break;
		case controller:
			retVal = "Controller";
			break;
		case battery:
			retVal = "Battery";
			break;
		case enclosure:
			retVal = "Enclosure";
			break;
		case ups:
			retVal = "UPS";
			break;
		case chip:
			retVal = "Chip";
			break;
		case volume:
			retVal = "Volume";
			break;
		case volumeGrp:
			retVal = "Volume Group";
			break;
		case portCru:
			retVal = "Port CRU";
			break;
		case interconnectCru:
			retVal = "Interconnect CRU";
			break;
		case supportCru:
			retVal = "Support CRU";
			break;
		case alarm:
			retVal = "Alarm";
			break;
		case channelPort:
			retVal = "Channel Port";
			break;
		// The casing here differs from the other labels: "SFP port", with a lower-case "port".
		case sfpPort:
			retVal = "SFP port";
			break;
		case hostBoard:
			retVal = "Host Board";
			break;
		case newFormat:
			retVal = "New Format";
			break;
		case ctlrSfp:
			retVal = "Controller SFP";
			break;
		case ctlrSoc:
			retVal = "Controller SOC";
			break;
		case initiator:
			retVal = "iSCSI Initiator";
			break;
		case target:
			retVal = "iSCSI Target";
			break;
		case isnsServer:
			retVal = "ISNS Server";
			break;
		case hostIoCard:
			retVal = "Host IO Card";
			break;
		case cacheBackupDevice:
			retVal = "Cache Backup Device";
			break;
		case cacheMemDimm:
			retVal = "Cache Memory DIMM";
			break;
		case host:
			retVal = "Host";
			break;
		case hostPort:
			retVal = "Host Port";
			break;
		case drawer:
			retVal = "Drawer";
			break;
		case schedule:
			retVal = "Schedule";
			break;
		case asyncMirrorGroup:
			retVal = "Async Mirror Group";
			break;
		case diskPool:
			retVal = "Disk Pool";
			break;
		case pit:
			retVal = "Pit";
			break;
		// pitConsistencyGroup and cgpit both yield "Consistency Group Pit", so the original
		// constant can't be recovered from this label.
		case pitConsistencyGroup:
			retVal = "Consistency Group Pit";
			break;
		case cgpit:
			retVal = "Consistency Group Pit";
			break;
		case cgview:
			retVal = "Consistency Group View";
			break;
		case flashCache:
			retVal = "Flash Cache";
			break;
		case snmpCommunity:
			retVal = "SNMP Community";
			break;
		case snmpTrapDestination:
			retVal = "SNMP Trap Destination";
			break;
		case fcTarget:
			retVal = "FC Target";
			break;
		default:
			break;
		}

		return retVal;
	}
	
	/**
	 * Maps a priority to its label, for example priorityWarning gives "Warning". Constants without
	 * a case return "Unknown", and a null argument throws NullPointerException.
	 */
	public static String convert(EventPriority eventPriority)
	{
		String retVal = "Unknown";
		switch (eventPriority)
		{
		case priorityDefault:
			retVal = "Default";
			break;
		case priorityCritical:
			retVal = "Critical";
			break;
		case priorityInfo:
			retVal = "Info";
			break;
		case priorityEmergency:
			retVal = "Emergency";
			break;
		case priorityAlert:
			retVal = "Alert";
			break;
		case priorityError:
			retVal = "Error";
			break;
		case priorityWarning:
			retVal = "Warning";
			break;
		case priorityNotice:
			retVal = "Notice";
			break;
		// This case has no break, so control falls into default. Default only breaks, so retVal
		// still holds "Debug" when it is returned.
		case priorityDebug:
			retVal = "Debug";
		default:
			break;
		}

		return retVal;
	}

}
