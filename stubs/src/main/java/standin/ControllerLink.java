// Stand-in helper, not an SDK type: the client half of the controller wire protocol, shared by the
// SDK client stand-ins zaltevo.versioned.symbol.SYMbolAPIClientV1 and zaltevo.api.symbol.SYMbolAPIClientV1.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Set;

import zaltevo.versioned.jrpc.RPCError;
import zaltevo.versioned.symbol.UserAssignedLabel;

/**
 * One TCP connection to a controller (or host agent): each request is one JSON line
 * {"proc":name,"arg":value} and each answer one JSON line {"ok":true,"result":value} or
 * {"ok":false,"error":text}, which becomes an RPCError.
 */
public class ControllerLink
{
  private static final Set<String> VALUE_FIELDS = Set.of("value", "refToken", "worldWideName");

  private static final TypeAdapter<byte[]> TEXT = new TypeAdapter<byte[]>() {
    public void write(JsonWriter out, byte[] value) throws IOException {
      out.value(new String(value, StandardCharsets.UTF_8));
    }

    public byte[] read(JsonReader in) throws IOException {
      return in.nextString().getBytes(StandardCharsets.UTF_8);
    }
  }.nullSafe();

  /**
   * JSON of the SDK types: byte[] travels as upper-case hex, and a type whose only field is one of
   * VALUE_FIELDS travels as that field's bare value (refs and WWNs as hex, codes as numbers,
   * labels as text), so the byte[] types and the String types of the two SDK packages read the
   * same answer.
   */
  private static final Gson GSON = new GsonBuilder()
      .registerTypeAdapter(byte[].class, new TypeAdapter<byte[]>() {
        public void write(JsonWriter out, byte[] value) throws IOException {
          out.value(HexFormat.of().withUpperCase().formatHex(value));
        }

        public byte[] read(JsonReader in) throws IOException {
          return HexFormat.of().parseHex(in.nextString());
        }
      }.nullSafe())
      .registerTypeAdapterFactory(new ValueTypes())
      .create();

  private final Socket socket;
  private final BufferedReader in;
  private final Writer out;

  /**
   * A refused connection throws java.net.ConnectException.
   */
  public ControllerLink(InetAddress address, int port) throws IOException {
    socket = new Socket(address, port);
    in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
    out = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
  }

  public <T> T ask(String proc, Object arg, Class<T> resultType) throws RPCError, IOException {
    JsonObject request = new JsonObject();
    request.addProperty("proc", proc);
    if (arg != null) {
      request.add("arg", GSON.toJsonTree(arg));
    }
    out.write(request + "\n");
    out.flush();
    String line = in.readLine();
    if (line == null) {
      throw new EOFException("The controller closed the connection during " + proc);
    }
    JsonObject answer = JsonParser.parseString(line).getAsJsonObject();
    if (!answer.get("ok").getAsBoolean()) {
      throw new RPCError(answer.get("error").getAsString());
    }
    return GSON.fromJson(answer.get("result"), resultType);
  }

  /**
   * Read timeout in milliseconds for each answer.
   */
  public void setTimeout(int millis) throws IOException {
    socket.setSoTimeout(millis);
  }

  public void close() throws IOException {
    socket.close();
  }

  /**
   * Reads and writes the single-value types of both SDK packages as their bare value;
   * UserAssignedLabel's bytes as UTF-8 text.
   */
  private static class ValueTypes implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
      Class<? super T> raw = type.getRawType();
      Field[] fields = Arrays.stream(raw.getDeclaredFields())
          .filter(f -> !Modifier.isStatic(f.getModifiers())).toArray(Field[]::new);
      if (!raw.getName().startsWith("zaltevo.") || fields.length != 1 || !VALUE_FIELDS.contains(fields[0].getName())) {
        return null;
      }
      Field field = fields[0];
      field.setAccessible(true);
      TypeAdapter<Object> inner = (TypeAdapter<Object>) (raw == UserAssignedLabel.class ? TEXT : gson.getAdapter(field.getType()));
      return new TypeAdapter<T>() {
        public void write(JsonWriter out, T value) throws IOException {
          try {
            inner.write(out, field.get(value));
          } catch (IllegalAccessException e) {
            throw new IOException(e);
          }
        }

        public T read(JsonReader in) throws IOException {
          try {
            T value = (T) raw.getDeclaredConstructor().newInstance();
            field.set(value, inner.read(in));
            return value;
          } catch (ReflectiveOperationException e) {
            throw new IOException(e);
          }
        }
      }.nullSafe();
    }
  }
}
