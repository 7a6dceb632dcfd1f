/*
 * Immutable record of an execution: thread list, exception, app exit info, profiling info, signal
 * and binary list. The first four may be null and are compared and hashed null-aware. signal and
 * binaries are dereferenced directly, so equals and hashCode need them non-null.
 */
package unnamed;

import java.util.List;

public final class Execution extends ExecutionBase {
    public final List threads;
    public final AdResponse exception;
    public final ExitInfoBase appExitInfo;
    public final ProfilingManagerInfo profilingManagerInfo;
    public final SignalInfo signal;
    public final List binaries;

    public Execution(List threads, AdResponse exception, ExitInfoBase appExitInfo,
                     ProfilingManagerInfo profilingManagerInfo, SignalInfo signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.profilingManagerInfo = profilingManagerInfo;
        this.signal = signal;
        this.binaries = binaries;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ExecutionBase) {
            ExecutionBase that = (ExecutionBase) o;
            List list = this.threads;
            // Each field is checked in turn, and the first mismatch falls through to false. The
            // other ExecutionBase is cast to Execution to read its fields.
            if (list == null ? ((Execution) that).threads == null : list.equals(((Execution) that).threads)) {
                AdResponse exceptionInfo = this.exception;
                if (exceptionInfo == null ? ((Execution) that).exception == null : exceptionInfo.equals(((Execution) that).exception)) {
                    ExitInfoBase exitInfoBase = this.appExitInfo;
                    if (exitInfoBase == null ? ((Execution) that).appExitInfo == null : exitInfoBase.equals(((Execution) that).appExitInfo)) {
                        ProfilingManagerInfo profilingInfo = this.profilingManagerInfo;
                        if (profilingInfo == null ? ((Execution) that).profilingManagerInfo == null : profilingInfo.equals(((Execution) that).profilingManagerInfo)) {
                            // The last two fields are compared without null checks, matching how
                            // hashCode treats them.
                            return this.signal.equals(((Execution) that).signal) && this.binaries.equals(((Execution) that).binaries);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List list = this.threads;
        // Each step xors in one field's hash, 0 for null, then multiplies by 1000003. For a null
        // threads list the first step is 1000003 * 1000003, which wraps in int arithmetic to
        // -721379959.
        int h2 = ((list == null ? 0 : list.hashCode()) ^ 1000003) * 1000003;
        AdResponse exceptionInfo = this.exception;
        int h3 = (h2 ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode())) * 1000003;
        ExitInfoBase exitInfoBase = this.appExitInfo;
        int h4 = (h3 ^ (exitInfoBase == null ? 0 : exitInfoBase.hashCode())) * 1000003;
        ProfilingManagerInfo profilingInfo = this.profilingManagerInfo;
        return ((((h4 ^ (profilingInfo != null ? profilingInfo.hashCode() : 0)) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode();
    }

    @Override
    public final String toString() {
        return "Execution{threads=" + threads + ", exception=" + exception + ", appExitInfo=" + appExitInfo + ", profilingManagerInfo=" + profilingManagerInfo + ", signal=" + signal + ", binaries=" + binaries + "}";
    }
}
