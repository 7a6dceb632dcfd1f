/*
 * Reads from a z31 data source while allowing bytes to be peeked ahead and consumed later without
 * reading the source again. Peeked bytes sit at the front of buffer up to bufferLimit,
 * readPosition marks how far the current peek has gone, and streamPosition counts the bytes
 * consumed by reads and skips. Read and skip calls drain the buffer before touching the source and
 * shift what remains down to index 0. Peek calls grow the buffer and advance readPosition, and j
 * rewinds the peek back to the read position. Every source read goes through readSource, which
 * checks for thread interruption and chooses between a -1 end marker and EOFException.
 */
package unnamed;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.Arrays;

public final class BufferedExtractorInput implements es1 {

    public final z31 dataSource;
    public final long streamLength;
    public final byte[] scratch;

    /**
     * Stream offset of the next byte to be read; peeking never moves it, and only read, c, l and p
     * do.
     */
    public long streamPosition;
    /**
     * buffer[0, bufferLimit) holds bytes fetched from the source but not yet consumed, and index 0
     * is the byte at streamPosition.
     */
    public byte[] buffer;
    public int bufferLimit;
    /**
     * Peek cursor relative to streamPosition, ranging from 0 to bufferLimit; f reports
     * streamPosition plus this value.
     */
    public int readPosition;

    public BufferedExtractorInput(z31 dataSource, long streamPosition, long streamLength) {
        this.dataSource = dataSource;
        this.streamPosition = streamPosition;
        this.streamLength = streamLength;
        this.buffer = new byte[65536];
        this.scratch = new byte[4096];
    }

