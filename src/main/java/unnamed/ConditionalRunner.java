/*
 * Runs an action only when the caller's value equals expected, doing the check and the run under
 * the instance lock so no other caller can interleave.
 */
package unnamed;

public final class ConditionalRunner {
    public long expected;

    public ConditionalRunner() {
    }

    public final boolean runIfEquals(long current, Action statusSubject) {
        synchronized (this) {
            if (current != this.expected) {
                return false;
            }
            statusSubject.invoke();
            return true;
        }
    }
}
