/*
 * Holds buffers for reading variable-length integers; readVarLong reads byteLength bytes and joins
 * them big-endian into a long. For example, bytes 0x01 0x02 give 258.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayDeque;

public final class VariableIntReader {

  public final ByteWriter buffer;
  public final byte[] scratch;
  public final ArrayDeque pendingEbmlContexts;

  public VariableIntReader() {
    scratch = new byte[8];
    pendingEbmlContexts = new ArrayDeque<>();
    buffer = new ByteWriter(0, false);
  }

  public TaggedHolder3 source;

  public int elementCount;
  public int elementSize;
  public long position;

  public final long readVarLong(MediaInput input, int byteLength)
          throws EOFException, InterruptedIOException, DataSourceException {
    // byteLength must be between 0 and 8 because scratch has 8 bytes; 0 returns 0.
    input.readFully(0, byteLength, this.scratch);
    long value = 0;
    for (int i = 0; i < byteLength; i++) {
      value = (value << 8) | (scratch[i] & 0xFF);
    }
    return value;
  }
}
