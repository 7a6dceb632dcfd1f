package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * A record that the SDK takes at one moment on one SIM: when it was taken (DatableKpiSerializer) and
 * the SIM's connection status then (what SyncableEntity.setCommonInfo copies into its row).
 */
public interface Snapshot {
    WeplanDate getDate();

    SimConnectionStatus getSimConnectionStatus();
}
