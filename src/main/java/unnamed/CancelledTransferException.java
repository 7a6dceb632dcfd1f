package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A speed-test stream stopped by its session when its chunks or time are used up: the normal end of a
 * stream (MapFrameCallback), unlike any other error.
 */
public final class CancelledTransferException extends CancellationException {
    public CancelledTransferException() {
        super("Stream stopped by the session");
    }
}
