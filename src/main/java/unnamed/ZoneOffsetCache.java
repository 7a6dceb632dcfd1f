/*
 * Caches a time zone's name key, offset and standard offset for a period that begins at
 * startMillis, with later periods chained through next in ascending start order. Each getter first
 * walks forward to the last chained period whose start is at or before the instant, then fills
 * that period's value from the zone on first use. The zone is queried at the period start, not at
 * the queried instant, so every instant inside one period shares the cached answer.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class ZoneOffsetCache {
    public final DateTimeZone zone;
    public final long startMillis;
    public String nameKey;
    /**
     * Integer.MIN_VALUE marks an offset not yet fetched, so a real offset equal to that value
     * would be fetched again on every call.
     */
    public int offset = Integer.MIN_VALUE;
    public int standardOffset = Integer.MIN_VALUE;
    public ZoneOffsetCache next;

    public ZoneOffsetCache(long startMillis, DateTimeZone zone) {
        this.startMillis = startMillis;
        this.zone = zone;
    }

    public final String getNameKey(long millis) {
        ZoneOffsetCache next = this.next;
        // The recursion never checks the lower bound, so an instant earlier than this period's
        // start is still answered by this period.
        if (next != null && millis >= next.startMillis) {
            return next.getNameKey(millis);
        }
        if (this.nameKey == null) {
            this.nameKey = this.zone.getNameKey(this.startMillis);
        }

        return this.nameKey;
    }

    public final int getOffset(long millis) {
        ZoneOffsetCache next = this.next;
        if (next != null && millis >= next.startMillis) {
            return next.getOffset(millis);
        }
        if (this.offset == Integer.MIN_VALUE) {
            this.offset = this.zone.getOffset(this.startMillis);
        }

        return this.offset;
    }

    public final int getStandardOffset(long millis) {
        ZoneOffsetCache next = this.next;
        if (next != null && millis >= next.startMillis) {
            return next.getStandardOffset(millis);
        }
        if (this.standardOffset == Integer.MIN_VALUE) {
            this.standardOffset = this.zone.getStandardOffset(this.startMillis);
        }

        return this.standardOffset;
    }
}
