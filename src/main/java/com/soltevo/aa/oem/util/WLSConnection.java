/*
 * Checks and uses an HTTPS connection to a WebLogic server, held as a URL, user and password.
 * testConnection hands the check to RestServiceConnector.init, while testConnectionJre6 requests
 * the URL itself. Both store a message, with the pwd parameter masked, that getResult and
 * isSuccessful read back. login sends a GET to the URL and, on a 200 reply with a storage role,
 * saves its cookies in a static CookieManager. doPost sends those cookies with JSON POSTs, calls
 * login and retries once on a 401.
 */
package com.soltevo.aa.oem.util;

import com.soltevo.aa.oem.rest.RestServiceConnector;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class WLSConnection{
    /**
     * Static, so every instance shares one store: login adds cookies to it and setCookies sends
     * all of them.
     */
    static CookieManager cookieManager = new CookieManager();
    final static String COOKIES_HEADER = "Set-Cookie";
    final static String ENCODING       = "UTF-8";
    
    private String user = null;
    private String pwd = null;
    private String wlsUrl = null;
    private String result = "";
    /**
     * result and success stay "" and false until a test method runs; login and doPost never set
     * them.
     */
    private boolean success = false;
    
    private static String CXN_ERROR_TEXT = "Failed to open a connection to WLS server at %s. " +
    		"Check port number and WebLogic credentials.";
   
    /**
     * This class establish the connection parameters to the AA Web Services
     * 
     */
    public WLSConnection() {
    	
    }
    
    /**
     * wlsUrl must be non-null before a test method runs, because obscureUrl is called outside the
     * try block.
     */
    public WLSConnection(String user, String pwd, String wlsUrl) {
    	this.user = user;
    	this.pwd = pwd;
    	this.wlsUrl = wlsUrl;
    	
	}
    
    /**
     * 
     * Try to connect to the WebLogic Server via a RESTful call. If the call goes through, the connection is
     * deemed successful.
     */
    public void testConnection() {
    	String obscuredUrl = obscureUrl(wlsUrl);
    	try {
			// Any exception from init means failure, and its detail is dropped from result.
			RestServiceConnector.init(user, pwd, wlsUrl);
		} catch (Exception e) {
			result = String.format("Failed to connect to WLS server at %s. Check port and WebLogic credentials."
					,obscuredUrl);
			success = false;
			return;
		}
		result = String.format("Successfully connected to WLS server at %s.",obscuredUrl);
		success = true;
    }
    
    /**
     * Variant of testConnection for JRE 6: opens a plain HTTPS connection with the
     * platform's default certificate validation and expects an HTTP 200 response.
     */
    public void testConnectionJre6() {
    	String obscuredUrl = obscureUrl(wlsUrl);
    	try {
    		installDefaultSslContext();
    		HttpsURLConnection connection = (HttpsURLConnection) new URL(wlsUrl).openConnection();
			int responseCode = connection.getResponseCode();
			connection.disconnect();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				// Any status other than 200, such as 401, is reported the same way as a network
				// failure.
				throw new IOException();
			}
		} catch (MalformedURLException e) {
			// MalformedURLException extends IOException, so this catch must stay before the
			// IOException one.
			result = String.format(
					"Failed to connect to WLS server at %s with MalformedURLException. Check UPLOAD_URL in emd.properties.",
					obscuredUrl);
			success = false;
			return;
		} catch (IOException e) {
			result = String.format(CXN_ERROR_TEXT, obscuredUrl);
			success = false;
			return;
		} catch (NoSuchAlgorithmException e) {
			result = String.format(CXN_ERROR_TEXT, obscuredUrl);
			success = false;
			return;
		} catch (KeyManagementException e) {
			result = String.format(CXN_ERROR_TEXT, obscuredUrl);
			success = false;
			return;
		} catch (Exception e) {
			result = String.format(CXN_ERROR_TEXT, obscuredUrl);
			success = false;
			return;
		}
		success = true;
		result = String.format("Successfully connected to WLS server at %s.",
				obscuredUrl);
    }
    
    public String getResult() {
    	return result;
    }
    
    public boolean isSuccessful() {
    	return success;
    }
    
    public void setWlsUrl(String wlsUrl) {
    	this.wlsUrl = wlsUrl;
    }
    
    
    /**
     * Obscure the credentials from the URL for the purpose of logging.
     */
    String obscureUrl(String url) {
    	// Masks everything from pwd= up to the next &: for example, a=1&pwd=secret&b=2 becomes
    	// a=1&pwd=***&b=2.
    	return url.replaceAll("pwd=[^&]*","pwd=***");
    }
    
    
    
    
    /**
     * This method is used to read fully Web server response to a String
     * 
     * @param in
     * @return Web server response
     * @throws IOException
     */
    public String readFully(InputStream in) throws IOException {
        
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        
        // read returns -1 at the end of the stream, which ends the loop.
        for (int len = in.read(buffer); len > 0; len = in.read(buffer)) {
            out.write(buffer, 0, len);
        }
        
        out.flush();
        return new String(out.toByteArray(), ENCODING);
    }
    
    public boolean hasStorageRole(String response) {
    	// A plain substring test: storage.rw or storage.ro anywhere in the body returns true.
    	if (response.contains("storage.rw") || response.contains("storage.ro")) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    public boolean login() {
    	   	
        try {
        	installDefaultSslContext();
            URL url = new URL(wlsUrl);
            HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("accept", "application/json");
            int responseCode  = connection.getResponseCode();
            // getInputStream throws IOException when the status is 400 or above, so such replies
            // return false from the catch.
            String returned = readFully(connection.getInputStream());
            if (responseCode == HttpURLConnection.HTTP_OK && hasStorageRole(returned)) {
                List<String> cookies = connection.getHeaderFields().get(COOKIES_HEADER);
                // With no Set-Cookie header the list is null, and login still returns true.
                if(cookies != null) {
                    for (String cookie : cookies) {
                        // Only the first cookie parsed from each header value is kept, and it is
                        // filed under the wlsUrl URI.
                        cookieManager.getCookieStore().add(url.toURI(), HttpCookie.parse(cookie).get(0));
                    }
                }
                connection.getInputStream().close();
                return true;
            }
            return false;
        } catch(RuntimeException e) {
        	// Runtime exceptions reach the caller; checked ones, such as URISyntaxException from
        	// toURI, become false.
        	throw e;
        } catch(Exception e) {
            return false;
        } 
        
       
    }
    
    private void setCookies(HttpURLConnection connection) {
    	List <HttpCookie> list = cookieManager.getCookieStore().getCookies();
        StringBuilder cookies = new StringBuilder();
       // Joins every stored cookie, whatever URI it was filed under, into one header: two cookies
       // give A=1;B=2.
       for (HttpCookie cookie : list) {
            if(cookies.length() > 0) {
                cookies.append(";");
            }
            cookies.append(cookie.toString());
        }
        if(cookies.length() > 0) {
            connection.setRequestProperty("Cookie", cookies.toString());
        }
    }
    
    private void setPostConnection(HttpURLConnection connection) 
    		throws ProtocolException{
    	 connection.setRequestMethod("POST");
         connection.setRequestProperty("accept", "application/json");
         connection.setRequestProperty("Content-Type", "application/json");
         // Without setDoOutput(true), getOutputStream throws ProtocolException.
         connection.setDoOutput(true);
 		 connection.setDoInput(true);
    }
    
    
    public int doPost(String request, String target) throws Exception {
    	installDefaultSslContext();
    	URL url = new URL(target);
    	// Unlike login, this cast accepts http targets as well as https ones.
    	HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    	setPostConnection(connection);
        setCookies(connection);
        // This call opens the connection, so the method and headers must be set before it.
        OutputStream  stream = connection.getOutputStream();
 		stream.write(request.getBytes(ENCODING));
 		stream.flush();
 		stream.close();
        int responseCode  = connection.getResponseCode();
        // On a 401, login refreshes the cookies and the POST is rebuilt on a new connection.
        // login's return value is not checked, so the second status decides, and a second 401
        // throws below.
        if (responseCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
        	
    		login();
    		//discard the previous instance of HttpURLConnection
    		connection = (HttpURLConnection) url.openConnection();
    		setPostConnection(connection);
    		setCookies(connection);
    		stream = connection.getOutputStream();
			stream.write(request.getBytes(ENCODING));
			stream.flush();
			stream.close();
			responseCode = connection.getResponseCode();
    	}
        // Any status of 300 or more throws, carrying the response message, a CRLF and the error
        // body.
        if (responseCode >= 300) {
        	InputStream errorStream = connection.getErrorStream();
        	String error = "";
        	if (errorStream != null) {
        		error = readFully(errorStream);
        		errorStream.close();
        	}
            throw new Exception(connection.getResponseMessage()+"\r\n"+ error);
        }
        // Closing the body on success lets the connection be reused.
        connection.getInputStream().close();
    	return responseCode;
    }
    
    public void installDefaultSslContext() throws Exception {
		// Install an SSL context backed by the platform's default trust managers

		SSLContext sc = SSLContext.getInstance("SSL");
		sc.init(null, null, new SecureRandom());
		// The default is JVM-wide, so every later HttpsURLConnection in the process uses this
		// factory, not only those in this class.
		HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}
	
	public String getWlsUrl() {
		return wlsUrl;
	}
    

}
