/*
 * Wraps a String as a key with value equality. The hash mixes the value's hash with that of
 * SharedInstance.INSTANCE.
 */
package unnamed;

public final class StringKey {
    public final String value;

    public StringKey(final String value) {
        super();
        SharedInstance shared = SharedInstance.INSTANCE;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (other instanceof StringKey) {
            StringKey key = (StringKey)other;
            SharedInstance shared = SharedInstance.INSTANCE;

            // Compares the wrapped strings; a null value throws NullPointerException here.
            boolean valueEquals = this.value.equals(key.value);
            if (valueEquals) result = true; else result = false;
        }
        else result = false;
        return result;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        SharedInstance shared = SharedInstance.INSTANCE;
        int shardHashCode = shared.hashCode();
        // Every key XORs with the same INSTANCE hash, so equal values still give equal hashes, as
        // equals requires.
        result = shardHashCode ^ this.value.hashCode();
        return result;
    }

}
