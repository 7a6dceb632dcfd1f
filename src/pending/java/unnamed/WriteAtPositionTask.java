/*
 * Task that writes the given position for one stream index through the session's output. An
 * IOException closes the session with an error instead of propagating.
 */
package unnamed;

import java.io.IOException;

public final class WriteAtPositionTask extends NamedTask {
    public final StreamSession writer;
    public final int streamIndex;
    public final long position;

    public WriteAtPositionTask(String name, StreamSession writer, int streamIndex, long position) {
        super(name, true);
        this.writer = writer;
        this.streamIndex = streamIndex;
        this.position = position;
    }

    @Override
    public final long runOnce() {
        final StreamSession writer = this.writer;
        try {
            writer.output.write(streamIndex, position);
            // -1 is returned whether or not the write succeeded.
            return -1L;
        } catch (IOException e) {
            writer.closeWithError(2, 2, e);
            return -1L;
        }
    }
}
