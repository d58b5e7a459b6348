/*
 * Formats raw SDK bytes as text: bytesToString gives grouped hex, bytesToStringNoPeriod and
 * formatArrayWWN strip the periods for array WWNs, and bytesToIntString gives dotted decimal
 * bytes.
 */
package com.soltevo.aa.oem.sdk;

/**
 * Byte and text helpers for the SDK side: array WWNs and controller refs arrive as raw bytes.
 */
public class Utility
{
    public static boolean rawCompare( byte[] first, byte[] second )
    {
        // Arrays.equals: true for two nulls, false when only one is null or the lengths differ.
        return java.util.Arrays.equals( first, second );
    }

    /**
     * Upper-case hex with a '.' between groups of four bytes, e.g. 600A0B80.0029ED22.
     */
    public static String bytesToString( byte[] bytes )
    {
        StringBuilder sb = new StringBuilder();
        for( int i = 0; i < bytes.length; i++ )
        {
            // A period goes before bytes 4, 8 and onward, so eight bytes give two groups of eight
            // hex digits.
            if( i > 0 && i % 4 == 0 )
                sb.append( '.' );
            sb.append( String.format( "%02X", bytes[i] ) );
        }
        return sb.toString();
    }

    public static String bytesToStringNoPeriod( byte[] bytes )
    {
        return formatArrayWWN( bytesToString( bytes ) );
    }

    /**
     * Turns the text of bytesToString into its form without periods.
     */
    public static String formatArrayWWN( String wwn )
    {
        return wwn.replace( ".", "" );
    }

    /**
     * Each byte as a two-digit number joined by '.', e.g. 07.83.10.00.
     */
    public static String bytesToIntString( byte[] bytes )
    {
        StringBuilder sb = new StringBuilder();
        for( int i = 0; i < bytes.length; i++ )
        {
            if( i > 0 )
                sb.append( '.' );
            // Masking makes bytes read 0 to 255; %02d is only a minimum width, so 200 prints as
            // 200.
            sb.append( String.format( "%02d", bytes[i] & 0xFF ) );
        }
        return sb.toString();
    }

    public static boolean isRepositoryVolume( String name )
    {
        return com.soltevo.aa.oem.rest.Utility.isRepositoryVolume( name );
    }
}
