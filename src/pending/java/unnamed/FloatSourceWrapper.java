/*
 * Forwards factor and scale reads to the source held in source, which starts as
 * DebugLogger.defaultSource. It also builds PendingRequest objects whose handler is the given
 * block, and the newest one replaces the stored request.
 */
package unnamed;

public final class FloatSourceWrapper implements BaseSignalMarker {

    public SourceParams source = DebugLogger.defaultSource;
    public PendingRequest request;

    @Override
    public float getFactor() {
        return source.getSource().getFactor();
    }

    @Override
    public float getScale() {
        return source.getSource().getScale();
    }

    public final PendingRequest createRequest(RequestBlock onInvoke) {
        PendingRequest request = new PendingRequest(20, false);
        request.handler = onInvoke;
        this.request = request;
        return request;
    }
}
