/*
 * Callbacks for connect with a shifter, output and chunk store, for disconnect, and for typed
 * messages that may fail as malformed.
 */
package unnamed;

public interface EventSink3 {
    void onConnect(final TimestampShifter timestampShifter, final OutputSink output, final ChunkStore chunkStore);

    void onDisconnect();

    void onMessage(final int type, final ParsableBytes data) throws MalformedDataException;
}
