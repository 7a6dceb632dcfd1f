/*
 * Read-only contract for a level plus enabled and active flags, with shared defaults in DEFAULT.
 */
package unnamed;

public interface CheckableState {
    CheckableStateDefaults DEFAULT = CheckableStateDefaults.INSTANCE;

    int getLevel();

    boolean isEnabled();

    boolean isActive();
}
