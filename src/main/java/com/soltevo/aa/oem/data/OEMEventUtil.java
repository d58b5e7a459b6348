/*
 * Turns the numeric fields of a MelEntry (priority, category, sequence number, event type and
 * component location) into display text. getComponentLocation is the central method. It first
 * switches on the extended location type and, for type 0, on the component type. It then hands the
 * field it picked to one of the decode helpers (tray, tray/slot, channel, minihub,
 * component-relative location or IP address), and each helper builds a string. Every method is
 * static and keeps no state beyond the priority and category label arrays, which are filled from
 * Resource lookups when the class is initialised.
 */
package com.soltevo.aa.oem.data;

import com.soltevo.aa.oem.OEM_MEL;

import zaltevo.trace.Trace;
import zaltevo.versioned.symbol.ChannelLocation;
import zaltevo.versioned.symbol.ComponentLocation;
import zaltevo.versioned.symbol.ComponentRelativeLocation;
import zaltevo.versioned.symbol.ExtendedComponentLocation;
import zaltevo.versioned.symbol.IpVxAddress;
import zaltevo.versioned.symbol.MelEntry;
import zaltevo.versioned.symbol.MinihubLocation;
import zaltevo.versioned.symbol.ParentRelativeLocation;
import zaltevo.versioned.symbol.TraySlot;
import zaltevo.versioned.symbol.UnicodeTranslator;
import zaltevo.versioned.symbol.UserAssignedLabel;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.logging.Level;

/**
 * Utility methods to decode MEL event entries
 *
 */

public class OEMEventUtil {

	private static ResourceBundle m_USASCIIResource = null;
	private static final int LINE_LENGTH = 16;
	/**
	 * Tray id -1 marks the controller tray in decodeComponentRelativeLocation; decodeTray and
	 * decodeTraySlot test the same -1 as a literal.
	 */
	private static final int CONTROLLER_TRAY = -1;
	/**
	 * Slot numbers 1 and 2 map to the letters A and B, both in getControllerSlotName and for
	 * relative positions of controller components.
	 */
	private static final int SLOT_A = 1;
	private static final int SLOT_B = 2;

	/**
	 * Indexed directly by the entry's priority number, so the order must stay 0 critical, 1
	 * informational; the Resource lookups run once, when the class initialises.
	 */
	private static final String [] m_Priorities = {
		Resource.getString("EV_PRIORITY_CRITICAL"),
		Resource.getString("EV_PRIORITY_INFO")
    };

	/**
	 * Indexed by category number 0 to 7; reordering these entries changes which label each number
	 * shows.
	 */
	private static final String [] m_Categories = {
		Resource.getString("EV_CATEGORY_UNKNOWN"),
		Resource.getString("EV_CATEGORY_ERROR"),
		Resource.getString("EV_CATEGORY_FAILURE"),
		Resource.getString("EV_CATEGORY_COMMAND"),
		Resource.getString("EV_CATEGORY_NOTIFICATION"),
		Resource.getString("EV_CATEGORY_STATE_CHANGE"),
		Resource.getString("EV_CATEGORY_HOST_ENTRY"),
		Resource.getString("EV_CATEGORY_GENERAL")
    };


	/**
	 * Returns the text of the entry's priority number (0 critical, 1 informational).
	 */
	public static String getPriority(MelEntry entry)
	{
		// A priority outside 0..1 throws ArrayIndexOutOfBoundsException rather than returning a
		// fallback label.
		return m_Priorities[entry.getPriority()];
	}

	/**
	 * Returns the text of the entry's category number, e.g. 1 is error.
	 */
	public static String getCategory(MelEntry entry)
	{
		// A category outside 0..7 throws ArrayIndexOutOfBoundsException.
		return m_Categories[entry.getCategory()];
	}


	/**
	 * Returns a string representation of a slot number.
	 *
	 * @param slot controller slot number (1 is slot A, 2 is slot B)
	 * @return character representing slot ("A" or "B"), or an empty string
	 */
	public static String getControllerSlotName(int slot)
	{
        if (slot == SLOT_A)
        {
            return "A";
        }
        else if (slot == SLOT_B)
        {
            return "B";
        }
        // Any other slot, including 0 and -1, yields an empty string, so callers print e.g.
        // "Controller Slot " with nothing after it.
        return "";
	}


