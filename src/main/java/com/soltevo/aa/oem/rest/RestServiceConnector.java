/*
 * Talks to a JSON REST service over HttpURLConnection through one shared client. init builds the
 * single instance, and its constructor installs a JVM-wide default SSL socket factory and then
 * logs in; getInstance hands that instance out afterwards. login stores the session cookies from
 * Set-Cookie in a static CookieManager, and doGet and doPost copy every stored cookie into each
 * request. When either of them gets a 401, it calls login again and retries once on a fresh
 * connection. Response bodies are read as UTF-8 text and turned into objects by a Gson whose
 * EventDeserializer picks the concrete Event subclass from the eventType field.
 */
package com.soltevo.aa.oem.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.ni.eseries.aa.devicemgt.model.events.Event;
import com.ni.eseries.aa.devicemgt.model.events.EventType;
import com.ni.eseries.aa.devicemgt.model.events.FolderEvent;
import com.ni.eseries.aa.devicemgt.model.events.MetadataChangeEvent;
import com.ni.eseries.aa.devicemgt.model.events.ObjectGraphChangeEvent;
import com.ni.eseries.aa.devicemgt.model.events.PasswordStatusEvent;
import com.ni.eseries.aa.devicemgt.model.events.StorageDeviceStatusEvent;
import com.ni.eseries.aa.restapi.beans.LoginResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class RestServiceConnector {

    /**
     * Shared by every instance and filled only by login. setCookies sends every cookie in its
     * store, whichever URI it was stored under.
     */
    static CookieManager cookieManager = new CookieManager();
    final static String COOKIES_HEADER = "Set-Cookie";
    final static String ENCODING = "UTF-8";
    private String userId;
    private String password;
    private String urlPrefix;
    private boolean connected = false;

    /**
     * Starts at -1 and is set only in the constructor, from the login response's last known event,
     * and only when that response parsed to an object.
     */
    private static AtomicLong lastEventSeq = new AtomicLong(-1);
    private static RestServiceConnector instance = null;

    /**
     * Adds a trailing slash to urlPrefix so that callers' paths can be appended directly; for
     * example, a prefix ending in api followed by the path events gives api/events. The SSL
     * factory is installed before login so the login request already uses it. If login throws, the
     * exception propagates and init leaves no instance.
     */
    protected RestServiceConnector(String userId, String password, String urlPrefix) throws Exception {
        if (!urlPrefix.endsWith("/")) {
            urlPrefix = urlPrefix + "/";
        }
        this.userId = userId;
        this.password = password;
        this.urlPrefix = urlPrefix;
        System.err.printf("RestServiceConnector - url[%s] ", this.urlPrefix);
        installDefaultSslContext();
        LoginResponse loginResp = login();
        if (loginResp != null)
            lastEventSeq.set(loginResp.getLastKnownEvent());
        connected = true;
    }

    /**
     * Not synchronized and not lazy: it throws IllegalStateException until init has completed
     * once.
     */
    public static RestServiceConnector getInstance() {
        if (instance == null)
            throw new IllegalStateException("Must Init " + RestServiceConnector.class.getSimpleName() + " first");
        return instance;
    }

    /**
     * Creates the instance only on the first successful call, and later calls are ignored even
     * with different credentials or a different URL. If the constructor throws, instance stays
     * null, so a later call tries again.
     */
    public static synchronized void init(String email, String password, String repUrl) throws Exception {
        if (instance == null)
            instance = new RestServiceConnector(email, password, repUrl);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Sends the credentials as URL-encoded query parameters. Because the constructor guarantees a
     * trailing slash, pathPrefix is always empty here. Any status other than 200 throws with the
     * reason phrase before any cookie is stored. The result can be null, for example on an empty
     * body, and the constructor tolerates that.
     */
    public LoginResponse login() throws Exception {
        final String pathPrefix = urlPrefix.endsWith("/") ? "" : "/";
        final String url = urlPrefix + pathPrefix + "utils/login?uid=" + URLEncoder.encode(userId, ENCODING)
                + "&pwd=" + URLEncoder.encode(password, ENCODING);
        final URL urlObj = new URL(url);

        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
        conn.setRequestMethod("GET");
        conn.setRequestProperty("accept", "application/json");

        int resp = conn.getResponseCode();
        System.err.printf("RestServiceConnector - login return code [%d]%n", resp);

        if (resp != HttpURLConnection.HTTP_OK) {
            throw new Exception(conn.getResponseMessage());
        }

        // Process Set-Cookie header
        final List<String> setCookies = conn.getHeaderFields().get(COOKIES_HEADER);
        if (setCookies != null) {
            for (String c : setCookies) {
                // Stores only the first cookie that HttpCookie.parse returns for each header,
                // keyed to the login URI. A later login replaces a stored cookie that has the same
                // name, domain and path.
                cookieManager.getCookieStore().add(urlObj.toURI(), HttpCookie.parse(c).get(0));
            }
        }

        InputStream in = conn.getInputStream();
        String respBody = readFully(in);
        in.close();
        LoginResponse loginResp = mkGson().fromJson(respBody, LoginResponse.class);
        if (null != loginResp) {
            System.err.printf("RestServiceConnector - LoginResponse user[%s]%n", loginResp.getUserId());
        }

        return loginResp;
    }

    /**
     * Appends urlPath to the prefix as given. Only 200 counts as success here, so a 201 or 204
     * throws, unlike in doPost, and a second 401 after re-login also throws. When theClass is null
     * the body is never read and null is returned.
     */
    public <T> T doGet(Class<T> theClass, String urlPath) throws Exception {
        String strUrl = urlPrefix + urlPath;
        URL urlObj = new URL(strUrl);

        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();

        setCookies(conn);
        setGetConnection(conn);

        int resp = conn.getResponseCode();
        // The retry needs a new connection because the first one has already sent its request.
        // Cookies are set again because login has just updated the store.
        if (resp == HttpURLConnection.HTTP_UNAUTHORIZED) {
            login();
            conn = (HttpURLConnection) urlObj.openConnection();
            setCookies(conn);
            setGetConnection(conn);
            resp = conn.getResponseCode();
        }

        if (resp != HttpURLConnection.HTTP_OK) {
            throw new Exception(conn.getResponseMessage());
        }

        if (theClass != null) {
            InputStream in = conn.getInputStream();
            String respBody = readFully(in);
            in.close();
            return mkGson().fromJson(respBody, theClass);
        }
        return null;
    }

    private void setGetConnection(HttpURLConnection conn) throws ProtocolException {
        conn.setRequestMethod("GET");
        conn.setRequestProperty("accept", "application/json");
    }

    /**
     * request can be a String sent verbatim, any other object serialized with Gson, or null to
     * send no body. Any status below 300 counts as success; otherwise the body of the error stream
     * is added to the exception message.
     */
    public <T> T doPost(Class<T> theClass, Object request, String urlPath) throws Exception {
        String strUrl = urlPrefix + urlPath;
        URL urlObj = new URL(strUrl);

        HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();

        setCookies(conn);

        setPostConnection(conn);

        Gson g = mkGson();
        String strRequest = null;
        if (request instanceof String) {
            strRequest = (String) request;
        } else {
            strRequest = request == null ? null : g.toJson(request);
        }

        if (strRequest != null) {
            OutputStream os = conn.getOutputStream();
            os.write(strRequest.getBytes(ENCODING));
            os.flush();
            os.close();
        }

        // check authentication here
        int resp = conn.getResponseCode();
        if (resp == HttpURLConnection.HTTP_UNAUTHORIZED) {
            login();
            conn = (HttpURLConnection) urlObj.openConnection();
            setCookies(conn);
            setPostConnection(conn);
            // The body is written again because it was sent on the first connection, and the new
            // connection starts with no body.
            if (strRequest != null) {
                OutputStream os = conn.getOutputStream();
                os.write(strRequest.getBytes(ENCODING));
                os.flush();
                os.close();
            }
            resp = conn.getResponseCode();
        }

        // For example, 201 returns the parsed body, while 404 throws with the reason phrase and
        // the server's error text.
        if (resp < 300) {
            if (theClass != null) {
                InputStream in = conn.getInputStream();
                String respBody = readFully(in);
                in.close();
                return g.fromJson(respBody, theClass);
            }
        } else {
            // getErrorStream can return null when the server sent no body, and respBody then stays
            // empty.
            InputStream in = conn.getErrorStream();
            String respBody = "";
            if (in != null) {
                respBody = readFully(in);
                in.close();
            }
            throw new Exception(conn.getResponseMessage() + "\r\n" + respBody);
        }

        return null;
    }

    private void setPostConnection(HttpURLConnection conn) throws ProtocolException {
        conn.setRequestMethod("POST");
        conn.setRequestProperty("accept", "application/json");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setDoOutput(true);
        conn.setDoInput(true);
    }

    /**
     * Builds one Cookie header from each stored cookie's toString form, joined by semicolons. When
     * the store is empty, no header is set.
     */
    private void setCookies(HttpURLConnection conn) {
        List<HttpCookie> cookies = cookieManager.getCookieStore().getCookies();
        StringBuilder cs = new StringBuilder();
        for (HttpCookie cookie : cookies) {
            if (cs.length() > 0) {
                cs.append(";");
            }
            cs.append(cookie.toString());
        }
        if (cs.length() > 0) {
            conn.setRequestProperty("Cookie", cs.toString());
        }
    }

    /**
     * Reads 1024-byte chunks until read returns a length that isn't positive, then decodes all
     * bytes as UTF-8 at once. Decoding once means a multibyte character split across two chunks
     * still decodes correctly.
     */
    public String readFully(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length = in.read(buffer);
        while (length > 0) {
            baos.write(buffer, 0, length);
            length = in.read(buffer);
        }
        baos.flush();
        byte[] all = baos.toByteArray();
        return new String(all, StandardCharsets.UTF_8);
    }

    /**
     * Replaces the JVM-wide default factory, so every HttpsURLConnection opened later anywhere in
     * the process uses this context, not only the ones from this class.
     */
    public void installDefaultSslContext() throws Exception {
        System.err.printf("RestServiceConnector - Create trust manager.%n");

        // The platform's default trust managers and host name check, as in WLSConnection, so the
        // proxy's certificate must be in the trust store (javax.net.ssl.trustStore).
        SSLContext sc = SSLContext.getInstance("SSL");
        sc.init(null, null, new java.security.SecureRandom());
        HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        System.err.printf("RestServiceConnector - Create trust manager. COMPLETE.%n");
    }

    /**
     * Builds a new Gson on every call. Dates use an ISO 8601 pattern with milliseconds and an X
     * zone, which accepts Z or a numeric offset.
     */
    private static Gson mkGson() {
        com.google.gson.GsonBuilder gbld = new GsonBuilder();
        gbld.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSX");

        // Registered for exactly Event.class, so declared Event fields and elements go through
        // EventDeserializer. The concrete subclasses it asks the context for use Gson's default
        // reflection, so there is no recursion back into it.
        gbld.registerTypeAdapter(Event.class, new EventDeserializer());

        return gbld.create();
    }

    public static class EventDeserializer implements JsonDeserializer<Event> {
        @Override
        public Event
        deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Needs an eventType string field. A name that isn't an EventType constant makes
            // valueOf throw IllegalArgumentException before the switch is reached, and a missing
            // field fails on the null element.
            EventType evtType = EventType.valueOf(json.getAsJsonObject().get("eventType").getAsString());
            Event retval;
            switch (evtType) {
                case objectGraphChangeEvent:
                    retval = context.deserialize(json, ObjectGraphChangeEvent.class);
                    break;
                case passwordStatusEvent:
                    retval = context.deserialize(json, PasswordStatusEvent.class);
                    break;
                case storageSystemStatusEvent:
                    retval = context.deserialize(json, StorageDeviceStatusEvent.class);
                    break;
                case folderEvent:
                    retval = context.deserialize(json, FolderEvent.class);
                    break;
                // Both metadata-related event types are mapped to the same MetadataChangeEvent
                // class.
                case metadataTagEvent:
                case storageSystemMDChangeEvent:
                    retval = context.deserialize(json, MetadataChangeEvent.class);
                    break;
                default:
                    throw new JsonParseException("Unknown element type: " + typeOfT);
            }
            return retval;
        }
    }
}
