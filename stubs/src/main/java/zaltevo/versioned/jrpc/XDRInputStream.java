// Stand-in for the storage SDK type zaltevo.versioned.jrpc.XDRInputStream: only the members this project calls.
package zaltevo.versioned.jrpc;

import java.util.Arrays;

/**
 * Reads XDR from bytes in memory, the mirror image of XDROutputStream. Reading past the end is an
 * RPCError.
 */
public class XDRInputStream
{
  private final byte[] data;
  private int position;

  public XDRInputStream(byte[] data) {
    this.data = data;
  }

  public int getInt() throws RPCError {
    need(4);
    int value = ((data[position] & 0xFF) << 24) | ((data[position + 1] & 0xFF) << 16)
        | ((data[position + 2] & 0xFF) << 8) | (data[position + 3] & 0xFF);
    position += 4;
    return value;
  }

  /**
   * Fixed-length opaque of length bytes, skipping the padding after them.
   */
  public byte[] getBytes(int length) throws RPCError {
    int padded = (length + 3) & ~3;
    need(padded);
    byte[] value = Arrays.copyOfRange(data, position, position + length);
    position += padded;
    return value;
  }

  public int getPosition() {
    return position;
  }

  /**
   * Moves forward count bytes; a count of zero or less leaves the position alone.
   */
  public void skip(int count) throws RPCError {
    if (count > 0) {
      need(count);
      position += count;
    }
  }

  private void need(int count) throws RPCError {
    if (position + count > data.length) {
      throw new RPCError("XDR data ends at byte " + data.length + ", " + count + " more wanted at " + position);
    }
  }
}
