/*
 * Body source that reads its delegate to the end and calls completeBody once, either when the end
 * is reached or on close.
 */
package unnamed;

public final class ExhaustingSource extends Http1BodySource {
    public boolean exhausted;

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (!exhausted) {
            // Closing before the end still completes the body.
            completeBody();
        }
        closed = true;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        sink.getClass();
        if (closed) {
            Logger4.error("closed");
            // A read after close logs an error and returns 0 rather than -1.
            return 0L;
        } else if (exhausted) {
            return -1L;
        } else {
            // Each read asks for at most 8192 bytes, so a request for 20000 reads 8192.
            long bytesRead = super.read(sink, Math.min(byteCount, 8192L));
            if (bytesRead == -1) {
                exhausted = true;
                completeBody();
                return -1L;
            }
            return bytesRead;
        }
    }

    public ExhaustingSource(Source delegate) {
        super(delegate);
    }
}
