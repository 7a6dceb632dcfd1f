package unnamed;

import java.io.IOException;

public final class ForwardingSource2 extends b32 {

    public final CatchingResponseBody owner;

    public ForwardingSource2(CatchingResponseBody catchingResponseBody, fa0 delegate) {
        super(delegate);
        this.owner = catchingResponseBody;
    }

    @Override
    public final long v(u90 sink, long byteCount) {
        // the delegate may throw IOException without declaring it
        try {
            // Explicit null check so that a null sink fails with a clear message.
            if (sink == null) {
                throw new NullPointerException("sink == null");
            }
            // Requests at most byteCount bytes from the delegate.
            return this.a.v(sink, byteCount);
        } catch (Exception e) {
            // The IOException is stored on the owner before being rethrown, so the owner keeps the
            // failure after the read ends.
            if (e instanceof IOException) {
                this.owner.thrownException = (IOException) e;
            }
            throw e;
        }
    }
}
