/*
 * Prints one random UUID to standard output with no trailing newline.
 */
package com.soltevo.aa.oem.util;

import java.util.UUID;

public class OEM_UUID
{
    public static void main(String[] args)
    {
        UUID uid = UUID.randomUUID();
        System.out.print(uid.toString());
    }
}
