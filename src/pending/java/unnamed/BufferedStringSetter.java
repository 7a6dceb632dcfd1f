/*
 * Writes a string into the request's target sink, calling the inherited ensureOpen before the
 * write.
 */
package unnamed;

public final class BufferedStringSetter extends BaseRequest {

    public final void setValue(String value) {
        ensureOpen();
        ((StringSink) target).write(value);
    }

    public BufferedStringSetter(ServiceHost host) {
        super(host);
    }
}
