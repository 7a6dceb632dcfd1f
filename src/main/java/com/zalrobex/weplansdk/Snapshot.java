package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * A dated KPI record (DatableKpiSerializer).
 */
public interface Snapshot {
    WeplanDate getDate();
}
