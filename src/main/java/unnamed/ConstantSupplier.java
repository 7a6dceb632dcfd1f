/*
 * Wraps one fixed value as a supplier whose get returns that same reference on every call, with
 * value-based equality and hashing, so two wrappers of equal values compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConstantSupplier implements TypedSupplier, Serializable {

    public final Object instance;

    public ConstantSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ConstantSupplier) {
            ConstantSupplier supplier = (ConstantSupplier) object;
            return Intrinsics.areEqual(instance, supplier.instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final int hashCode() {
        // The hash of a one-element array is 31 plus the value's hash, or just 31 when the value
        // is null.
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        return "Suppliers.ofInstance(" + instance + ")";
    }
}
