/*
 * Kotlin Lambda of arity 2; the constructor argument is accepted but not stored.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class WrappedMessage extends Lambda
{
    public WrappedMessage(final Object o) {
        super(2);
    }
}