	/**
	 * Returns a string representation of a component location value.
	 *
	 * @param entry the MEL entry symbol parameter
	 * @return String translation of component location value
	 */
	public static String getComponentLocation(MelEntry entry)
	{
		// These arrays are the MessageFormat arguments for component types 23 (SFP, four slots)
		// and 24 (socket, five slots).
		Object[] sfpParams = null;
		Object[] socParams = null;
		ChannelLocation cl;
		// Returned unchanged whenever no case assigns a value, e.g. component types 25, 26, 32 or
		// above 42, an extended type above 5, or a relative-location component type not in the
		// inner list.
		String retString = "Unknown";

		ComponentLocation loc = entry.getComponentLocation();
		int compType = loc.getEventComponentType().getValue();

		sfpParams = new Object[4];
		socParams = new Object[5];
		int locationType;

    	ExtendedComponentLocation extLoc = entry.getExtComponentLocation();
        // The extended location type decides first: 0 decodes the plain component location by
        // component type, while 1 to 5 read their value straight from the extended location,
        // except type 5, which uses the volume label of the plain location.
        locationType = extLoc.getExtLocType().getValue();

        switch(locationType){

            // no extended location: decode the plain component location
            case 0:
            {
    			// The validity flag is checked only for extended type 0; extended types 1 to 5 are
    			// decoded even when the flag is false.
    			if (!entry.getLocationValid())
                {
    				return "Unknown";
    			}
    			switch(compType){

    				case 0:
    					retString = "Unknown";
    					break;

    				case 1:
    					TraySlot driveLoc = loc.getDriveLoc();
    					retString = decodeTraySlot(driveLoc);
    					break;

    				case 2:
    				case 3:
    				case 7:
    					// Types 2, 3 and 7 take their tray and slot from the extended location,
    					// not from the plain component location.
    					retString = decodeTraySlot(extLoc.getCompTraySlot());
    					break;

    				case 4:
    					MinihubLocation minLoc = loc.getMinihubLoc();
    					retString = decodeMinihubLocation(minLoc);
    					break;

    				case 5:
    					int etsTray = loc.getTempSensorTray();
    					retString = decodeTray(etsTray);
    					break;

    				case 6:
    					ChannelLocation dcl = loc.getChannelLoc();
    					retString = decodeChannelLocation(dcl, getEventType(entry));
    					break;

    				case 8:
    					TraySlot controllerLoc = loc.getControllerLoc();
    					// Here controller slot 0 maps to A and 1 to B, through the SLOT_A/SLOT_B
    					// constants; any other slot leaves "Unknown". The text has two spaces
    					// before the letter.
    					if (controllerLoc.getSlot() == 0)
                        {
                            retString = "Controller  " + getControllerSlotName(SLOT_A);
                        }
    					else if (controllerLoc.getSlot() == 1)
                        {
                            retString = "Controller  " + getControllerSlotName(SLOT_B);
                        }
    					break;

    				case 9:
    					int batTray = loc.getBatteryTray();
    					retString = decodeTray(batTray);
    					break;

    				case 10:
    					int enclosureTray = loc.getEnclosureTray();
    					retString = decodeTray(enclosureTray);
    					break;

    				case 11:
    					retString = "N/A";
    					break;

                    case 12:
                        TraySlot chipLoc = loc.getChipLoc();
                        retString = decodeTraySlot(chipLoc);
                        break;

    				case 13:
    					UserAssignedLabel volumeLabel = loc.getLabel();
    					retString = "Volume " + UnicodeTranslator.getString(volumeLabel.getValue());
    					break;

    				case 14:
    					int groupNumber = loc.getGroupNumber();
    					retString = "Volume Group  " + groupNumber;
    					break;

    				case 15:
    					int cruTray = loc.getPortCruTray();
    					retString = decodeTray(cruTray);
    					break;

    				case 16:
    					TraySlot interconnectCruLoc = loc.getInterconnectCruLocation();
    					retString = decodeTraySlot(interconnectCruLoc);
    					break;

    				case 17:
    					TraySlot supportCruLoc = loc.getSupportCruLocation();
    					retString = decodeTraySlot(supportCruLoc);
    					break;

    				case 18:
    					TraySlot alarmLoc = loc.getAlarmLocation();
    					retString = decodeTraySlot(alarmLoc);
    					break;

    				case 19:
    					int port = loc.getChannelPort();
    					// Port 3 gives "Drive Channel  Port 3", with two spaces from the joined
    					// literals.
    					retString = "Drive Channel " + " Port " + port;
    					break;

    				case 20:
    					TraySlot sfpLoc = loc.getSfpLocation();
    					retString = decodeTraySlot(sfpLoc);
    					break;

    				case 21:
    					retString = "Host Board ";
    					break;

    				case 22:
    					retString = "Unknown";
    					break;

    				case 23:
    					int chType = loc.getCtlrSfpLocation().getChannelType().getValue();

    					sfpParams[0] = getControllerSlotName(loc.getCtlrSfpLocation().getControllerSlot());

    					// A channel type other than 0 or 1 leaves sfpParams[1] null.
    					if (chType == 0)
                        {
                            sfpParams[1] = "Channel Type Host ";
                        }
    					else if (chType == 1)
                        {
                            sfpParams[1] = "Channel Drive Type ";
                        }
    					// Numbers are turned into strings before formatting so that MessageFormat
    					// does not apply locale grouping; channel 1000 would otherwise print as
    					// "1,000".
    					sfpParams[2] = Integer.toString(loc.getCtlrSfpLocation().getChannel());
    					sfpParams[3] = Integer.toString(loc.getCtlrSfpLocation().getSfpPort());
    					// Example: slot 1, channel type 0, channel 2, SFP port 1 gives "Controller
    					// SFP A Channel Type Host 2 Port 1".
    					retString = MessageFormat.format("Controller SFP {0} {1}{2} Port {3}", sfpParams);
    					break;

    				case 24:
    					int chType2 = loc.getSocLocation().getChannelType().getValue();

    					socParams[0] = getControllerSlotName(loc.getSocLocation().getControllerSlot());

    					// Same layout as the SFP case; a channel type other than 0 or 1 leaves
    					// socParams[1] unset.
    					if (chType2 == 0)
                        {
                            socParams[1] = "Channel Type Host ";
                        }
    					else if (chType2 == 1)
                        {
                            socParams[1] = "Channel Drive Type ";
                        }

    					socParams[2] = Integer.toString(loc.getSocLocation().getChannel());
    					socParams[3] = Integer.toString(loc.getSocLocation().getSoc());
    					socParams[4] = Integer.toString(loc.getSocLocation().getPort());
    					// Example: slot 2, channel type 1, channel 3, SOC 0, port 4 gives
    					// "Controller Socket B Channel Drive Type 3 SOC 0 Port 4".
    					retString = MessageFormat.format("Controller Socket {0} {1}{2} SOC {3} Port {4}", socParams);
    					break;

    				case 27:
    					retString = "ISNS_SERVER " + " IP " + getStringForSYMbolIpAddress(loc.getIsnsServerLocation().getIpAddress());
    					break;

    				case 28:
    					// Tray and controller slot are printed as raw numbers here, whereas case
    					// 29 turns the slot into a letter.
    					retString = " Tray " + loc.getHostIoCardLocation().getControllerTray() + " Controller Slot "  + loc.getHostIoCardLocation().getControllerSlot();
    					break;

    				case 29:
    					retString = "Cache Backup Device Slot " + Integer.toString(loc.getCacheBackupDeviceLocation().getCacheBackupDeviceSlot())
    					+ " Controller Slot " + getControllerSlotName(loc.getCacheBackupDeviceLocation().getControllerSlot());
    					break;

    				case 30:
    					retString = " Tray " + loc.getCacheMemoryDimmLocation().getControllerTray() + " Controller Slot "  + loc.getCacheMemoryDimmLocation().getControllerSlot();
    					break;

    				case 31:
    					UserAssignedLabel hostLabel = loc.getHostLocation();
    					retString = "Host "  + UnicodeTranslator.getString(hostLabel.getValue());
    					break;

    				case 32:
    					loc.getHostPortLocation();
    					break;

    				case 33:
    					TraySlot drawerLoc = loc.getDrawerLocation();
    					retString = decodeTraySlot(drawerLoc);
    					break;

    				case 34:
    					// Component-relative locations carry a tray id, a position, the
    					// component's own type and a chain of parent locations; pls gives how many
    					// entries of pl to use.
    					ComponentRelativeLocation crel = entry.getComponentLocation().getComponentRelativeLocation();
    					int tid = crel.getTrayId();
    					int pos = crel.getRelativePosition();
    					int ct=crel.getComponentType().getValue();
    					ParentRelativeLocation[] pl = crel.getParent();
    					int   pls = crel.getParentSize();
    					// Checking isTracing first avoids building the message string when tracing
    					// is off.
    					if (Trace.isTracing(11, Level.INFO)) Trace.println(11, Level.INFO, "The component type is " + OEM_MEL.getComponentTypeName(ct));
    					// Only the listed component types are decoded; type 0 and any unlisted
    					// type, such as 6 or 13, leave retString as "Unknown".
    					switch(ct){
    					case 0:
    						break;

    					case 1:
    					case 2:
    					case 3:
    					case 4:
    					case 5:
    					case 7:
    					case 8:
    					case 9:
    					case 10:
    					case 11:
                        case 12:
    					case 16:
    					case 17:
    					case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 23:
                        case 24:
                        case 28:
                        case 29:
                        case 30:
                        case 32:
                        case 33:
    						retString = decodeComponentRelativeLocation(pl,pls,tid,ct,pos);
    					}
    					break;

    				case 35:
    					UserAssignedLabel scheduleLabel = loc.getSchedule();
    					retString = "Schedule " + UnicodeTranslator.getString(scheduleLabel.getValue());
    					break;

    				case 36:
    					UserAssignedLabel mirrorGroupLabel = loc.getAsyncMirrorGroup();
    					retString = "Async Mirror Group "  + UnicodeTranslator.getString(mirrorGroupLabel.getValue());
    					break;

    				case 37:
    					int ddpvg = loc.getDiskPool();
    					// Disk pool 5 gives "Disk Pool  5", with two spaces.
    					retString = "Disk Pool " + " "  + ddpvg;
    					break;

    				case 38:
    					UserAssignedLabel pitLabel = loc.getPitLabel();
    					retString = "Pit " + UnicodeTranslator.getString(pitLabel.getValue());
    					break;

    				case 39:
    					UserAssignedLabel cgLabel = loc.getCgLabel();
    					retString = "Pit CG " + UnicodeTranslator.getString(cgLabel.getValue());
    					break;

    				case 40:
    					UserAssignedLabel cgPitLabel = loc.getCgPitLabel();
    					retString = "CG Pit " + UnicodeTranslator.getString(cgPitLabel.getValue());
    					break;

    				case 41:
    					UserAssignedLabel cgViewLabel = loc.getCgViewLabel();
    					retString = "CG View " + UnicodeTranslator.getString(cgViewLabel.getValue());
    					break;

                    case 42:
                        UserAssignedLabel flashCacheLabel = loc.getFlashCacheLabel();
                        retString = "Flash Cache " + UnicodeTranslator.getString(flashCacheLabel.getValue());
                        break;
    				}
    			break;
            }
            // Extended types 1 to 4 delegate to the same helpers as the plain cases: 4 channel, 3
            // minihub, 2 tray and slot, 1 tray only.
            case 4:
    			cl = extLoc.getCompChannelLoc();
    			retString = decodeChannelLocation(cl, getEventType(entry));
    			break;
            case 3:
    			MinihubLocation minLoc = extLoc.getCompMinihubLoc();
    			retString = decodeMinihubLocation(minLoc);
    			break;
            case 2:
    			retString = decodeTraySlot(extLoc.getCompTraySlot());
    			break;
            case 1:
    			retString = decodeTray(extLoc.getCompTray());
    			break;
            case 5:
    			UserAssignedLabel volumeLabel = loc.getLabel();
    			retString = "Volume " + UnicodeTranslator.getString(volumeLabel.getValue());
    			break;
            default: break;
    	}

		return retString;
	}

