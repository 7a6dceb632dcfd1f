package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteKpiSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeKpiSettings;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.settings.YoutubeSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CarrierNetworkOffloadSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.EntrySettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.IndoorKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SingleSensorEventSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestConfigSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteSettingsSerializer;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteSettings;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestSettingSerializer;
import unnamed.PingResultSerializer;
import unnamed.Settings2;
import unnamed.Statistics;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.sdk.core.domain.serializer.converter.DeviceIdleStateSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.MediaStateSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SimConnectionStatusSerializer;
import com.zalrobex.sdk.core.domain.controller.data.media.MediaState;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpParamsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpTestPointSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationCellSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PhoneCallBitrateInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingJitterSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingPacketSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingParamsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingRecordSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingRttSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PingSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PowerInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SensorEventInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SensorInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SensorListWindowSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestStreamErrorSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestStreamResultSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestStatsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TestPointSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ThroughputSessionStatsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteAnalysisSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteErrorSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteParamsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TraceRouteResultSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.VideoSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.WebAnalysisSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.YoutubeKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.YoutubeParamsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.YoutubeResultSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.YoutubeSettingsSerializer;
import com.zalrobex.sdk.core.repository.analytics.datasource.local.SdkAnalyticsEventSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CdmaCellIdentitySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CdmaCellSignalStrengthSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CellConnectionInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CellDataSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CellSerializer;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.serializer.converter.GsmCellIdentitySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.GsmCellSignalStrengthSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LteCellIdentitySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LteCellSignalStrengthSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.WcdmaCellIdentitySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.WcdmaCellSignalStrengthSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.KpiGenPolicySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.KpiSyncPolicySerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ProcessStatusInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CameraStatusSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.BasicAmazonCredentialsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DataConnectivityCapabilitiesSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DataConnectivityInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DataConnectivityLinkPropertiesSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ScanWifiSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.WifiDataSerializer;
import com.zalrobex.sdk.core.domain.controller.data.wifi.scan.ScanWifiData;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.serializer.converter.WebAnalysisResultSerializer;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's item serializers by the model type they convert, looked up by GsonSerializer and
 * GsonFactory.
 */
public final class ItemSerializerRegistry {
    public static final Companion COMPANION = new Companion();

    private ItemSerializerRegistry() {
    }

    public static final class Companion {
        private final Map<Class<?>, ItemSerializer<?>> serializers = new HashMap<>();

