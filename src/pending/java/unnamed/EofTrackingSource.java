/*
 * HTTP/1 response body source that reads until end of stream and marks the exchange complete
 * exactly once, either when a read hits end of input or on an earlier close. exhausted makes later
 * reads return -1 without touching the codec.
 */
package unnamed;

public final class EofTrackingSource extends Http1BodySource {
    public boolean exhausted;

    public EofTrackingSource(Http1Codec codec) {
        super(codec);
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // If read already reached end of input, markComplete has already run there.
            if (!this.exhausted) {
                markComplete();
            }
            this.closed = true;
        }
    }

    @Override
    public final long read(DataBuffer sink, long byteCount) {
        sink.getClass();
        if (!this.closed) {
            if (this.exhausted) {
                return -1;
            }
            long read = super.read(sink, byteCount);
            if (read != -1) {
                return read;
            }
            this.exhausted = true;
            markComplete();
            return -1;
        }
        // Reading after close throws.
        ErrorLog.throwIllegalState("closed");
        return 0;
    }
}
