package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The uuid of a KPI record, taken from its local date: the same date always gives the same uuid.
 */
public final class KpiUuid {
    public static final Companion Companion = new Companion();

    private KpiUuid() {
    }

    public static final class Companion {
        private Companion() {
        }

        public String from(WeplanDate localDate) {
            String date = localDate.getMillis() + " " + localDate.getTimezone();
            return UUID.nameUUIDFromBytes(date.getBytes(StandardCharsets.UTF_8)).toString();
        }
    }
}
