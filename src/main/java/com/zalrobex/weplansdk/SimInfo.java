package com.zalrobex.weplansdk;

/**
 * What the phone tells of one SIM subscription.
 */
public interface SimInfo {
    String getSimId();

    String getCarrierName();

    String getDisplayName();

    int getSubscriptionId();

    int getMnc();

    int getMcc();

    String getCountryIso();
}
