/*
 * Presents a ReceiverProperty as a float supplier: invoke reads the property's current value and
 * converts it with Number.floatValue. Equality and hashing follow the wrapped property.
 */
package unnamed;

public final class FloatStateAdapter implements FloatSupplier, ValueProvider2 {

    public final ReceiverProperty source;

    public FloatStateAdapter(ReceiverProperty source) {
        this.source = source;
    }

    @Override
    public final AccessibilityActionType getSource() {
        return this.source;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to an object that implements both interfaces and whose getSource equals this
        // source.
        if (!(other instanceof FloatSupplier) || !(other instanceof ValueProvider2)) {
            return false;
        }
        return this.source.equals(((ValueProvider2) other).getSource());
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final float invoke() {
        // A value from get() that is not a Number makes this cast throw ClassCastException.
        return ((Number) this.source.get()).floatValue();
    }
}
