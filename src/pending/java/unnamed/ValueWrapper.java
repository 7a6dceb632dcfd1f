/*
 * Wraps a KeyedValue for equality: equals defers to the wrapped value, and hashCode uses only its
 * key.
 */
package unnamed;

public final class ValueWrapper {
    public final KeyedValue value;

    static {
        // Runs once, when the class is initialized.
        new TypeRegistration(2).register();
    }

    public ValueWrapper(KeyedValue keyedValue) {
        this.value = keyedValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        ValueWrapper other = (ValueWrapper) obj;
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // This hash is consistent with equals only if equal KeyedValues have equal keys.
        return this.value.key.hashCode();
    }
}
