package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;

import unnamed.ActivityType;

/**
 * Written here for its users (the records of the web analysis job, the ping, trace route, speed and
 * video tests; the record base that EventualDatableKpiSerializer reads back): an event record of which only the date is known, each other
 * member at the value that the event rows keep for an unknown one (EventSyncableEntity). A user overrides
 * what it knows.
 */
public abstract class UnknownEvent implements EventualDatableInfo {
    @Override
    public SimConnectionStatus getSimConnectionStatus() {
        return SimConnectionStatus.Unknown.INSTANCE;
    }

    @Override
    public SerializationPolicy getSerializationPolicy() {
        return SerializationPolicy.Default.INSTANCE;
    }

    @Override
    public LocationReadable getLocation() {
        return null;
    }

    @Override
    public ActivityType getMobility() {
        return ActivityType.UNKNOWN;
    }

    @Override
    public boolean isWifiEnabled() {
        return false;
    }

    @Override
    public boolean isDataSubscription() {
        return true;
    }

    @Override
    public CarrierNetworkOffload getCarrierNetworkOffload() {
        return CarrierNetworkOffload.Default.INSTANCE;
    }

    @Override
    public String getCallId() {
        return null;
    }

    @Override
    public CallStatus getCallStatus() {
        return CallStatus.Unknown;
    }

    @Override
    public CallType getCallType() {
        return CallType.None;
    }

    @Override
    public CameraState getCameraStatus() {
        return CameraState.Unknown.INSTANCE;
    }

    @Override
    public CellEnvironment getCellEnvironment() {
        return null;
    }

    @Override
    public Cell getCellSdk() {
        return null;
    }

    @Override
    public ConnectionType getConnection() {
        return ConnectionType.UNKNOWN;
    }

    @Override
    public DataActivity getDataActivity() {
        return DataActivity.UNKNOWN;
    }

    @Override
    public DataConnectivity getDataConnectivity() {
        return DataConnectivity.Unknown.INSTANCE;
    }

    @Override
    public DeviceSnapshot getDeviceSnapshot() {
        return DeviceSnapshot.Unknown.INSTANCE;
    }

    @Override
    public String getEncryptedForegroundApp() {
        return null;
    }

    @Override
    public MediaState getMediaState() {
        return MediaState.UnknownState.instance;
    }

    @Override
    public ProcessStatusInfo getProcessStatusInfo() {
        return ProcessStatusInfo.Unknown.INSTANCE;
    }

    @Override
    public ScreenState getScreenState() {
        return ScreenState.UNKNOWN;
    }

    @Override
    public ServiceStateSnapshot getServiceState() {
        return ServiceStateSnapshot.Unknown.INSTANCE;
    }

    @Override
    public TriggerType getTrigger() {
        return TriggerType.Unknown;
    }

    @Override
    public IpCapabilities getWifiData() {
        return null;
    }

    @Override
    public Boolean hasWifiSameSubscriptionId() {
        return null;
    }

    @Override
    public boolean isGeoReferenced() {
        return EventualDatableInfo.DefaultImpls.isGeoReferenced(this);
    }

    /** A KPI record's host test id, origin and opinion score, for its users that know none of them. */
    public String getHostTestId() {
        return "";
    }

    public EventOrigin getOrigin() {
        return EventOrigin.Unknown;
    }

    public OpinionScore getOpinionScore() {
        return null;
    }
}
