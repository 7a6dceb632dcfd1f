/*
 * Wraps a given Set as a ContextSetLike and keeps that same reference.
 */
package unnamed;

import java.util.Set;

public final class ContextSet implements ContextSetLike {

    public final Set entries;

    public ContextSet(Set entries) {
        this.entries = entries;
    }
}