	/**
	 * Builds one of three shapes: the fixed "Controller Tray " when tid is -1, a tray followed by
	 * its parent chain and a slot when pls is positive, or a tray and slot when there are no
	 * parents. pls must not exceed pl.length.
	 */
	private static String decodeComponentRelativeLocation(ParentRelativeLocation[] pl, int pls, int tid, int compType, int crelPos)
	{
		StringBuffer sb = new StringBuffer();
		String retString;

		if(Trace.isTracing(11, Level.INFO)) Trace.println(11, Level.INFO, "The parent size is  " + pls);
		//for controller
		if(tid == CONTROLLER_TRAY)
		{
			if(Trace.isTracing(11, Level.INFO)) Trace.println(11, Level.INFO, "Controller Tray");
			retString = "Controller Tray " ;
		}
		else if(pls >0)
		{
			sb.append("Tray ");
			sb.append(tid);

			// we do not want to print the last values as is
			// it is the tray number and it is already printed out
			for(int i = pls-2; i >= 0; i--)
			{
				sb.append(", ");
				sb.append(OEM_MEL.getComponentTypeName(pl[i].getComponentType().getValue()));
				sb.append(" ");
				sb.append(pl[i].getRelativePosition());
			}

			sb.append(", ");
			// Controller components (type 8) show position 1 or 2 as A or B and any other position
			// as "Unknown", with no number after it.
			if(compType == 8){
				sb.append("Slot ");
				if(crelPos == SLOT_A)
					sb.append("A");
				else if(crelPos == SLOT_B)
					sb.append("B");
				else sb.append("Unknown");

			}else{
				switch(compType){
				case 33:
					sb.append("Drawer ID ");
					break;

				default:
					sb.append(" Slot ");
				}
				sb.append(crelPos);
			}
			retString = sb.toString();
		}
		else
		{

			// Without parents the tray id itself becomes the letter for controllers. Example: tid
			// 2, compType 4, position 7 gives " Tray 2, Slot 7". For type 10 no slot is appended.
			sb.append(" Tray ");

			if(compType == 8){
				if(tid==1)
					sb.append("A");
				else if(tid==2)
					sb.append("B");
				else sb.append("Unknown");
			}else{
				sb.append(tid);
			}


			//for enclosure
			if(compType != 10){
				sb.append(", ");
				sb.append("Slot ");
				sb.append(crelPos);
			}

			retString = sb.toString();
		}
		if(Trace.isTracing(11, Level.INFO)) Trace.println(11, Level.INFO, "The component location is  " + retString);

		return retString;
    }

