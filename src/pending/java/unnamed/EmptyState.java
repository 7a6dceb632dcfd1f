/*
 * ValueState subclass whose shared EMPTY instance carries Kotlin's Unit as its state.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyState extends ValueState {
    public static final EmptyState EMPTY = new EmptyState(Unit.INSTANCE);

    public EmptyState(Object state) {
        super(state);
    }

}
