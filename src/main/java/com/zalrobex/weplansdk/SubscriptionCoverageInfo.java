package com.zalrobex.weplansdk;

import unnamed.NetworkCoverage;

/**
 * Coverage seen for one subscription: of the network, and of the serving cell.
 */
public interface SubscriptionCoverageInfo {
    NetworkCoverage getNetworkCoverage();

    NetworkCoverage getCellCoverage();
}
