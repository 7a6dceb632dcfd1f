/*
 * Holds a navigation dispatcher and a back-press dispatcher, either of which may be null, and
 * rejects construction when both are.
 */
package unnamed;

public final class DispatcherPair {

    public final RegistryBuilder navigationDispatcher;
    public final BackPressedDispatcher backPressedDispatcher;

    public DispatcherPair(RegistryBuilder navigationDispatcher, BackPressedDispatcher backPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.backPressedDispatcher = backPressedDispatcher;
        // The first non-null dispatcher is picked only to test whether any exists; it is not
        // stored.
        Object dispatcher = this.navigationDispatcher != null ? this.navigationDispatcher : this.backPressedDispatcher;
        if (dispatcher == null) {
            Failures.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            // Reached only if Failures.fail returns; throwing null still stops construction.
            throw null;
        }
    }
}
