package com.zalrobex.utils.date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The SDK's instant: milliseconds since the epoch with the id of the time zone it was taken in
 * (the device's zone when none is given), over Joda-Time.
 */
public final class WeplanDate {
    private final long millis;
    private final String timezone;

    public WeplanDate(Long millis, String timezone) {
        this.millis = millis != null ? millis : System.currentTimeMillis();
        this.timezone = timezone != null ? timezone : DateTimeZone.getDefault().getID();
    }

    public WeplanDate(Long millis) {
        this(millis, null);
    }

    /** Now, in the device's zone. */
    public WeplanDate() {
        this((Long) null, null);
    }

    /** Parses an ISO date or date-time (such as a security patch level, "2021-06-01"). */
    public WeplanDate(String isoDate) {
        this(DateTime.parse(isoDate).getMillis(), null);
    }

    /** kotlin's form with defaults: bit 1 of mask leaves millis to now, bit 2 the zone to the device's. */
    public WeplanDate(Long millis, String timezone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : millis, (mask & 2) != 0 ? null : timezone);
    }

    public long getMillis() {
        return millis;
    }

    public String getTimezone() {
        return timezone;
    }

    private DateTime dateTime() {
        DateTimeZone zone;
        try {
            zone = DateTimeZone.forID(timezone);
        } catch (IllegalArgumentException e) {
            zone = DateTimeZone.UTC;
        }
        return new DateTime(millis, zone);
    }

    /** The same instant in the device's zone. */
    public WeplanDate toLocalDate() {
        return new WeplanDate(millis, DateTimeZone.getDefault().getID());
    }

    public WeplanDate plusHours(int hours) {
        return new WeplanDate(dateTime().plusHours(hours).getMillis(), timezone);
    }

    public WeplanDate minusDays(int days) {
        return new WeplanDate(dateTime().minusDays(days).getMillis(), timezone);
    }

    /** The same time one period (a day) later. */
    public WeplanDate next() {
        return new WeplanDate(dateTime().plusDays(1).getMillis(), timezone);
    }

    /** The start of this date's period (its day), in its own zone. */
    public WeplanDate startOfPeriod() {
        return new WeplanDate(dateTime().withTimeAtStartOfDay().getMillis(), timezone);
    }

    public boolean isBefore(WeplanDate other) {
        return millis < other.millis;
    }

    public boolean isBeforeNow() {
        return millis < WeplanDateUtils.nowMillis();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WeplanDate && ((WeplanDate) o).millis == millis && ((WeplanDate) o).timezone.equals(timezone);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis) * 31 + timezone.hashCode();
    }

    @Override
    public String toString() {
        return dateTime().toString();
    }
}
