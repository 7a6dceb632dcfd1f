package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;

import unnamed.ActivityType;

/**
 * What every KPI event record carries beside its date (EventualDatableKpiSerializer): the policy of
 * its sync JSON, where and how the device was when it was taken. Location is null when unknown.
 */
public interface EventualDatableInfo extends Snapshot {
    SerializationPolicy getSerializationPolicy();

    LocationReadable getLocation();

    ActivityType getMobility();

    boolean isWifiEnabled();

    boolean isDataSubscription();

    CarrierNetworkOffload getCarrierNetworkOffload();
}
