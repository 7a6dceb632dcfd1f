package com.zalrobex.weplansdk;

import java.util.List;

/**
 * Stores the SIM subscriptions that were created with an account.
 */
public interface SimDataSource<SIM extends SdkSim> {
    void create(SimInfo simInfo, AccountInfo accountInfo);

    List<SIM> getSimSubscriptionList();

    void updateSubscriptionCoverage(SIM sim, SubscriptionCoverageInfo coverageInfo);
}
