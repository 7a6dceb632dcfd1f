/*
 * Wraps a MutableStateHolder so that resolving it yields the holder's value at the moment of the
 * call.
 */
package unnamed;

public final class DynamicValueHolder implements ValueProvider {
    public final MutableStateHolder value;

    public DynamicValueHolder(MutableStateHolder state) {
        this.value = state;
    }

    @Override
    public final Object resolve(ScopeHolder scopeHolder) {
        // The scope argument is ignored, and each call reads the value again.
        return value.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DynamicValueHolder)) {
            return false;
        }
        // Equal only when both wrap the very same holder object, not just equal holders.
        return value == ((DynamicValueHolder) obj).value;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because the same holder always gives the same hash.
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + value + ")";
    }
}
