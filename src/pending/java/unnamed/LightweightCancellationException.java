/*
 * CancellationException that never captures the real call stack. Mode 0 sets an empty trace; any
 * other mode sets the shared one.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class LightweightCancellationException extends CancellationException {
    public final int stackTraceMode;

    public LightweightCancellationException(final String message, final int stackTraceMode) {
        super(message);
        this.stackTraceMode = stackTraceMode;
        // Throwable's constructor already called fillInStackTrace while the mode was still 0, so
        // this second call applies the real mode.
        fillInStackTrace();
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.stackTraceMode) {
            default: {
                this.setStackTrace(PathNumberParser.SHARED_TRACE);
                break;
            }
            case 0: {
                this.setStackTrace(new StackTraceElement[0]);
                break;
            }
        }
        return this;
    }
}