        private Companion() {
            serializers.put(AnalysisSettings.class, new WebAnalysisSettingsSerializer());
            serializers.put(AnalyticsEvent.class, new SdkAnalyticsEventSerializer());
            serializers.put(CarrierNetworkOffload.class, new CarrierNetworkOffloadSerializer());
            serializers.put(DeviceIdleStatus.class, new DeviceIdleStateSerializer());
            serializers.put(EntrySettings.class, new EntrySettingsSerializer());
            serializers.put(EventParam.class, new SdkAnalyticsEventSerializer.ParamSerializer());
            serializers.put(IndoorKpiSettings.class, new IndoorKpiSettingsSerializer());
            serializers.put(LatencyHttpInfo.class, new LatencyHttpInfoSerializer());
            serializers.put(LatencyHttpKpiSettings.class, new LatencyHttpKpiSettingsSerializer());
            serializers.put(LatencyHttpParams.class, new LatencyHttpParamsSerializer());
            serializers.put(LatencyHttpTestPoint.class, new LatencyHttpTestPointSerializer());
            serializers.put(LocationCellSettings.class, new LocationCellSettingsSerializer());
            serializers.put(LocationReadable.class, new LocationSerializer());
            serializers.put(MediaState.class, new MediaStateSerializer());
            serializers.put(PhoneCallBitrate.class, new PhoneCallBitrateInfoSerializer());
            serializers.put(PhoneCallConsumptionAnalysis.class, new PhoneCallBitrateInfoSerializer.PhoneCallConsumptionAnalysisSerializer());
            serializers.put(PhoneCallWindowAnalysis.class, new PhoneCallBitrateInfoSerializer.PhoneCallWindowAnalysisSerializer());
            serializers.put(PingMetrics.class, new PingResultSerializer());
            serializers.put(PingConfig.class, new PingParamsSerializer());
            serializers.put(PingMetrics.PingStats.Jitter.class, new PingJitterSerializer());
            serializers.put(PingMetrics.PingRecord.class, new PingRecordSerializer());
            serializers.put(PingMetrics.PingStats.Latency.class, new PingRttSerializer());
            serializers.put(PingMetrics.PingStats.PingPacket.class, new PingPacketSerializer());
            serializers.put(PingSettings.class, new PingSettingsSerializer());
            serializers.put(PowerInfo.class, new PowerInfoSerializer());
            serializers.put(SensorEventInfo.class, new SensorEventInfoSerializer());
            serializers.put(SensorInfo.class, new SensorInfoSerializer());
            serializers.put(SensorListWindowSettings.class, new SensorListWindowSettingsSerializer());
            serializers.put(SimConnectionStatus.class, new SimConnectionStatusSerializer());
            serializers.put(SingleSensorEvent.class, new SingleSensorEventSerializer());
            serializers.put(SpeedTestError.class, new SpeedTestStreamErrorSerializer());
            serializers.put(SpeedTestResult.class, new SpeedTestStreamResultSerializer());
            serializers.put(Statistics.class, new SpeedTestStatsSerializer());
            serializers.put(SpeedTestKpiSettings.class, new SpeedTestKpiSettingsSerializer());
            serializers.put(SpeedTestSetting.class, new SpeedTestSettingSerializer());
            serializers.put(Settings2.class, new SpeedTestConfigSerializer());
            serializers.put(TestPoint.class, new TestPointSerializer());
            serializers.put(ThroughputSessionStats.class, new ThroughputSessionStatsSerializer());
            serializers.put(TraceRouteAnalysis.class, new TraceRouteAnalysisSerializer());
            serializers.put(TraceRouteError.class, new TraceRouteErrorSerializer());
            serializers.put(TraceRouteHop.class, new TraceRouteResultSerializer.TraceRouteHopSerializer());
            serializers.put(TraceRouteKpiSettings.class, new TraceRouteKpiSettingsSerializer());
            serializers.put(TraceRouteParams.class, new TraceRouteParamsSerializer());
            serializers.put(TraceRouteProbe.class, new TraceRouteResultSerializer.TraceRouteProbeSerializer());
            serializers.put(TraceRouteProbeResult.class, new TraceRouteResultSerializer.TraceRouteProbeResultSerializer());
            serializers.put(TraceRouteResult.class, new TraceRouteResultSerializer());
            serializers.put(TraceRouteSettings.class, new TraceRouteSettingsSerializer());
            serializers.put(VideoSettings.class, new VideoSettingsSerializer());
            serializers.put(YoutubeKpiSettings.class, new YoutubeKpiSettingsSerializer());
            serializers.put(YoutubeParams.class, new YoutubeParamsSerializer());
            serializers.put(YoutubeResult.class, new YoutubeResultSerializer());
            serializers.put(YoutubeSettings.class, new YoutubeSettingsSerializer());
            serializers.put(CellCdmaIdentity.class, new CdmaCellIdentitySerializer());
            serializers.put(CellCdmaSignalStrength.class, new CdmaCellSignalStrengthSerializer());
            serializers.put(CellConnectionState.class, new CellConnectionInfoSerializer());
            serializers.put(GsmCellIdentity.class, new GsmCellIdentitySerializer());
            serializers.put(GsmCellSignalStrength.class, new GsmCellSignalStrengthSerializer());
            serializers.put(LteCellIdentity.class, new LteCellIdentitySerializer());
            serializers.put(LteCellSignalStrength.class, new LteCellSignalStrengthSerializer());
            serializers.put(WcdmaCellIdentity.class, new WcdmaCellIdentitySerializer());
            serializers.put(WcdmaCellSignalStrength.class, new WcdmaCellSignalStrengthSerializer());
            serializers.put(Cell.class, new CellSerializer());
            serializers.put(CellData.class, new CellDataSerializer());
            serializers.put(KpiGenPolicy.class, new KpiGenPolicySerializer());
            serializers.put(KpiSyncPolicy.class, new KpiSyncPolicySerializer());
            serializers.put(ProcessStatusInfo.class, new ProcessStatusInfoSerializer());
            serializers.put(CameraState.class, new CameraStatusSerializer());
            serializers.put(AmazonCredentials.class, new BasicAmazonCredentialsSerializer());
            serializers.put(DataConnectivity.class, new DataConnectivityInfoSerializer());
            serializers.put(DataConnectivity.Capabilities.class, new DataConnectivityCapabilitiesSerializer());
            serializers.put(DataConnectivity.LinkPropertiesInfo.class, new DataConnectivityLinkPropertiesSerializer());
            serializers.put(ScanWifiData.class, new ScanWifiSerializer());
            serializers.put(IpCapabilities.class, new WifiDataSerializer());
            serializers.put(DownloadSpeedTestStreamResult.class, new SpeedTestStreamResultSerializer());
            serializers.put(UploadSpeedTestStreamResult.class, new SpeedTestStreamResultSerializer());
            serializers.put(AnalysisResult.class, new WebAnalysisResultSerializer());
        }

        /**
         * The serializer for the type, or null when the SDK has none.
         */
        public ItemSerializer<?> find(Class<?> type) {
            return serializers.get(type);
        }
    }
}
