package unnamed;

/** The SDK's state "Inactive", as sent to the host app. */
public final class InactiveState {
    public static final InactiveState INSTANCE = new InactiveState();

    private InactiveState() {
    }

    @Override
    public String toString() {
        return "Inactive";
    }
}
