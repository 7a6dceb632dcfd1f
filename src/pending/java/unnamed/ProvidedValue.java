/*
 * Holds a provided value with its source, origin, content and flags. resolve returns null when
 * hasNullValue is set, and otherwise returns the stored value.
 */
package unnamed;

public final class ProvidedValue {

    public final sx4 source;
    public final Object value;
    public final boolean hasNullValue;
    public final qv5 origin;
    public final s82 content;
    /**
     * Starts true and is the only field that can change after construction.
     */
    public boolean isActive;
    public final boolean isOptional;

    public ProvidedValue(sx4 source, Object value, boolean hasNullValue, qv5 origin, s82 content, boolean isOptional) {

        this.source = source;
        this.hasNullValue = hasNullValue;
        this.origin = origin;
        this.content = content;
        this.isOptional = isOptional;
        this.value = value;
        isActive = true;
    }

    public final Object resolve() {
        if (this.hasNullValue) {
            return null;
        } else {
            Object obj = this.value;
            if (obj != null) {
                return obj;
            }
            // A null value without the hasNullValue flag is reported through ls0.b and fw7.m, and
            // if those return, the result is null.
            ls0.b("Unexpected form of a provided value");
            fw7.m();
            return null;
        }
    }
}
