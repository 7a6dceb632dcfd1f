/*
 * Bundles a configuration, a connection and a track output for one execution, with a mutable
 * refCount that starts at 0.
 */
package unnamed;

public final class ExecutionContext2 {
    public final ExecutionConfig config;
    public final ExecutionConnection connection;
    public int refCount;
    public final TrackOutput session;

    public ExecutionContext2(ExecutionConfig config, ExecutionConnection connection, TrackOutput trackOutput) {
        this.config = config;
        this.connection = connection;
        this.session = trackOutput;
    }
}
