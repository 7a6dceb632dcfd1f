/*
 * A CancellationException whose fillInStackTrace installs a shared constant trace chosen by kind
 * (0, 1 or any other) instead of capturing the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellation extends CancellationException {
    public final int kind;

    public LightweightCancellation(String str, int i) {
        super(str);
        this.kind = i;
        // Needed because the Throwable constructor already ran the override while kind still read
        // 0; calling it again applies the constant for the real kind.
        fillInStackTrace();
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                setStackTrace(CommonUtils.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(WifiInfoMapper.STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraceHolder.STACK_TRACE);
                return this;
        }
    }
}
