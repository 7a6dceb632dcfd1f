package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;

import unnamed.ActivityType;

/**
 * What every KPI event record carries beside its date (EventualDatableKpiSerializer): the policy of
 * its sync JSON, where and how the device was when it was taken. Location is null when unknown.
 * The first commit's whole EventSyncableEntity names it EventSnapshot (it implements every member,
 * and its rows' snapshots are these records); the cell, call, screen, service, device, process,
 * media and trigger members are the ones that entity and the KPI serializers read. The cell
 * environment, Wi-Fi data, call id, foreground app and shared-subscription flag may be null.
 */
public interface EventualDatableInfo extends Snapshot {
    SerializationPolicy getSerializationPolicy();

    LocationReadable getLocation();

    ActivityType getMobility();

    boolean isWifiEnabled();

    boolean isDataSubscription();

    CarrierNetworkOffload getCarrierNetworkOffload();

    String getCallId();

    CallStatus getCallStatus();

    CallType getCallType();

    CameraState getCameraStatus();

    CellEnvironment getCellEnvironment();

    Cell getCellSdk();

    ConnectionType getConnection();

    DataActivity getDataActivity();

    DataConnectivity getDataConnectivity();

    DeviceSnapshot getDeviceSnapshot();

    String getEncryptedForegroundApp();

    MediaState getMediaState();

    ProcessStatusInfo getProcessStatusInfo();

    ScreenState getScreenState();

    ServiceStateSnapshot getServiceState();

    TriggerType getTrigger();

    IpCapabilities getWifiData();

    Boolean hasWifiSameSubscriptionId();

    boolean isGeoReferenced();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The record has a valid location. */
        public static boolean isGeoReferenced(EventualDatableInfo info) {
            LocationReadable location = info.getLocation();
            return location != null && location.isValid();
        }
    }
}
