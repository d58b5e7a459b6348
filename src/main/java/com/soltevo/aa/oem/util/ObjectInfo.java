/*
 * Wraps one value so getUniqueContollers can map keys to controller connections.
 */
package com.soltevo.aa.oem.util;

/**
 * Carries one object of the caller's choosing, such as a controller connection.
 */
public class ObjectInfo
{
    public Object m_UserObject = null;
}
