package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;

import com.zalrobex.utils.date.WeplanDate;

import java.util.List;

import unnamed.ActivityType;

/**
 * A group of location events that stayed within a limit around one place, as the SDK stores it
 * (SqlLocationGroupDataSource) and syncs it (LocationGroupSyncableSerializer): its start (getDate),
 * sample and end dates, duration, place, how many events it holds, the limit in meters, the Wi-Fi
 * networks seen and the device's mobility.
 */
public interface LocationGroup extends Snapshot {
    WeplanDate getDateSample();

    WeplanDate getDateEnd();

    long getDurationInMillis();

    LocationReadable getLocation();

    int getEventCount();

    int getLimitInMeters();

    List<ScanWifiData> getScanWifiList();

    ActivityType getMobilityStatus();
}
