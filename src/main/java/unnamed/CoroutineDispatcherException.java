/*
 * Checked exception that wraps a failure thrown by a coroutine dispatcher. Its message embeds the
 * string forms of the dispatcher and the context. The cause goes to the superclass and is also
 * kept in a public field, which getCause returns.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherException extends Exception {
    public final Throwable cause;

    @Override
    public final Throwable getCause() {
        return this.cause;
    }

    public CoroutineDispatcherException(Throwable cause, CoroutineDispatcher dispatcher, CoroutineContext context) {
        super("Coroutine dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
        this.cause = cause;
    }
}
