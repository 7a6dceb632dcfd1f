package com.zalrobex.weplansdk;

import java.util.List;

/**
 * The device's SIM subscriptions and the ones the SDK has created with an account.
 */
public interface SimRepository {
    List<SimSubscription> getSubscriptionList();

    void create(SimSubscription simSubscription, AccountInfo accountInfo);
}
