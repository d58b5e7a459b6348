/*
 * Looks up event-decoding texts by key in one bundle loaded when the class is first used; an
 * unknown key throws MissingResourceException.
 */
package com.soltevo.aa.oem.data;

import java.util.ResourceBundle;

/**
 * Texts of the event decoding, read from the bundle com/soltevo/aa/oem/data/Resource.properties.
 */
public class Resource
{
	private static final ResourceBundle m_Bundle = ResourceBundle.getBundle("com.soltevo.aa.oem.data.Resource");

	public static String getString(String key)
	{
		return m_Bundle.getString(key);
	}
}
