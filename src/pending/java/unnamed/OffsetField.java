/*
 * Shifts each value of a delegate date-time field by a fixed non-zero offset. Reads add the
 * offset, set subtracts it before delegating, and the reported range is the delegate's range moved
 * the same way. Rounding, remainder, leap and duration queries pass straight through, since the
 * offset changes values, not instants.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public final class OffsetField extends DelegatingField {
    public final int offset;
    public final int maxValue;
    public final int minValue;

    public OffsetField(DelegatingField field, DateTimeFieldType type, int offset) {
        super(field, type);
        // A zero offset never yields an instance: after fail, the constructor throws.
        if (offset == 0) {
            Logger4.fail("The offset cannot be zero");
            throw null;
        }
        this.offset = offset;
        // The shifted bounds follow the delegate's: a 0..23 field with offset 1 reports 1..24.
        if (Integer.MIN_VALUE < field.getMinimumValue() + offset) {
            this.minValue = field.getMinimumValue() + offset;
        } else {
            this.minValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > field.getMaximumValue() + offset) {
            this.maxValue = field.getMaximumValue() + offset;
        } else {
            this.maxValue = Integer.MAX_VALUE;
        }
    }

    @Override
    public final int get(long instant) {
        return delegate.get(instant) + offset;
    }

    @Override
    public final int getMinimumValue() {
        return minValue;
    }

    @Override
    public final int getMaximumValue() {
        return maxValue;
    }

    @Override
    public final DurationField getDurationField() {
        return delegate.getDurationField();
    }

    @Override
    public final boolean isLeap(long instant) {
        return delegate.isLeap(instant);
    }

    @Override
    public final long remainder(long instant) {
        return delegate.remainder(instant);
    }
    
    @Override
    public final long roundFloor(long instant) {
        return delegate.roundFloor(instant);
    }
    
    @Override
    public final long roundCeiling(long instant) {
        return delegate.roundCeiling(instant);
    }
    
    @Override
    public final long roundHalfFloor(long instant) {
        return delegate.roundHalfFloor(instant);
    }
    
    @Override
    public final long roundHalfCeiling(long instant) {
        return delegate.roundHalfCeiling(instant);
    }
    
    @Override
    public final long roundHalfEven(long instant) {
        return delegate.roundHalfEven(instant);
    }

    @Override
    public final long set(int value, long instant) {
        // The value is checked in shifted terms, then unshifted: with offset 1, set(24) passes the
        // check and becomes delegate.set(23).
        AppUtils.checkFieldRange(this, value, minValue, maxValue);
        int newValue = value - offset;
        return delegate.set(newValue, instant);
    }

    @Override
    public final long add(int amount, long instant) {
        // super.add computes the new instant; the shifted value at that instant must still lie
        // within minValue..maxValue before it is returned.
        long newInstant = super.add(amount, instant);
        AppUtils.checkFieldRange(this, get(newInstant), minValue, maxValue);
        return newInstant;
    }
}
