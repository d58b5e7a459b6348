/*
 * Command-line entry that builds an AsupImpl from three arguments and writes the collection time
 * to a log file.
 */
package com.soltevo.aa.oem.util;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Date;

public class AsupImpl extends WLSConnection{

	public AsupImpl(String strArrayWWN, String strArrayName, String pusIds) {
		super(strArrayWWN, strArrayName, pusIds);
	}
	
	/**
	 * Needs three arguments; with fewer, the first missing index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static void main(String[] args) {
		String strArrayWWN = args[0];
		String strArrayName = args[1];
		String pusIds = args[2];
		
		AsupImpl obj = new AsupImpl(strArrayWWN, strArrayName, pusIds);
		obj.printStatus();
	}
	
	public void printStatus() 
	{
    		
    		PrintWriter writer = null;
		try {
			// Opening the writer replaces any existing content. If it cannot be opened, the error
			// is printed and nothing is written.
			writer = new PrintWriter("autosupport-upload.log", "UTF-8");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (writer == null) {
			return;
		}
		Date date = new Date();
		writer.println("Collected: "+date.toString());
		writer.close();
	}

}