	/**
	 * Tray -1 yields " Tray " with no number or slot; otherwise tray 3, slot 4 gives " Tray 3,
	 * Slot 4", with a leading space.
	 */
	public static String decodeTraySlot(TraySlot t)
	{
		String retString;

		if (t.getTray() == -1){
			retString = " Tray ";
		}else{
			retString =" Tray " + t.getTray() + ", Slot " + t.getSlot();
		}
		return retString;
	}


	/**
	 * Tray -1 yields " Tray "; any other tray, e.g. 3, gives "Tray 3" without the leading space
	 * that decodeTraySlot adds.
	 */
	public static String decodeTray(int tray)
	{
		String retString;
		if (tray == -1)
        {
            retString = " Tray ";
        }
		else
        {
            retString = "Tray " + tray;
        }

		return retString;
	}

	public static String getSequenceNumber(MelEntry entry)
	{
		return Long.toString(entry.getSequenceNumber());
	}


	/**
	 * Returns a string representation of a event type
	 *
	 * @param entry the MEL entry symbol parameter
	 * @return String representation of event type
	 */
	public static String getEventType(MelEntry entry)
	{
		// Event type 0x150f becomes "150F"; decodeChannelLocation compares against this upper-case
		// form, so the case conversion matters.
		return Integer.toHexString(entry.getEventType()).toUpperCase();
	}

