/*
 * Wraps a string that may not be null: the constructor calls getClass on it, so a null argument
 * throws NullPointerException at once. Equality, hash code and text all come from the wrapped
 * string.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NonNullString
{
    public final String value;
    
    public NonNullString(final String value) {
        super();
        value.getClass();
        this.value = value;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        return obj instanceof NonNullString && Intrinsics.areEqual(this.value, ((NonNullString)obj).value);
    }
    
    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
    
    @Override
    public final String toString() {
        return this.value;
    }
}
