package unnamed;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.CallStatus;
import com.zalrobex.weplansdk.CallType;
import com.zalrobex.weplansdk.CameraState;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.CellEnvironment;
import com.zalrobex.weplansdk.ConnectionType;
import com.zalrobex.weplansdk.DataActivity;
import com.zalrobex.weplansdk.DataConnectivity;
import com.zalrobex.weplansdk.DeviceSnapshot;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.EventualDatableInfo;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.ProcessStatusInfo;
import com.zalrobex.weplansdk.ScreenState;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.ServiceStateSnapshot;
import com.zalrobex.weplansdk.SimConnectionStatus;
import com.zalrobex.weplansdk.TriggerType;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.WebTiming;

/**
 * Written here from its caller (SdkCollectorLambda 24, which hands it to WebAnalysisStore): the
 * web analysis job's finished analysis as the web store takes it, made by IndexedConsumer 28 when
 * the analysis ends. Taken at that moment; the job gets no host test, origin, opinion score or
 * device state (no built file gives an event's device state to a KPI record), so these are the
 * values that the event rows keep for an unknown one.
 */
public final class WebAnalysisSnapshot implements WebSnapshot {
    private final AnalysisResult analysis;
    private final WeplanDate date = new WeplanDate();

    public WebAnalysisSnapshot(AnalysisResult analysis) {
        this.analysis = analysis;
    }

    @Override
    public AnalysisResult getWebAnalysis() {
        return analysis;
    }

    @Override
    public long getDuration() {
        WebTiming timing = analysis.i();
        return timing != null ? timing.getDuration() : 0L;
    }

    @Override
    public WeplanDate getDate() {
        return date;
    }

    @Override
    public String getHostTestId() {
        return "";
    }

    @Override
    public EventOrigin getOrigin() {
        return EventOrigin.Unknown;
    }

    @Override
    public OpinionScore getOpinionScore() {
        return null;
    }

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
}
