package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * A temporary id given to the device for one relation line plan (RLP), with its creation date.
 */
public interface TemporalId {
    String getId();

    String getRlpId();

    WeplanDate getCreationDate();
}
