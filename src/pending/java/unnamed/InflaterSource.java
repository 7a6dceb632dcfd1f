/*
 * Decompresses bytes from a buffered source into a sink buffer with a java.util.zip.Inflater. read
 * feeds the inflater straight from the head segment of the source's buffer and writes output into
 * the sink's tail segment. It then skips from the source only the bytes the inflater consumed,
 * tracked in pendingBytes across calls. close ends the inflater and closes the source once, and
 * reads after that return 0 without touching the inflater.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {
    /**
     * Bytes from the source's head segment given to the inflater and not yet skipped from the
     * source.
     */
    public int pendingBytes;
    public boolean closed;
    public final RealBufferedSource source;
    public final Inflater inflater;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            Inflater inflater = this.inflater;
            // A zero byte count returns 0 without touching either buffer.
            if (byteCount == 0L) {
                return 0L;
            }
            while (!this.closed) {
                RealBufferedSource source = this.source;
                try {
                    Segment tail = sink.writableSegment(1);
                    // Limits output to the byte count and the free room in the tail segment; for
                    // example, a limit of 3000 leaves 5192.
                    int toRead = (int) Math.min(byteCount, 8192 - tail.limit);
                    boolean needsInput = inflater.needsInput();
                    // New input is set only when the inflater has used up what it was given, and
                    // pendingBytes records how many head-segment bytes were handed over.
                    if (needsInput && !source.exhausted()) {
                        Segment head = source.buffer.head;
                        int pos = head.pos;
                        this.pendingBytes = head.limit - pos;
                        inflater.setInput(head.data, pos, this.pendingBytes);
                    }
                    // inflate writes at most toRead bytes after tail.limit and returns 0 when it
                    // needs input or a dictionary, or has finished.
                    int inflated = inflater.inflate(tail.data, tail.limit, toRead);
                    int pending = this.pendingBytes;
                    if (pending != 0) {
                        // drop from the source the bytes the inflater has consumed
                        int consumed = pending - inflater.getRemaining();
                        this.pendingBytes -= consumed;
                        // Skipping only the consumed count keeps the rest in the source. For
                        // example, 100 pending with 30 remaining skips 70 and leaves pendingBytes
                        // at 30.
                        source.skip(consumed);
                    }
                    // Returns as soon as any bytes come out, which may be fewer than byteCount.
                    if (inflated > 0) {
                        tail.limit += inflated;
                        sink.size += inflated;
                        return inflated;
                    }
                    // An empty tail segment is unlinked from the sink and returned to the pool, so
                    // the sink keeps no empty segment.
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                } catch (DataFormatException e) {
                    // Corrupt compressed data surfaces as an IOException wrapping the
                    // DataFormatException.
                    throw new IOException(e);
                }
                // With no output, a finished stream or one needing a dictionary returns -1.
                // Otherwise an exhausted source means the data ended early, and a non-exhausted
                // one loops to pull more input.
                if (!inflater.finished() && !inflater.needsDictionary()) {
                    if (source.exhausted()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                    continue;
                }
                return -1L;
            }
            Logger.error("closed");
            return 0L;
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, so checked IOExceptions escape a method
            // that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Timeout timeout() {
        // Uses the timeout of the source wrapped inside the buffered source.
        return this.source.source.timeout();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
