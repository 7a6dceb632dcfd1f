/*
 * Holds an int code, a required name and an optional value, and compares and hashes all three
 * together. That lets instances act as keys in hash-based collections.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CompositeKey {
    public final int code;
    public final String name;
    public final String value;
    public CompositeKey(final int code, final String name, final String value) {
        // A null name throws NullPointerException here, so hashCode can call name.hashCode()
        // without a check, while value may stay null.
        name.getClass();
        this.code = code;
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj instanceof CompositeKey) {
            CompositeKey other = (CompositeKey) obj;
            return this.code == other.code && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.value, other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.code;
        result = 31 * result + this.name.hashCode();
        // A null value adds 0, e.g. code 1, name "a", value null gives 31*1+97=128, then
        // 31*128+0=3968.
        result = 31 * result + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }
}
