// Stand-in, not an SDK type: plays the storage arrays' controllers and host agents that the SDK
// client stand-ins (zaltevo.*.SYMbolAPIClientV1) talk to, from a JSON data file such as stubs/controllers.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listens on port 2463 of each loopback address the data file names. An address in an array's
 * "addresses" is that array's controller of the same index (out-of-band); an address under "agents"
 * is a host agent reaching every controller of the arrays listed (in-band). Each connection
 * answers one JSON line per request line (see ControllerLink): discovery and binding from what the
 * address reaches, everything else from the bound controller's array.
 * Start: java -cp target/storage-array-plugin.jar standin.ControllerStandIn stubs/controllers.json
 */
public class ControllerStandIn implements Closeable
{
  private static final int PORT = 2463;
  private static final int BIND_OK = 1;
  private static final int BIND_ERROR = 2;
  private static final int PRIORITY_CRITICAL = 0;

  private final List<ServerSocket> servers = new ArrayList<ServerSocket>();
  private final Set<Socket> clients = ConcurrentHashMap.newKeySet();

  /** One controller that an address reaches: its array (an entry of "arrays") and its ref. */
  private record Reach(JsonObject array, String controllerRef) {
    String wwn() {
      return array.get("wwn").getAsString();
    }
  }

  public static void main(String[] args) throws IOException {
    start(Path.of(args[0]));
    System.out.println("Controller stand-in listening on port " + PORT + "; stop it with Ctrl-C.");
  }

  /**
   * Reads the data file and starts listening; close() stops.
   */
  public static ControllerStandIn start(Path dataFile) throws IOException {
    JsonObject data;
    try (Reader reader = Files.newBufferedReader(dataFile)) {
      data = JsonParser.parseReader(reader).getAsJsonObject();
    }
    Map<String, List<Reach>> reached = new LinkedHashMap<String, List<Reach>>();
    Map<String, JsonObject> arrays = new LinkedHashMap<String, JsonObject>();
    for (JsonElement element : data.getAsJsonArray("arrays")) {
      JsonObject array = element.getAsJsonObject();
      arrays.put(array.get("wwn").getAsString(), array);
      JsonArray addresses = array.has("addresses") ? array.getAsJsonArray("addresses") : new JsonArray();
      for (int i = 0; i < addresses.size(); i++) {
        reached.put(addresses.get(i).getAsString(), List.of(new Reach(array, controllerRef(array, i))));
      }
    }
    Set<String> agents = data.getAsJsonObject("agents").keySet();
    for (String agent : agents) {
      List<Reach> reach = new ArrayList<Reach>();
      for (JsonElement wwn : data.getAsJsonObject("agents").getAsJsonArray(agent)) {
        JsonObject array = arrays.get(wwn.getAsString());
        for (int i = 0; i < array.getAsJsonObject("bundle").getAsJsonArray("controller").size(); i++) {
          reach.add(new Reach(array, controllerRef(array, i)));
        }
      }
      reached.put(agent, reach);
    }
    ControllerStandIn standIn = new ControllerStandIn();
    try {
      for (Map.Entry<String, List<Reach>> entry : reached.entrySet()) {
        standIn.listen(entry.getKey(), entry.getValue(), agents.contains(entry.getKey()));
      }
    } catch (IOException e) {
      standIn.close();
      throw e;
    }
    return standIn;
  }

  private static String controllerRef(JsonObject array, int index) {
    return array.getAsJsonObject("bundle").getAsJsonArray("controller").get(index).getAsJsonObject()
        .get("controllerRef").getAsString();
  }

  private void listen(String address, List<Reach> reach, boolean agent) throws IOException {
    InetAddress inetAddress = InetAddress.getByName(address);
    // Only loopback addresses are served, so all the controllers and host agents of the data file
    // share this one host, whereas real controllers and agents answer on their own network
    // addresses.
    if (!inetAddress.isLoopbackAddress()) {
      throw new IOException("The stand-in listens on loopback addresses only, not " + address);
    }
    ServerSocket server = new ServerSocket(PORT, 50, inetAddress);
    servers.add(server);
    new Thread(() -> {
      try {
        while (true) {
          Socket socket = server.accept();
          clients.add(socket);
          Thread session = new Thread(() -> serve(socket, new Session(reach, agent)), "stand-in " + address);
          session.setDaemon(true);
          session.start();
        }
      } catch (IOException e) {
        // closed: stop accepting
      }
    }, "stand-in listener " + address).start();
  }

