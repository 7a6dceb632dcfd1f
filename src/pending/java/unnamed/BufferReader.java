/*
 * Reads length bytes from a source starting at a long position and returns an int.
 */
package unnamed;

public interface BufferReader {
    int readBuffer(ByteSource source, long position, int length);
}
