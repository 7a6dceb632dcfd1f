package unnamed;

import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.TimeZone;

/**
 * Computes local day boundaries in the zone the provider returns at each call. Each result is an
 * instant in milliseconds since the epoch.
 */
public final class DayBoundaries {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    public final e52 clock;
    public final e52 zoneProvider;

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
        return new DayBoundaries(this.clock, new i61(zone, 1));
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
        pr2 dayRange = new rr2(-2, 2, 1);
        // The set drops repeated offsets, so each candidate is tried once, and it keeps their
        // insertion order.
        Collection offsets = new LinkedHashSet<>();
        Iterator iterator = dayRange.iterator();
        while (true) {
            qr2 rangeIterator = (qr2) iterator;
            if (!rangeIterator.c) {
                break;
            }
            // One day is 86400000 ms, so step -2 samples the offset 48 hours before local
            // midnight.
            offsets.add(timeZone.getOffset(rangeIterator.nextInt() * 86400000L + timeInMillis));
        }
        // Also keeps the offset at the given time, which may differ from every sampled one.
        offsets.add(timeZone.getOffset(time));
        lt offsetSequence = new lt(1, offsets);
        ng shiftByOffset = new ng(4, utcMidnight);
        fv1 candidates = new fv1(offsetSequence, shiftByOffset, 1);
        ye3 sameDayFilter = new ye3(calendar, era, year, month, day);
        fv1 matching = new fv1(candidates, sameDayFilter, 0);
        ev1 matchingIterator = new ev1(matching);
        // The earliest matching candidate wins; local midnight is the fallback.
        Comparable earliest;
        if (!matchingIterator.hasNext()) {
            earliest = null;
        } else {
            earliest = (Comparable) matchingIterator.next();
            while (matchingIterator.hasNext()) {
                Comparable next = (Comparable) matchingIterator.next();
                if (earliest.compareTo(next) > 0) {
                    earliest = next;
                }
            }
        }
        Long result = (Long) earliest;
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
        return startOfDay(((Number) this.clock.invoke()).longValue());
    }

    // Falls back to the default zone provider when bit 0x2 of flags is set.
    public DayBoundaries(int flags, e52 zoneProvider) {
        // This constructor always uses ze3.b as the clock.
        this(ze3.b, (flags & 2) != 0 ? af3.b : zoneProvider);
    }

    public DayBoundaries(e52 clock, e52 zoneProvider) {
        this.clock = clock;
        this.zoneProvider = zoneProvider;
    }
}
