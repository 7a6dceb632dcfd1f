package unnamed;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;

/**
 * Computes local day boundaries in the zone the provider returns at each call. Each result is an
 * instant in milliseconds since the epoch.
 */
public final class DayBoundaries {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public final Function0<Long> clock;
    public final Function0<TimeZone> zoneProvider;

    /**
     * Reads the zone provider on every call, so a later zone change affects later results.
     */
    public final Calendar newCalendar(long time) {
        Calendar calendar = Calendar.getInstance((TimeZone) this.zoneProvider.invoke());
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * Rounds to the start of the day both before and after the add, so the result lands on a day
     * start even when a zone transition falls in between. Field 5 is DAY_OF_MONTH, which rolls
     * into other months and years, and days may be negative.
     */
    public final long addDays(int days, long time) {
        Calendar calendar = newCalendar(startOfDay(time));
        calendar.add(5, days);
        return startOfDay(calendar.getTimeInMillis());
    }

    /**
     * Reads the zone provider once and hands that zone to the new instance, which shares this
     * clock.
     */
    public final DayBoundaries withFixedZone() {
        final TimeZone zone = (TimeZone) this.zoneProvider.invoke();
        return new DayBoundaries(this.clock, () -> zone);
    }

    public final long startOfDay(long time) {
        Calendar calendar = newCalendar(time);
        // Fields 0, 1, 2 and 5 are ERA, YEAR, MONTH and DAY_OF_MONTH, taken before the time fields
        // are cleared.
        int era = calendar.get(0);
        int year = calendar.get(1);
        int month = calendar.get(2);
        int day = calendar.get(5);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        // UTC midnight of the same calendar date, built from a cleared calendar so no time or zone
        // offset remains.
        Calendar utcCalendar = Calendar.getInstance(UTC);
        utcCalendar.clear();
        utcCalendar.set(0, era);
        utcCalendar.set(1, year);
        utcCalendar.set(2, month);
        utcCalendar.set(5, day);
        final long utcMidnight = utcCalendar.getTimeInMillis();
        final TimeZone timeZone = calendar.getTimeZone();
        // Offsets in effect from two days before to two days after local midnight, plus the one at the given time.
        // The set drops repeated offsets, so each candidate is tried once, and it keeps their
        // insertion order.
        Collection<Integer> offsets = new LinkedHashSet<>();
        for (int step = -2; step <= 2; step++) {
            // One day is 86400000 ms, so step -2 samples the offset 48 hours before local
            // midnight.
            offsets.add(timeZone.getOffset(step * 86400000L + timeInMillis));
        }
        // Also keeps the offset at the given time, which may differ from every sampled one.
        offsets.add(timeZone.getOffset(time));
        // Each offset gives a candidate midnight; only those that fall on the same local date
        // count. The earliest matching candidate wins; local midnight is the fallback.
        Long earliest = null;
        Iterator<Integer> iterator = offsets.iterator();
        while (iterator.hasNext()) {
            long candidate = utcMidnight - iterator.next();
            calendar.setTimeInMillis(candidate);
            if (calendar.get(0) == era && calendar.get(1) == year && calendar.get(2) == month && calendar.get(5) == day
                    && (earliest == null || earliest > candidate)) {
                earliest = candidate;
            }
        }
        Long result = earliest;
        if (result != null) {
            return result;
        }
        return timeInMillis;
    }

    /**
     * HOUR_OF_DAY (11) takes 0 to 23. Seconds and milliseconds are cleared.
     */
    public final long timeOfDay(int hour, int minute, long time) {
        Calendar calendar = newCalendar(startOfDay(time));
        calendar.set(11, hour);
        calendar.set(12, minute);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    public final long startOfToday() {
        return startOfDay(this.clock.invoke());
    }

    // Falls back to the default zone provider when bit 0x2 of flags is set.
    public DayBoundaries(int flags, Function0<TimeZone> zoneProvider) {
        // This constructor always uses the system clock.
        this(System::currentTimeMillis, (flags & 2) != 0 ? TimeZone::getDefault : zoneProvider);
    }

    public DayBoundaries(Function0<Long> clock, Function0<TimeZone> zoneProvider) {
        this.clock = clock;
        this.zoneProvider = zoneProvider;
    }
}
