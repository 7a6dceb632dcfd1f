/*
 * Defines an abstract date-time field built on Joda types such as DateTimeFieldType and LocalDate.
 * Subclasses supply getting, setting, rounding, text conversion and range queries. Three methods
 * have defaults that route to other members. getMaximumValueForValue defers to
 * getMaximumValueForMillis, which defers to getMaximumValue, and setValue forwards to set.
 */
package unnamed;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.LocalDate;

public abstract class DateTimeFieldBase
{
    public DateTimeFieldBase() {
    }

    public abstract long add(final int p0, final long p1);
    
    public abstract int get(final long p0);
    
    public abstract String getAsShortText(final int p0, final Locale p1);
    
    public abstract String getAsTextForValue(final int p0, final Locale p1);
    
    public abstract String getAsShortTextForMillis(final long p0, final Locale p1);
    
    public abstract String getAsShortTextForDate(final LocalDate p0, final Locale p1);
    
    public abstract String getAsText(final long p0, final Locale p1);
    
    public abstract String getAsTextForDate(final LocalDate p0, final Locale p1);
    
    public abstract fm1 getDurationField();
    
    public abstract fm1 getRangeDurationField();
    
    public abstract int getMaximumTextLength(final Locale p0);
    
    public abstract int getMaximumValue();
    
    /**
     * Ignores the instant and returns the field's overall maximum; subclasses with per-instant
     * limits override this.
     */
    public int getMaximumValueForMillis(final long n) {
        return this.getMaximumValue();
    }
    
    /**
     * Ignores the int argument, so a subclass that overrides only getMaximumValueForMillis changes
     * the result of both methods.
     */
    public int getMaximumValueForValue(final long n, final int n2) {
        return this.getMaximumValueForMillis(n);
    }
    
    public abstract int getMinimumValue();
    
    public abstract String getName();
    
    public abstract fm1 getLeapDurationField();
    
    public abstract DateTimeFieldType getType();
    
    public abstract boolean isLeap(final long p0);
    
    public abstract boolean isLenient();
    
    public abstract boolean isSupported();
    
    public abstract long remainder(final long p0);
    
    public abstract long roundCeiling(final long p0);
    
    public abstract long roundFloor(final long p0);
    
    public abstract long set(final int p0, final long p1);
    
    /**
     * Swaps the argument order: setValue(1000L, 5) calls set(5, 1000L), and set takes the value
     * first and the instant second.
     */
    public long setValue(final long n, final int n2) {
        return this.set(n2, n);
    }
    
    public abstract long roundHalfCeiling(final long p0);
    
    public abstract long roundHalfEven(final long p0);
    
    public abstract long roundHalfFloor(final long p0);
    
    public abstract long setText(final long p0, final String p1, final Locale p2);

    /**
     * The kind argument is accepted and ignored.
     */
    public DateTimeFieldBase(final int kind) {
    }
}
