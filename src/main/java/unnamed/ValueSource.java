/*
 * Asynchronous lookups, by a long value, of the latest entry or a range.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    Object fetchLatest(long value, Continuation continuation);

    Object fetchRange(long value, Continuation continuation);
}
