/*
 * A time field whose value cycles from 0 to fieldCount - 1, where fieldCount is how many units fit
 * in the range field. For example, a 1000 ms unit in a 60000 ms range gives 60 values, 0 to 59.
 * get and set work on instants by plain division, and the constructor rejects an imprecise range
 * or one shorter than two units.
 */
package unnamed;

import org.joda.time.DateTimeFieldType;

public class PreciseRangeField extends PreciseDurationFieldBase {
    public final int fieldCount;
    public final TimeDurationField rangeField;

    public PreciseRangeField(DateTimeFieldType dateTimeFieldType, TimeDurationField preciseDurationField, TimeDurationField effectiveRangeField) {
        super(dateTimeFieldType, preciseDurationField);
        if (!effectiveRangeField.isPrecise()) {
            ErrorLog.illegalArgument("Range duration field must be precise");
            throw null;
        }
        // Integer division drops any remainder, so a 90000 ms range over a 60000 ms unit gives 1
        // and is rejected below.
        this.fieldCount = (int) (effectiveRangeField.getUnitMillis() / this.unitMillis);
        if (this.fieldCount >= 2) {
            this.rangeField = effectiveRangeField;
            return;
        }
        ErrorLog.illegalArgument("The effective range must be at least 2");
        throw null;
    }

    @Override
    public final long set(int value, long instant) {
        FieldChecks.verifyBounds(this, value, 0, this.fieldCount - 1);
        // Moves by whole units from the current value. Instant 61500 has value 1, so setting 5
        // adds 4 * 1000 and gives 65500.
        return (((long) (value - get(instant))) * this.unitMillis) + instant;
    }

    @Override
    public final int get(long instant) {
        int range = this.fieldCount;
        long unit = this.unitMillis;
        // A negative instant is shifted by one before dividing, so values still step down from
        // fieldCount - 1. With 60 values, 61500 gives 1, -1 and -1000 both give 59, and -1001
        // gives 58.
        return instant >= 0 ? (int) ((instant / unit) % ((long) range)) : (range - 1) + ((int) (((instant + 1) / unit) % ((long) range)));
    }

    @Override
    public final int getMaximumValue() {
        return this.fieldCount - 1;
    }

    @Override
    public final TimeDurationField getRangeDurationField() {
        return this.rangeField;
    }
}
