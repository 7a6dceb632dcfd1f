/*
 * Reads into a byte range. It may fail with end of stream, interrupted I/O or a data source error.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface StreamReader {
    int read(byte[] buffer, int offset, int length) throws EOFException, InterruptedIOException, DataSourceException;
}
