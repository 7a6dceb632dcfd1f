package unnamed;

/** The SDK's state "Active", as sent to the host app. */
public final class ActiveState {
    public static final ActiveState INSTANCE = new ActiveState();

    private ActiveState() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
