/*
 * Result wrapper for any value; EMPTY is a shared instance holding Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ObjectWrapper extends Result {

    public static final ObjectWrapper EMPTY = new ObjectWrapper(Unit.INSTANCE);

    public ObjectWrapper(Object value) {
        super(value);
    }
}