  private void serve(Socket socket, Session session) {
    try (socket;
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        Writer out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8)) {
      for (String line = in.readLine(); line != null; line = in.readLine()) {
        JsonObject request = JsonParser.parseString(line).getAsJsonObject();
        JsonObject answer = new JsonObject();
        try {
          JsonElement result = session.answer(request.get("proc").getAsString(), request.get("arg"));
          answer.addProperty("ok", true);
          answer.add("result", result);
        } catch (IllegalStateException e) {
          answer.addProperty("ok", false);
          answer.addProperty("error", e.getMessage());
        }
        out.write(answer + "\n");
        out.flush();
      }
    } catch (IOException e) {
      // the client went away, or close() closed the socket
    } finally {
      clients.remove(socket);
    }
  }

  public void close() throws IOException {
    for (ServerSocket server : servers) {
      server.close();
    }
    for (Socket socket : clients) {
      socket.close();
    }
  }

  /** One connection: what its address reaches, and the array of the controller it is bound to. */
  private static class Session
  {
    private final List<Reach> reach;
    private final boolean agent;
    private JsonObject bound;

    Session(List<Reach> reach, boolean agent) {
      this.reach = reach;
      this.agent = agent;
    }

    /**
     * The result of one procedure; IllegalStateException carries an error answer.
     */
    JsonElement answer(String proc, JsonElement arg) {
      switch (proc) {
        case "discoverControllers": {
          JsonArray controllers = new JsonArray();
          for (Reach r : reach) {
            JsonObject controller = new JsonObject();
            controller.addProperty("thisController", r.controllerRef());
            controller.addProperty("saId", r.wwn());
            controllers.add(controller);
          }
          JsonObject response = new JsonObject();
          response.add("controllers", controllers);
          response.addProperty("responseFromAgent", agent);
          return response;
        }
        case "bindToController": {
          String wwn = arg.getAsJsonObject().get("saId").getAsString();
          String ref = arg.getAsJsonObject().get("controllerRef").getAsString();
          bound = null;
          for (Reach r : reach) {
            if (r.wwn().equalsIgnoreCase(wwn) && r.controllerRef().equalsIgnoreCase(ref)) {
              bound = r.array();
            }
          }
          return new JsonPrimitive(bound != null ? BIND_OK : BIND_ERROR);
        }
        case "getObjectGraph":
          // The graph is the data file's bundle as read at start and is the same on every call,
          // while a live array's graph follows its configuration and state.
          return array().get("bundle");
        case "getMelExtent": {
          long first = Long.MAX_VALUE;
          long last = 0;
          for (JsonElement entry : array().getAsJsonArray("mel")) {
            long sequence = entry.getAsJsonObject().get("sequenceNumber").getAsLong();
            first = Math.min(first, sequence);
            last = Math.max(last, sequence);
          }
          // An empty log answers 0 and 0.
          return extent(first == Long.MAX_VALUE ? 0 : first, last);
        }
        case "getMelEntries":
        case "getCriticalMelEntries": {
          long first = arg.getAsJsonObject().get("startingSeqNum").getAsLong();
          long last = arg.getAsJsonObject().get("endingSeqNum").getAsLong();
          JsonArray entries = new JsonArray();
          for (JsonElement entry : array().getAsJsonArray("mel")) {
            long sequence = entry.getAsJsonObject().get("sequenceNumber").getAsLong();
            if (sequence >= first && sequence <= last && (proc.equals("getMelEntries")
                || entry.getAsJsonObject().get("priority").getAsInt() == PRIORITY_CRITICAL)) {
              entries.add(entry);
            }
          }
          JsonObject list = new JsonObject();
          list.add("melEntry", entries);
          return list;
        }
        case "getCumulativeStatisticsBundles": {
          JsonArray bundles = new JsonArray();
          for (JsonElement ref : arg.getAsJsonObject().getAsJsonArray("objectRef")) {
            bundles.add(statistics(ref.getAsString()));
          }
          JsonObject list = new JsonObject();
          list.add("statBundle", bundles);
          return list;
        }
        case "getCumulativeStatisticsBundle": {
          JsonObject one = new JsonObject();
          one.add("statBundle", statistics(arg.getAsJsonObject().get("objectRef").getAsString()));
          return one;
        }
        case "getDriveChannelStatistics":
          return array().get("driveChannels");
        default:
          throw new IllegalStateException("Procedure " + proc + " is not served by this controller");
      }
    }

    private JsonObject array() {
      if (bound == null) {
        throw new IllegalStateException("Not bound to a controller: call bindToController first");
      }
      return bound;
    }

    private JsonElement statistics(String ref) {
      // Statistics bundles are fixed values from the data file, so cumulative counters never grow
      // between two calls as a working array's do.
      JsonElement bundle = array().getAsJsonObject("statistics").get(ref.toUpperCase());
      if (bundle == null) {
        throw new IllegalStateException("No statistics for object " + ref);
      }
      return bundle;
    }

    private static JsonObject extent(long first, long last) {
      JsonObject extent = new JsonObject();
      extent.addProperty("startingSeqNum", first);
      extent.addProperty("endingSeqNum", last);
      return extent;
    }
  }
}
