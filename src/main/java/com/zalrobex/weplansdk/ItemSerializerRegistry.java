package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CarrierNetworkOffloadSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DataInfoSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DeviceIdleStateSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpKpiSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpParamsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LatencyHttpTestPointSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationCellSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationGroupSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PhoneCallSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.PowerInfoSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.SpeedTestStreamErrorSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.StorageStatusSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TemporalIdSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.ThroughputSessionStatsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.VideoSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.WebAnalysisSettingsSerializer;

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
            serializers.put(CarrierNetworkOffload.class, new CarrierNetworkOffloadSerializer());
            serializers.put(DataInfoConfig.class, new DataInfoSettingsSerializer());
            serializers.put(DeviceIdleStatus.class, new DeviceIdleStateSerializer());
            serializers.put(LatencyHttpKpiSettings.class, new LatencyHttpKpiSettingsSerializer());
            serializers.put(LatencyHttpParams.class, new LatencyHttpParamsSerializer());
            serializers.put(LatencyHttpTestPoint.class, new LatencyHttpTestPointSerializer());
            serializers.put(LocationCellSettings.class, new LocationCellSettingsSerializer());
            serializers.put(LocationGroupSettings.class, new LocationGroupSettingsSerializer());
            serializers.put(PhoneCallSettingsInfo.class, new PhoneCallSettingsSerializer());
            serializers.put(PowerInfo.class, new PowerInfoSerializer());
            serializers.put(SpeedTestError.class, new SpeedTestStreamErrorSerializer());
            serializers.put(StorageStatus.class, new StorageStatusSerializer());
            serializers.put(TemporalIdSettings.class, new TemporalIdSettingsSerializer());
            serializers.put(ThroughputSessionStats.class, new ThroughputSessionStatsSerializer());
            serializers.put(VideoSettings.class, new VideoSettingsSerializer());
        }

        /**
         * The serializer for the type, or null when the SDK has none.
         */
        public ItemSerializer<?> find(Class<?> type) {
            return serializers.get(type);
        }
    }
}
