package com.zalrobex.weplansdk;

/**
 * What a store needs to know about the SIM an event belongs to when it saves the event.
 */
public interface LocationCellQuery {
    int getSubscriptionId();
}
