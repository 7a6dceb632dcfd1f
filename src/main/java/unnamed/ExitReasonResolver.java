/*
 * Scans ExitReason.values() in order for the first constant whose code equals the stored code and
 * returns it, falling back to ExitReason.UNKNOWN when no constant matches.
 */
package unnamed;

/** Resolves an [ExitReason] from its integer code, falling back to UNKNOWN. */
public final class ExitReasonResolver implements Action {
    public final int code;

    public ExitReasonResolver(int code) {
        this.code = code;
    }

    @Override
    public final Object invoke() {
        ExitReason reason;
        ExitReason[] values = ExitReason.values();
        int length = values.length;
        int index = 0;
        while (true) {
            // Running past the last constant without a match leaves reason null, and the return
            // turns that into UNKNOWN.
            if (index >= length) {
                reason = null;
                break;
            }
            ExitReason candidate = values[index];
            if (candidate.code == this.code) {
                reason = candidate;
                break;
            }
            index++;
        }
        return reason == null ? ExitReason.UNKNOWN : reason;
    }
}
