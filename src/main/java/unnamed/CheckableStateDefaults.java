package unnamed;

/**
 * The shared object behind CheckableState.DEFAULT (its interface's companion; no member is read).
 */
public final class CheckableStateDefaults {
    public static final CheckableStateDefaults INSTANCE = new CheckableStateDefaults();

    private CheckableStateDefaults() {
    }
}
