/*
 * Reads a body of known byte length through the base source, counting bytesRemaining down and
 * calling finish once it reaches zero. An end of stream before that point marks the connection as
 * taking no new exchanges and throws ProtocolException. close tries to discard whatever is left
 * through IoUtils.discard. If that returns false or throws, the connection is marked the same way
 * and finish is called.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class LengthLimitedSource extends BodySourceBase {
    public final ConnectionCodec codec;
    /**
     * Bytes still expected; only read lowers it, by the size of each chunk returned.
     */
    public long bytesRemaining;

    public LengthLimitedSource(ConnectionCodec codec, long bytesRemaining) {
        super(codec);
        this.codec = codec;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body finishes at once, so the first read returns -1 without touching the
        // base source.
        if (bytesRemaining == 0L) {
            finish();
        }
    }

    @Override
    public final void close() {
        // A second close does nothing.
        if (closed) {
            return;
        }
        if (this.bytesRemaining != 0L) {
            byte[] emptyBytes = IoUtils.EMPTY_BYTES;
            TimeUnit.MILLISECONDS.getClass();
            boolean discarded = false;
            try {
                if (false) {
                    throw (IOException) null;
                }
                discarded = IoUtils.discard(this, 100);
            } catch (IOException e) {
            }
            // discarded stays false when discard threw, so a drain that failed and one that
            // returned false are treated alike.
            if (!discarded) {
                this.codec.connection.noNewExchanges();
                finish();
            }
        }
        this.closed = true;
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        try {
            sink.getClass();
            // Reading after close goes to Errors.illegalState("closed") instead of the base
            // source.
            if (!this.closed) {
                long remaining = this.bytesRemaining;
                if (remaining == 0L) {
                    return -1L;
                }
                // Each read is capped at 8192 bytes, the bytes requested or the bytes still
                // expected, whichever is least.
                long read = super.read(sink, Math.min(byteCount, Math.min(remaining, 8192L)));
                if (read == -1L) {
                    this.codec.connection.noNewExchanges();
                    ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                    finish();
                    throw protocolException;
                }
                // With 100 bytes remaining and a 100-byte chunk read, the count reaches 0 and
                // finish runs; the next read returns -1.
                if ((this.bytesRemaining -= read) == 0L) {
                    finish();
                }
                return read;
            }
            Errors.illegalState("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Every Throwable raised above, including the ProtocolException, is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
