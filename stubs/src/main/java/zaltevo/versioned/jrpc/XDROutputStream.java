// Stand-in for the storage SDK type zaltevo.versioned.jrpc.XDROutputStream: only the members this project calls.
package zaltevo.versioned.jrpc;

import java.util.Arrays;

/**
 * Builds XDR in memory: every int is 4 bytes, big-endian; opaque bytes are padded to a multiple
 * of 4.
 */
public class XDROutputStream
{
  private byte[] buffer = new byte[64];
  private int position;

  public void putInt(int value) {
    putIntAt(position, value);
    position += 4;
  }

  /**
   * Fixed-length opaque: the bytes alone, no count, then zeros up to the next multiple of 4.
   */
  public void putBytes(byte[] value) {
    int padded = (value.length + 3) & ~3;
    ensure(position + padded);
    System.arraycopy(value, 0, buffer, position, value.length);
    position += padded;
  }

  /**
   * Reserves a 4-byte length slot and returns its position, for setLength once the block is
   * written.
   */
  public int prepareLength() {
    int slot = position;
    putInt(0);
    return slot;
  }

  /**
   * Fills the slot at lengthPosition with the count of bytes written after it.
   */
  public void setLength(int lengthPosition) {
    putIntAt(lengthPosition, position - lengthPosition - 4);
  }

  public byte[] toByteArray() {
    return Arrays.copyOf(buffer, position);
  }

  private void putIntAt(int at, int value) {
    ensure(at + 4);
    buffer[at] = (byte) (value >>> 24);
    buffer[at + 1] = (byte) (value >>> 16);
    buffer[at + 2] = (byte) (value >>> 8);
    buffer[at + 3] = (byte) value;
  }

  private void ensure(int size) {
    if (size > buffer.length) {
      buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
    }
  }
}
