/*
 * Filled by ManagementPath.parseAddresses and StorageConnection.testConnectivity; m_bError decides
 * isConnected, and m_StrConnectionStatus becomes OEM_Connection's error row.
 */
package com.soltevo.aa.oem.sdk;

/**
 * What discovery found for the addresses given: device counts by kind of connection, and the
 * message to show when something went wrong.
 */
public class StorageConnectionStatus
{
    public String m_StrConnectionStatus = "";
    public boolean m_bError = false;
    public int m_iNumDevices = 0;
    public int m_iNumDevicesConnected = 0;
    public int m_iInbandConnections = 0;
    public int m_iOutbandConnections = 0;
}
