/*
 * AutoCloseable that unregisters its token from the owning ResourceRegistry on close, so
 * try-with-resources ends the registration when the block exits.
 */
package unnamed;

public final class ScopedHandle implements AutoCloseable {

    public final ResourceRegistry owner;

    public final LifecycleObserverAdapter token;

    public ScopedHandle(ResourceRegistry owner, LifecycleObserverAdapter token) {
        this.owner = owner;
        this.token = token;
    }

    @Override
    public final void close() {
        this.owner.unregister(this.token);
    }
}
