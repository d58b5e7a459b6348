/*
 * Shares one HTTPS proxy per JVM among the tests and drives it in two ways. rest() runs an
 * ESeriesOEMPluginRest function through OSLineToken.main, with the credentials and the proxy URL
 * put first. registered() reads the proxy's storage systems through RestServiceConnector.
 * Everything reaches the proxy through url(), which starts it on first use, so restart() must not
 * run before url() has run once.
 */
package com.soltevo.aa.oem.rest;

import com.soltevo.aa.oem.oslinetoken.OSLineToken;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import com.ni.eseries.aa.restapi.beans.StorageSystemResponse;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import standin.ProxyStandIn;

/**
 * The proxy stand-in, started once per JVM (RestServiceConnector and RestDataService are JVM
 * singletons bound to its URL), and a runner of OSLineToken that returns what it prints.
 */
public final class Proxy {
	public static final String USER = "ApiUser=monitor", PWD = "ApiPwd=monitor-pw";
	private static ProxyStandIn proxy;

	/**
	 * Synchronized so that two callers cannot both see null and start two proxies; the one started
	 * is kept for the rest of the JVM's life.
	 */
	public static synchronized String url() throws Exception {
		if (proxy == null) {
			proxy = ProxyStandIn.start(Path.of("stubs/proxy.json"), 0);
			// Set before any HTTPS call, so that clients relying on the default trust settings
			// accept the proxy's certificate.
			System.setProperty("javax.net.ssl.trustStore", ProxyStandIn.trustStore().getPath());
		}
		return "https://localhost:" + proxy.getPort() + "/zaltevo/";
	}

	/** Starts the stand-in anew on the same port, so that the sessions it gave are gone. */
	public static synchronized void restart() throws Exception {
		int port = proxy.getPort();
		// Closing comes first so that the port is free before it is bound again.
		proxy.close();
		proxy = ProxyStandIn.start(Path.of("stubs/proxy.json"), port);
	}

	public static String rest(String function, String... args) throws Exception {
		// For example, rest("getStatus", "Server=x") gives six entries: Class, Function, ApiUser,
		// ApiPwd, WLSURL, then Server.
		String[] all = new String[args.length + 5];
		all[0] = "Class=com.soltevo.aa.oem.rest.ESeriesOEMPluginRest";
		all[1] = "Function=" + function;
		all[2] = USER;
		all[3] = PWD;
		all[4] = "WLSURL=" + url();
		System.arraycopy(args, 0, all, 5, args.length);
		return run(all);
	}

	public static String run(String... args) {
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			OSLineToken.main(args);
		} finally {
			// Put back even when main throws; the captured text is returned only on normal
			// completion.
			System.setOut(saved);
		}
		return out.toString();
	}

	/** The proxy's storage systems, each as "ip1,ip2,status". */
	public static List<String> registered() throws Exception {
		// init takes the bare user and password, without the ApiUser= and ApiPwd= prefixes that
		// USER and PWD carry.
		RestServiceConnector.init("monitor", "monitor-pw", url());
		List<String> pairs = new ArrayList<>();
		for (StorageSystemResponse s : RestServiceConnector.getInstance().doGet(StorageSystemResponse[].class, "v2/storage-systems")) {
			pairs.add(s.getIp1() + "," + s.getIp2() + "," + s.getStatus());
		}
		return pairs;
	}
}
