/*
 * Passes its target to DelegatingObserver and adds no behaviour of its own.
 */
package unnamed;

public final class WrappedObserver extends DelegatingObserver {
    public WrappedObserver(ObserverTarget target) {
        super(target);
    }

}
