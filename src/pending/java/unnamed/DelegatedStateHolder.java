/*
 * Forwards value reads and writes to a wrapped MutableState and also acts as a CoroutineScope
 * whose context is the given Cancellable, so one object serves as both state and scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DelegatedStateHolder implements MutableState, CoroutineScope {
    public final MutableState delegate;
    public final Cancellable scope;

    public DelegatedStateHolder(MutableState mutableState, Cancellable cancellable) {
        this.delegate = mutableState;
        this.scope = cancellable;
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final Cancellable getContext() {
        return this.scope;
    }

    @Override
    public final void setValue(Object obj) {
        this.delegate.setValue(obj);
    }
}
