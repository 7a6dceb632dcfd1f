/*
 * Declares state and enabled queries for implementers, plus a shared DEFAULT constant set to
 * ClientHolder.INSTANCE.
 */
package unnamed;

public interface CapabilitySource {
    ClientHolder DEFAULT = ClientHolder.INSTANCE;

    int getState();

    boolean isActive();

    boolean isEnabled();
}
