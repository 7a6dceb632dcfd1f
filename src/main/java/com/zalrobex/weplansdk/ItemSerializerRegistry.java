package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.CarrierNetworkOffloadSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DataInfoSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.DeviceIdleStateSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationCellSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.LocationGroupSettingsSerializer;
import com.zalrobex.sdk.core.domain.serializer.converter.TemporalIdSettingsSerializer;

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
            serializers.put(CarrierNetworkOffload.class, new CarrierNetworkOffloadSerializer());
            serializers.put(DataInfoConfig.class, new DataInfoSettingsSerializer());
            serializers.put(DeviceIdleStatus.class, new DeviceIdleStateSerializer());
            serializers.put(LocationCellSettings.class, new LocationCellSettingsSerializer());
            serializers.put(LocationGroupSettings.class, new LocationGroupSettingsSerializer());
            serializers.put(TemporalIdSettings.class, new TemporalIdSettingsSerializer());
        }

        /**
         * The serializer for the type, or null when the SDK has none.
         */
        public ItemSerializer<?> find(Class<?> type) {
            return serializers.get(type);
        }
    }
}
