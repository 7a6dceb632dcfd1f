/*
 * Holds two shared defaults, a policy value and a duration, set once when the class is
 * initialized.
 */
package unnamed;

public abstract class Defaults6 {
    public static final PolicyValue DEFAULT_POLICY;
    public static final long DEFAULT_DURATION;

    static {
        DEFAULT_POLICY = new PolicyValue(7);
        DEFAULT_DURATION = Durations.of(0, 0, 0, 0, 15);
    }
}
