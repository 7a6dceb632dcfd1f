/*
 * Queued task that acts on a stream connection for one start and count, choosing the action by
 * kind. Kind 0 writes a frame, kind 1 removes start from the owner's pending streams, and any
 * other kind writes a reset. An IOException from a write is passed to owner.fail with 2, 2. Every
 * branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class DeferredRangeTask extends QueuedTask {
    public final int kind;

    public final StreamConnection owner;
    public final int start;
    public final int count;
    public DeferredRangeTask(final String name, final StreamConnection owner, final int start, final int count, final int kind) {
        super(name, true);

        this.kind = kind;
        this.owner = owner;
        this.start = start;
        this.count = count;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            default: {
                try {
                    final int count = this.count;
                    // A zero count throws NullPointerException before anything is written.
                    if (count == 0) {
                        throw null;
                    }
                    this.owner.writer.writeReset(this.start, count);
                }
                catch (final IOException ex) {
                    this.owner.fail(2, 2, ex);
                }
                return -1L;
            }
            case 0: {
                try {
                    this.owner.writer.writeFrame(this.start, this.count, true);
                }
                catch (final IOException ex2) {
                    this.owner.fail(2, 2, ex2);
                }
                return -1L;
            }
            case 1: {
                final DebugLogger observer = this.owner.observer;
                final int count = this.count;
                observer.getClass();
                if (count == 0) {
                    throw null;
                }
                // The removal holds the owner's lock, so it is serialized with other code
                // synchronized on that connection.
                synchronized (this.owner) {
                    this.owner.pendingStreams.remove(this.start);
                }
                return -1L;
            }
        }
    }
}
