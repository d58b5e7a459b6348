/*
 * Holds the state for one storage array as built by HostConnection.verifyConnection: the array
 * WWN, two controller IP strings, and up to two controller connections stored in the order they
 * arrive.
 */
package com.soltevo.aa.oem.util;

public class StorageArrayConnection
{
    /**
     * The array has a fixed size of two, and setController fills its slots in order.
     */
    ControllerConnectionNew[]   Controllers = new ControllerConnectionNew[2];
    int                         controllerCount;
    String                      arrayWWN;
    String                      ip1;
    String                      ip2;
    
    public ControllerConnectionNew[] getControllers()
    {
        return Controllers;
    }
    public int getControllerCount()
    {
        return controllerCount;
    }
    public String getArrayWWN()
    {
        return arrayWWN;
    }
    public String getIp1()
    {
        return ip1;
    }
    public String getIp2()
    {
        return ip2;
    }
    public void setIp2(String ip2)
    {
        this.ip2 = ip2;
    }
    public void setIp1(String ip1)
    {
        this.ip1 = ip1;
    }
    public void setArrayWWN(String arrayWWN)
    {
        this.arrayWWN = arrayWWN;
    }
    public void setController(ControllerConnectionNew ctrlConnection)
    {
        // controllerCount is the number of filled slots. A third or later call is silently
        // ignored, so the count never exceeds two.
        if (controllerCount < Controllers.length)
        {
            Controllers[controllerCount] = ctrlConnection;
            controllerCount++;
        }
    }
}
