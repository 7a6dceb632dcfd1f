/*
 * Two verbosity levels, each carrying a fixed integer code that getNumber returns for the
 * NumberedEnum contract.
 */
package unnamed;

public enum SessionVerbosity implements NumberedEnum {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);

    public final int number;
    private SessionVerbosity(final int n) {
        this.number = n;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
