/*
 * Provides a single shared EMPTY holder that wraps Kotlin's Unit value.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyValue extends ValueHolder {
    public static final EmptyValue EMPTY;
    
    static {
        EMPTY = new EmptyValue(Unit.INSTANCE);
    }
    
    public EmptyValue(final Object o) {
        super(o);
    }
}
