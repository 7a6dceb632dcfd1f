/*
 * Reads an HTTP/1.1 chunked body from the exchange's buffer, one size-prefixed chunk at a time.
 * remainingChunkBytes and hasMoreChunks form a small state machine that read advances, and the
 * final zero-size chunk brings in the trailers. close either drains what is left or cancels the
 * upstream stream.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

public final class ChunkedSource extends Http1BodySource {
    public final Exchange upstream;
    public final Timeout timeout;
    /**
     * -1 means no size line has been read yet; 0 means the current chunk's data is used up and its
     * line ending still has to be consumed.
     */
    public long remainingChunkBytes;
    public boolean hasMoreChunks;

    public ChunkedSource(final Exchange upstream, final Timeout timeout) {
        super(upstream);
        this.upstream = upstream;
        this.timeout = timeout;
        this.remainingChunkBytes = -1L;
        this.hasMoreChunks = true;
    }

    @Override
    public final void close() {
        if (super.closed) {
            return;
        }
        // Only a body that has not reached its final chunk needs draining; Util.discard gets this
        // source and the argument 100, and an IOException counts as a failed drain.
        if (this.hasMoreChunks) {
            byte[] buffer = Util.buffer;
            boolean discarded = false;
            try {
                // lets the checked IOException be caught here
                if (false) {
                    throw (IOException) null;
                }
                discarded = Util.discard(this, 100);
            }
            catch (final IOException ex) {
            }
            // When discard returned false or threw, the upstream stream is cancelled instead of
            // leaving unread bytes behind.
            if (!discarded) {
                this.upstream.stream.cancel();
                this.closeSelf();
            }
        }
        super.closed = true;
    }

    @Override
    public final long read(final Sink sink, final long n) {
        try {
            final Exchange upstream = this.upstream;
            final Buffer buffer = upstream.buffer;
            sink.getClass();
            if (!super.closed) {
                if (this.hasMoreChunks) {
                    final long remainingChunkBytes = this.remainingChunkBytes;
                    if (remainingChunkBytes == 0L || remainingChunkBytes == -1L) {
                        // From state 0 the line ending after the previous chunk's data is read
                        // first; state -1 goes straight to the size line.
                        if (remainingChunkBytes != -1L) {
                            buffer.readUtf8LineStrict();
                        }
                        try {
                            this.remainingChunkBytes = buffer.readHexLong();
                            final String s = StringOps.trimEnd(buffer.readUtf8LineStrict()).toString();
                            // A negative size, or text after the size that does not start with
                            // ';', is a protocol error; a malformed hex number surfaces as
                            // NumberFormatException and is rethrown as ProtocolException.
                            if (this.remainingChunkBytes < 0L || (s.length() > 0 && !StringUtils.startsWith(s, ";", false))) {
                                throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.remainingChunkBytes + s + "\"");
                            }
                        }
                        catch (final NumberFormatException ex) {
                            throw new ProtocolException(ex.getMessage());
                        }
                        // A zero size marks the last chunk: trailers are read from the codec,
                        // stored on the exchange and passed with the request headers to
                        // receiveHeaders, then the source closes itself.
                        if (this.remainingChunkBytes == 0L) {
                            this.hasMoreChunks = false;
                            upstream.trailers = upstream.codec.trailers();
                            final Request request = upstream.request;
                            request.getClass();
                            final Headers headers = request.headers;
                            final TrailerHeaders trailers = upstream.trailers;
                            trailers.getClass();
                            HttpHeaders.receiveHeaders(headers, this.timeout, trailers);
                            this.closeSelf();
                        }
                        if (!this.hasMoreChunks) {
                            return -1L;
                        }
                    }
                    // Reads at most 8192 bytes per call and never past the chunk: with n = 100000
                    // and 20000 bytes left, 8192 are requested; with 3000 left, 3000 are.
                    final long read = super.read(sink, Math.min(n, Math.min(8192L, this.remainingChunkBytes)));
                    // End of input inside a chunk means the body was cut short, so the stream is
                    // cancelled before the error is thrown.
                    if (read == -1L) {
                        upstream.stream.cancel();
                        final ProtocolException ex2 = new ProtocolException("unexpected end of stream");
                        this.closeSelf();
                        throw ex2;
                    }
                    this.remainingChunkBytes -= read;
                    return read;
                }
                return -1L;
            }
            Errors.illegalState("closed");
            return 0L;
        }
        catch (final Throwable t) {
            // Checked exceptions such as ProtocolException pass through unchanged without read
            // declaring them.
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
