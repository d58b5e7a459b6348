// Stand-in for the web services proxy: serves, over HTTPS on loopback, the calls that
// RestServiceConnector, RestDataService, WLSConnection and ESeriesOEMPlugin make under /zaltevo/,
// answering from a JSON data file (users and storage systems, keyed by the beans' JSON names).
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Arguments: the data file and the port (default 8443; 0 picks a free port). Setting (system
 * property): proxy.keystore (default target/proxy-keystore.p12; made with keytool when missing, and
 * the certificate exported next to it as proxy-truststore.p12 for clients' javax.net.ssl.trustStore).
 * Both stores have the password changeit; they guard only a localhost test key.
 */
public class ProxyStandIn implements AutoCloseable
{
  private static final String PREFIX = "/zaltevo/";
  private static final String SYSTEMS = "v2/storage-systems";

  private final JsonObject data;
  private final JsonArray systems;
  private final Set<String> sessions = ConcurrentHashMap.newKeySet();
  private final ServerSocket server;
  private final Thread acceptor = new Thread(this::serve, "proxy-stand-in");

  public static void main(String[] args) throws Exception
  {
    int port = args.length > 1 ? Integer.parseInt(args[1]) : 8443;
    ProxyStandIn proxy = start(Path.of(args[0]), port);
    System.out.println("Proxy stand-in at https://localhost:" + proxy.getPort() + PREFIX
        + " (clients trust " + trustStore() + ")");
    proxy.acceptor.join();
  }

  /** Starts serving the data file on the loopback port (0: any free port); close() stops it. */
  public static ProxyStandIn start(Path dataFile, int port) throws Exception
  {
    return new ProxyStandIn(dataFile, port);
  }

  private ProxyStandIn(Path dataFile, int port) throws Exception
  {
    data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
    systems = data.getAsJsonArray("systems");
    server = sslContext().getServerSocketFactory().createServerSocket(port, 50, InetAddress.getLoopbackAddress());
    acceptor.setDaemon(true);
    acceptor.start();
  }

  public int getPort()
  {
    return server.getLocalPort();
  }

  @Override
  public void close() throws IOException
  {
    server.close();
  }

  private void serve()
  {
    try {
      while (true) {
        Socket s = server.accept();
        Thread t = new Thread(() -> exchange(s));
        t.setDaemon(true);
        t.start();
      }
    } catch (IOException closed) {
      // close() ends the loop
    }
  }

  /**
   * One HTTP/1.1 request per connection. Written by hand rather than with the JDK's HttpsServer,
   * which sends header names as "Set-cookie", where the clients look for "Set-Cookie".
   */
  private void exchange(Socket s)
  {
    try (s; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
      String[] request = line(in).split(" ");
      Map<String, String> headers = new HashMap<>();
      for (String h = line(in); !h.isEmpty(); h = line(in)) {
        int colon = h.indexOf(':');
        headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
      }
      // The request body is read only by Content-Length, so a chunked body, which HTTP/1.1 servers
      // must accept, is not decoded here and is taken as empty.
      byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
      Reply reply;
      try {
        reply = handle(request[0], URI.create(request[1]), headers.get("cookie"), new String(body, StandardCharsets.UTF_8));
      } catch (RuntimeException e) {
        reply = new Reply(400, null, null);
      }
      byte[] bytes = reply.body == null ? new byte[0] : new Gson().toJson(reply.body).getBytes(StandardCharsets.UTF_8);
      StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.status + " " + (reply.status < 300 ? "OK" : reply.status == 401 ? "Unauthorized" : "Error") + "\r\n");
      if (reply.cookie != null) {
        head.append("Set-Cookie: ").append(reply.cookie).append("\r\n");
      }
      head.append("Content-Type: application/json\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n");
      out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
      out.write(bytes);
    } catch (IOException | RuntimeException e) {
      // a client that went away, or a failed handshake
    }
  }

  private static String line(InputStream in) throws IOException
  {
    ByteArrayOutputStream line = new ByteArrayOutputStream();
    for (int c = in.read(); c != '\n'; c = in.read()) {
      if (c < 0) {
        throw new IOException("connection closed");
      }
      if (c != '\r') {
        line.write(c);
      }
    }
    return line.toString(StandardCharsets.ISO_8859_1);
  }

  private record Reply(int status, JsonElement body, String cookie) {}

  /** The trust store holding the stand-in's certificate, made with the key store. */
  public static File trustStore()
  {
    return new File(keyStore().getParentFile(), "proxy-truststore.p12");
  }

  private static File keyStore()
  {
    return new File(System.getProperty("proxy.keystore", "target/proxy-keystore.p12")).getAbsoluteFile();
  }

  private static SSLContext sslContext() throws Exception
  {
    File ks = keyStore();
    String pass = "changeit";
    if (!ks.exists()) {
      ks.getParentFile().mkdirs();
      File cert = new File(ks.getParentFile(), "proxy-cert.pem");
      keytool("-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
          "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
          "-keystore", ks.getPath(), "-storepass", pass);
      keytool("-exportcert", "-rfc", "-alias", "localhost", "-keystore", ks.getPath(), "-storepass", pass,
          "-file", cert.getPath());
      trustStore().delete();
      // certificates unprotected, so that clients read the trust store without its password
      keytool("-J-Dkeystore.pkcs12.certProtectionAlgorithm=NONE", "-J-Dkeystore.pkcs12.macAlgorithm=NONE",
          "-importcert", "-noprompt", "-alias", "localhost", "-file", cert.getPath(), "-storetype", "PKCS12",
          "-keystore", trustStore().getPath(), "-storepass", pass);
      cert.delete();
    }
    KeyStore store = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(ks)) {
      store.load(in, pass.toCharArray());
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    kmf.init(store, pass.toCharArray());
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(kmf.getKeyManagers(), null, null);
    return context;
  }

  private static void keytool(String... args) throws Exception
  {
    List<String> command = new ArrayList<>();
    command.add(Path.of(System.getProperty("java.home"), "bin", "keytool").toString());
    command.addAll(List.of(args));
    Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      throw new IllegalStateException("keytool failed: " + out);
    }
  }

  private Reply handle(String method, URI uri, String cookie, String body)
  {
    String path = uri.getPath().startsWith(PREFIX) ? uri.getPath().substring(PREFIX.length()) : "";
    Map<String, String> query = query(uri.getRawQuery());
    if (path.equals("utils/login")) {
      return login(query);
    } else if (!sessions.contains(String.valueOf(session(cookie)))) {
      return new Reply(401, null, null);
    } else if (method.equals("POST") && (path.equals(SYSTEMS) || path.equals(SYSTEMS + "/"))) {
      return addSystem(JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("controllerAddresses"));
    } else if (path.equals(SYSTEMS) || path.equals(SYSTEMS + "/")) {
      JsonArray list = new JsonArray();
      for (JsonElement s : systems) {
        list.add(summary(s.getAsJsonObject()));
      }
      return new Reply(200, list, null);
    } else if (path.startsWith(SYSTEMS + "/")) {
      String[] parts = path.substring(SYSTEMS.length() + 1).split("/", 2);
      JsonObject system = find(parts[0]);
      JsonElement answer = system == null ? null
          : parts.length == 1 ? summary(system) : resource(system, parts[1], query);
      return new Reply(answer == null ? 404 : 200, answer, null);
    }
    return new Reply(404, null, null);
  }

  private Reply login(Map<String, String> query)
  {
    for (JsonElement u : data.getAsJsonArray("users")) {
      JsonObject user = u.getAsJsonObject();
      if (user.get("name").getAsString().equals(query.get("uid"))
          && user.get("password").getAsString().equals(query.get("pwd"))) {
        String session = UUID.randomUUID().toString();
        sessions.add(session);
        JsonObject body = new JsonObject();
        body.addProperty("userId", query.get("uid"));
        body.add("roles", user.get("roles"));
        return new Reply(200, body, "JSESSIONID=" + session + "; Path=" + PREFIX);
      }
    }
    return new Reply(401, null, null);
  }

  private static String session(String header)
  {
    if (header != null) {
      for (String c : header.split(";")) {
        String[] kv = c.trim().split("=", 2);
        if (kv[0].equals("JSESSIONID") && kv.length == 2) {
          return kv[1];
        }
      }
    }
    return null;
  }

  /** Answers the system that has both addresses, or adds one (never contacted yet) that has them. */
  private synchronized Reply addSystem(JsonArray addresses)
  {
    String ip1 = addresses.get(0).getAsString();
    String ip2 = addresses.get(1).getAsString();
    for (JsonElement s : systems) {
      JsonObject system = s.getAsJsonObject();
      Set<String> ips = Set.of(system.get("ip1").getAsString(), system.get("ip2").getAsString());
      if (ips.equals(Set.of(ip1, ip2))) {
        return new Reply(200, summary(system), null);
      }
    }
    JsonObject system = new JsonObject();
    system.addProperty("id", UUID.randomUUID().toString());
    system.addProperty("name", "");
    system.addProperty("wwn", "");
    system.addProperty("status", "neverContacted");
    system.addProperty("ip1", ip1);
    system.addProperty("ip2", ip2);
    systems.add(system);
    return new Reply(201, summary(system), null);
  }

  private JsonObject find(String id)
  {
    for (JsonElement s : systems) {
      if (s.getAsJsonObject().get("id").getAsString().equals(id)) {
        return s.getAsJsonObject();
      }
    }
    return null;
  }

  /** The system's own fields, with its drive and tray counts. */
  private static JsonObject summary(JsonObject system)
  {
    JsonObject out = new JsonObject();
    for (Map.Entry<String, JsonElement> e : system.entrySet()) {
      if (!e.getValue().isJsonArray()) {
        out.add(e.getKey(), e.getValue());
      }
    }
    out.addProperty("driveCount", list(system, "drives").size());
    out.addProperty("trayCount", list(system, "trays").size());
    return out;
  }

  private static JsonArray list(JsonObject system, String key)
  {
    return system.has(key) ? system.getAsJsonArray(key) : new JsonArray();
  }

  /** A resource of one system; null when there is no such resource. */
  private static JsonElement resource(JsonObject system, String name, Map<String, String> query)
  {
    JsonArray events = list(system, "melEvents");
    switch (name) {
    case "hardware-inventory":
      JsonObject inventory = new JsonObject();
      for (String key : new String[] { "drives", "trays", "drawers", "controllers", "cacheBackupDevices" }) {
        inventory.add(key, list(system, key));
      }
      return inventory;
    case "symbol/getDriveChannelStatistics":
      JsonObject channels = new JsonObject();
      channels.add("driveChannels", list(system, "driveChannels"));
      return channels;
    case "mel-events/available":
      long first = Long.MAX_VALUE, last = -1;
      for (JsonElement e : events) {
        long seq = e.getAsJsonObject().get("sequenceNumber").getAsLong();
        first = Math.min(first, seq);
        last = Math.max(last, seq);
      }
      JsonObject extent = new JsonObject();
      extent.addProperty("startingSeqNum", last < 0 ? 0 : first);
      extent.addProperty("endingSeqNum", last);
      return extent;
    case "mel-events":
      // The newest count entries from startSequenceNumber on (-1: from the first), newest first.
      long start = Long.parseLong(query.get("startSequenceNumber"));
      boolean critical = Boolean.parseBoolean(query.get("critical"));
      List<JsonObject> picked = new ArrayList<>();
      for (JsonElement e : events) {
        JsonObject event = e.getAsJsonObject();
        if (event.get("sequenceNumber").getAsLong() >= start
            && (!critical || event.get("priority").getAsString().equals("priorityCritical"))) {
          picked.add(event);
        }
      }
      picked.sort((a, b) -> Long.compare(b.get("sequenceNumber").getAsLong(), a.get("sequenceNumber").getAsLong()));
      JsonArray out = new JsonArray();
      picked.stream().limit(Integer.parseInt(query.get("count"))).forEach(out::add);
      return out;
    default:
      // storage-pools, volumes, drives, hosts, host-groups, volume-mappings, volume-statistics,
      // controllers: the list of the same name (camel case) in the data file.
      StringBuilder key = new StringBuilder();
      for (String word : name.split("-")) {
        key.append(key.length() == 0 ? word : Character.toUpperCase(word.charAt(0)) + word.substring(1));
      }
      JsonElement found = system.get(key.toString());
      return found != null && found.isJsonArray() ? found : null;
    }
  }

  private static Map<String, String> query(String raw)
  {
    Map<String, String> out = new HashMap<>();
    if (raw != null) {
      for (String pair : raw.split("&")) {
        String[] kv = pair.split("=", 2);
        out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
      }
    }
    return out;
  }
}