	public static String decodeChannelLocation(ChannelLocation cl, String eventType)
	{
		StringBuffer sb = new StringBuffer();
		String channelString = "Unknown";

		// Each decimal digit of the index after the first is printed as a further channel. Index
		// 12 gives "1 Channel 2", so a drive-side result reads "Drive Side  Channel 1 Channel 2".
		String index = Integer.toString(cl.getIndex());

        if (index.length() > 0)
        {
            sb.append(index.substring(0, 1));
            for (int i = 1; i < index.length(); i++)
            {
                sb.append(" Channel " + index.substring(i, i + 1));
            }
        }
        int chType = cl.getChannelType().getValue();
		// Event type "150F" forces drive-side text whatever the channel type; otherwise type 1 is
		// drive side, type 0 is host side with a slot letter, and any other type returns
		// "Unknown".
		if (eventType.equals("150F"))
        {
            channelString = "Drive Side " + " Channel " + sb;
        }
		else if (chType == 1)
        {
            channelString = "Drive Side " + " Channel " + sb;
        }
		else if (chType == 0)
        {
            int cslot = cl.getControllerSlot();
            channelString = "Host Side " + " Controller Slot " + getControllerSlotName(cslot) + " Channel " + sb;
        }
		return channelString;
	}

	/**
	 * Returns a string representation of a MinihubLocation object.
	 *
	 * @param ml the MinihubLocation object
	 * @return String representation of MinihubLocation object.
	 */
	public static String decodeMinihubLocation(MinihubLocation ml)
	{
		String minihubString = "Unknown";
        // Minihub type 2 is drive side and type 1 is host side with a slot letter; every other
        // type prints the tray followed by the controller slot number, labelled "SFP Slot".
        int mhType = ml.getMinihubType().getValue();

        if (mhType == 2)
        {
            minihubString = "Drive Side " + " Channel " + ml.getChannel();
        }
        else if (mhType == 1)
        {
            int cslot = ml.getControllerSlot();
            minihubString = "Host Side  "  + " Controller Slot " + getControllerSlotName(cslot) + " Channel " + ml.getChannel();
        }
        else
        {
           minihubString = decodeTray(ml.getTray()) + " SFP Slot " + ml.getControllerSlot();
        }
		return minihubString;
	}
	
