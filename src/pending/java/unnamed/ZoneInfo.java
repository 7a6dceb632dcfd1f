/*
 * Snapshot of a ZoneSource's zone, offset, rules and version, taken once at construction; the
 * rules array is shared by reference with the source.
 */
package unnamed;

import org.joda.time.DateTimeZone;

public final class ZoneInfo {
    public final ZoneSource source;
    public final DateTimeZone zone;
    public final Integer offset;
    public final ZoneRule[] rules;
    public final int version;

    public ZoneInfo(ZoneSource zoneSource) {
        this.source = zoneSource;
        this.zone = zoneSource.zone;
        this.offset = zoneSource.offset;
        this.rules = zoneSource.rules;
        this.version = zoneSource.version;
    }
}