    @Override
    public long getPosition() {
        return streamPosition;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public int p() throws EOFException, InterruptedIOException, ot {
        // Skips at most one byte: a buffered byte is dropped if one exists, otherwise one byte is
        // read into scratch and thrown away. Returns the count skipped, or -1 at a clean end of
        // input.
        int bytesFromBuffer = Math.min(bufferLimit, 1);
        discardBuffered(bytesFromBuffer);
        if (bytesFromBuffer == 0) {
            bytesFromBuffer = readSource(scratch, 0, Math.min(1, scratch.length), 0, true);
        }
        if (bytesFromBuffer != -1) {
            streamPosition += bytesFromBuffer;
        }
        return bytesFromBuffer;
    }

    @Override
    public int read(byte[] data, int offset, int length) throws EOFException, InterruptedIOException, ot {
        int totalRead;
        // Serves only from the buffer when it holds anything, so a call may return fewer than
        // length bytes, and the source is read only when nothing was buffered. For example, with
        // 10 bytes buffered and a length of 100, it returns 10 without touching the source.
        if (bufferLimit == 0) {
            totalRead = 0;
        } else {
            totalRead = Math.min(bufferLimit, length);
            System.arraycopy(buffer, 0, data, offset, totalRead);
            discardBuffered(totalRead);
        }

        if (totalRead == 0) {
            totalRead = readSource(data, offset, length, 0, true);
        }
        if (totalRead != -1) {
            streamPosition += totalRead;
        }
        return totalRead;
    }

    @Override
    public boolean c(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ot {
        int totalBytesCopied;
        if (bufferLimit == 0) {
            totalBytesCopied = 0;
        } else {
            totalBytesCopied = Math.min(bufferLimit, length);
            System.arraycopy(this.buffer, 0, buffer, offset, totalBytesCopied);
            discardBuffered(totalBytesCopied);
        }
        // Keeps reading until length bytes are in place, with readSource adding to the running
        // total. It throws EOFException if the source ends after some bytes were copied, and
        // returns false only when nothing was available at all and allowEndOfInput is true.
        while (totalBytesCopied < length && totalBytesCopied != -1) {
            totalBytesCopied = readSource(buffer, offset, length, totalBytesCopied, allowEndOfInput);
        }
        if (totalBytesCopied != -1) {
            streamPosition += totalBytesCopied;
        }
        return totalBytesCopied != -1;
    }

    @Override
    public int d(int offset, int length, byte[] destination) throws EOFException, InterruptedIOException, ot {
        // Peeks up to length bytes, returning bytes already peeked ahead first. The source is read
        // only when none remain past readPosition, and it writes straight into buffer at
        // readPosition so those bytes stay available to later reads.
        ensureCapacity(length);
        int availableBytes = bufferLimit - readPosition;
        if (availableBytes == 0) {
            int bytesRead = readSource(buffer, readPosition, length, 0, true);
            if (bytesRead == -1) {
                return -1;
            }
            // This addition is correct because availableBytes was 0, meaning bufferLimit equalled
            // readPosition before the read.
            bufferLimit += bytesRead;
            availableBytes = bytesRead;
        } else {
            availableBytes = Math.min(length, availableBytes);
        }
        System.arraycopy(buffer, readPosition, destination, offset, availableBytes);
        readPosition += availableBytes;
        return availableBytes;
    }

    @Override
    public boolean e(byte[] target, int offset, int numBytes, boolean allowEof) throws EOFException, InterruptedIOException, ot {
        // ensureAvailable has already advanced readPosition by numBytes, so the copy starts
        // numBytes back from it.
        if (ensureAvailable(numBytes, allowEof)) {
            System.arraycopy(this.buffer, readPosition - numBytes, target, offset, numBytes);
            return true;
        }
        return false;
    }

    @Override
    public long f() {
        // Stream position of the peek cursor, which is ahead of getPosition by the bytes peeked
        // since the last read or call to j.
        return streamPosition + readPosition;
    }

    @Override
    public void g(int bytes) throws EOFException, InterruptedIOException, ot {
        // Advances the peek cursor without copying; because end of input is not allowed here, it
        // throws EOFException if the input ends first.
        ensureAvailable(bytes, false);
    }

    @Override
    public void i(int offset, int length, byte[] data) throws EOFException, InterruptedIOException, ot {
        c(data, offset, length, false);
    }

    @Override
    public void j() {
        // Rewinds the peek cursor so the next peek starts again at getPosition, keeping the
        // buffered bytes.
        readPosition = 0;
    }

    @Override
    public void a(int offset, int length, byte[] data) throws EOFException, InterruptedIOException, ot {
        e(data, offset, length, false);
    }

    @Override
    public void l(int skipLength) throws EOFException, InterruptedIOException, ot {
        // Drains buffered bytes first, then reads the rest into scratch and throws it away. The
        // offset -skipped cancels the running total inside readSource, so each chunk lands at
        // scratch[0] and is capped at scratch.length. With skipLength 10000 and nothing buffered,
        // the calls read at most 4096, then 4096, then 1808.
        int skipped = Math.min(bufferLimit, skipLength);
        discardBuffered(skipped);

        while (skipped < skipLength && skipped != -1) {
            skipped = readSource(scratch, -skipped, Math.min(skipLength, scratch.length + skipped), skipped, false);
        }
        if (skipped != -1) {
            streamPosition += skipped;
        }
    }

    public final void discardBuffered(int bytesConsumed) {
        // Drops the first bytesConsumed bytes, moves the rest to index 0 and resets the peek
        // cursor. When the buffer is more than 524288 bytes larger than what is left, the
        // remainder moves to a new array of 65536 plus that count. For example, a 600000-byte
        // buffer holding 50000 bytes is below 600000 - 524288 = 75712, so it shrinks to 115536.
        bufferLimit -= bytesConsumed;
        readPosition = 0;
        byte[] newBuffer = buffer;
        if (bufferLimit < buffer.length - 524288) {
            newBuffer = new byte[65536 + bufferLimit];
        }
        System.arraycopy(buffer, bytesConsumed, newBuffer, 0, bufferLimit);
        buffer = newBuffer;
    }

    public final void ensureCapacity(int length) {
        // Grows the array only when the peek cursor plus length exceeds it, keeping the existing
        // contents. The new size comes from gp6.g, given twice the current length, the required
        // size plus 65536, and the required size plus 524288.
        int requiredCapacity = readPosition + length;
        if (requiredCapacity > buffer.length) {
            int newCapacity = gp6.g(buffer.length * 2, 65536 + requiredCapacity, requiredCapacity + 524288);
            buffer = Arrays.copyOf(buffer, newCapacity);
        }
    }

    public final int readSource(byte[] data, int dstOffset, int length, int currentTotal, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ot {
        // Thread.interrupted clears the interrupt flag as it checks it, turning a pending
        // interrupt into InterruptedIOException.
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        // Writes after the bytes already gathered and asks only for the remainder, then returns
        // the new running total; with currentTotal 10 and length 100, it reads up to 90 bytes at
        // dstOffset + 10.
        int bytesRead = dataSource.read(data, dstOffset + currentTotal, length - currentTotal);
        if (bytesRead == -1) {
            // End of input is reported as -1 only when nothing has been gathered for this request
            // and the caller allows it; partial data or a disallowed end throws EOFException.
            if (currentTotal != 0 || !allowEndOfInput) {
                throw new EOFException();
            }
            return -1;
        }
        return bytesRead + currentTotal;
    }

    public final boolean ensureAvailable(int bytesRequired, boolean allowEndOfInput) throws EOFException, InterruptedIOException, ot {
        ensureCapacity(bytesRequired);
        int availableBytes = bufferLimit - readPosition;

        // Fills the buffer from the peek cursor onward until bytesRequired bytes lie past it,
        // updating bufferLimit after each chunk. It returns false only on a clean end with nothing
        // already available, and in that case readPosition is left unchanged.
        while (availableBytes < bytesRequired) {
            availableBytes = readSource(buffer, readPosition, bytesRequired, availableBytes, allowEndOfInput);
            if (availableBytes == -1) {
                return false;
            }
            bufferLimit = readPosition + availableBytes;
        }
        readPosition += bytesRequired;
        return true;
    }
}