	 /**
     * Method that converts a SYMbol-formatted IP Address into a string that
     * can be used for display.
     * @param ipAddr SYMbol-formatted IP address
     * @return String version of the IP address
     */
    public static String getStringForSYMbolIpAddress(IpVxAddress ipAddr)
    {
		// Address type 0 is printed as IPv4 and any other type as IPv6. The separators come from
		// Resource, and each byte is masked with 0xff so that negative bytes print unsigned, e.g.
		// byte -64 becomes 192.
		StringBuffer b = new StringBuffer();
		int i = 0;
		if (ipAddr.getAddressType().getValue() == 0)
        {
			byte[] ipv4 = ipAddr.getIpv4Address().getValue();
			for (i = 0; i < ipv4.length; i++)
            {
				if (i != 0)
                {
					b.append(Resource.getString("UTIL_IPV4_SEPARATOR"));
                }
				b.append(Integer.toString(ipv4[i] & 0xff));
			}
		}
		else
		{
			byte[] ipv6 = ipAddr.getIpv6Address().getValue();
			byte[] groupBytes = new byte[2];
			// Bytes are read in pairs, so an IPv6 array of odd length throws
			// ArrayIndexOutOfBoundsException at ipv6[i + 1].
			for (i = 0; i < ipv6.length; i += 2)
            {
				if (i != 0)
                {
					b.append(Resource.getString("UTIL_IPV6_SEPARATOR"));
                }
				groupBytes[0] = ipv6[i];
				groupBytes[1] = ipv6[i + 1];
				// each IPv6 group is two bytes shown as one hex number
				b.append(Integer.toHexString(((groupBytes[0] & 0xff) << 8) | (groupBytes[1] & 0xff)));
			}
		}
		return b.toString();
    }

}
