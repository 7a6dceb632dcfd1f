/*
 * Shared disposable handle whose dispose does nothing, so it can be called any number of times.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class EmptyObserver implements DisposableHandle {
    public static final EmptyObserver INSTANCE = new EmptyObserver();

    @Override
    public final void dispose() {
    }
}
