package com.zalrobex.weplansdk;

/**
 * A location of the SDK's KPI records, with how many fixes an hour its client gave (short and
 * custom windows), null when not counted.
 */
public interface Location {
    Double getEventsPerHourShort();

    Double getEventsPerHourCustom();
}
