/*
 * Receives a result together with a Kotlin coroutine Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultListener {
    void onResult(final Object result, final Continuation continuation);
}
