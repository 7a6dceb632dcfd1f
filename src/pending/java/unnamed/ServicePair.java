/*
 * Pairs a ServiceHandle with a Disposable in final fields; neither argument is checked for null.
 */
package unnamed;

public final class ServicePair {
    public final ServiceHandle primary;
    public final Disposable secondary;

    public ServicePair(ServiceHandle primary, Disposable secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
