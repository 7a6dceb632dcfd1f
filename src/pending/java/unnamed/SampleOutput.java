/*
 * Declares a receiver for a format, for sample bytes taken from a buffer or a stream reader, and
 * for each sample's time, flags, size, offset and crypto data.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface SampleOutput {

    void format(Format2 format);

    void sampleData(int length, ByteWriter data);

    int readSample(StreamReader extractorInput, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedIOException, StreamParseException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCryptoData cryptoData);
}
