/*
 * Converts Wi-Fi connection data to and from JSON. serialize writes the fields of an AdConfig
 * directly and hands the nested parts (performance, routerInfo, channelInfo) to SERIALIZER, a Gson
 * whose adapters are registered once in the static block. deserialize wraps the incoming object in
 * WifiInfo2. StatsAdapter is the adapter SERIALIZER uses for StatsSource2.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class WifiInfoJsonAdapter implements JsonSerializer, JsonDeserializer {
    public static final Gson SERIALIZER;

    static {
        TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
        // Each registration binds a declared class to its adapter; serialize picks an adapter by
        // passing that class to toJsonTree.
        typeAdapterRegistry.register(StatsSource2.class, new StatsAdapter());
        typeAdapterRegistry.register(UpnpDevice.class, new DeviceInfoSerializer());
        typeAdapterRegistry.register(ChannelInfo.class, new ChannelInfoSerializer());
        SERIALIZER = typeAdapterRegistry.build();
    }

    public static final class StatsAdapter implements JsonSerializer, JsonDeserializer {
        /**
         * Builds one object from up to two groups. A null source or a missing group leaves its
         * keys out, so a source with neither group gives {}.
         */
        @Override
        public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
            StatsSource2 statsSource2 = (StatsSource2) obj;
            JsonObject jsonObject = new JsonObject();
            if (statsSource2 != null) {
                RxStatsProvider rxStatsProvider = statsSource2.getRxStats();
                if (rxStatsProvider != null) {
                    jsonObject.addProperty("rxSuccess", rxStatsProvider.getRxSuccess());
                    jsonObject.addProperty("txSuccess", rxStatsProvider.getTxSuccess());
                    jsonObject.addProperty("txBad", rxStatsProvider.getTxBad());
                    jsonObject.addProperty("txRetries", rxStatsProvider.getTxRetries());
                }
            }
            if (statsSource2 != null) {
                MetricsSource metrics = statsSource2.getMetrics();
                if (metrics != null) {
                    // The four metric values fill the *Avg keys in the order max, average, min,
                    // current.
                    jsonObject.addProperty("rxSuccessfulAvg", metrics.getMaxValue());
                    jsonObject.addProperty("txSuccessfulAvg", metrics.getAverage());
                    jsonObject.addProperty("txLostAvg", metrics.getMinValue());
                    jsonObject.addProperty("txRetriedAvg", metrics.getCurrentValue());
                }
            }
            return jsonObject;
        }

        @Override
        public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
            if (jsonElement != null) {
                // A non-null element must be a JsonObject, or the cast throws.
                return new TransmissionStats((JsonObject) jsonElement);
            }
            return null;
        }
    }

    /**
     * obj must be a non-null AdConfig; no null check is made.
     */
    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        AdConfig adConfig = (AdConfig) obj;
        JsonObject jsonObject = new JsonObject();
        // Strings tested with length() must be non-null. Empty ones are left out, so an empty SSID
        // writes no ssid key.
        if (adConfig.getSsid().length() > 0) {
            jsonObject.addProperty("ssid", adConfig.getSsid());
        }
        String ssidHash = adConfig.getSsidHash();
        if (ssidHash.length() > 0) {
            jsonObject.addProperty("ssidHash", ssidHash);
        }
        String normalizedSsidHash = adConfig.getNormalizedSsidHash();
        if (normalizedSsidHash.length() > 0) {
            jsonObject.addProperty("normalizedSsidHash", normalizedSsidHash);
        }
        // id and cidr use a null test instead, so an empty string is still written.
        String id = adConfig.getId();
        if (id != null) {
            jsonObject.addProperty("id", id);
        }
        if (adConfig.getBssid().length() > 0) {
            jsonObject.addProperty("bssid", adConfig.getBssid());
        }
        // These five fields are always written; band goes through ModeUtils.bandName first.
        jsonObject.addProperty("frequency", adConfig.getFrequency());
        jsonObject.addProperty("linkSpeed", adConfig.getLinkSpeed());
        jsonObject.addProperty("rssi", adConfig.getRssi());
        jsonObject.addProperty("channel", adConfig.getChannel());
        jsonObject.addProperty("band", ModeUtils.bandName(adConfig.getBand()));
        if (adConfig.hasProviderInfo()) {
            jsonObject.addProperty("wifiProvider", adConfig.getWifiProvider());
            jsonObject.addProperty("supportsIpv6", adConfig.supportsIpv6());
            String asn = adConfig.getWifiProviderAsn();
            if (asn.length() > 0) {
                jsonObject.addProperty("wifiProviderAsn", asn);
            }
            String cidr = adConfig.getCidr();
            if (cidr != null) {
                jsonObject.addProperty("cidr", cidr);
            }
        }
        // Written when metrics or rx stats exist. The whole AdConfig is passed as a StatsSource2,
        // so StatsAdapter casts it and writes only the groups that are present.
        if (!(adConfig.getMetrics() == null && adConfig.getRxStats() == null)) {
            jsonObject.add("performance", SERIALIZER.toJsonTree(adConfig, StatsSource2.class));
        }
        Number rxLinkSpeed = adConfig.getRxLinkSpeedMbps();
        if (rxLinkSpeed != null) {
            // For a Double, intValue truncates toward zero, so 866.7 is written as 866.
            jsonObject.addProperty("rxLinkSpeedMbps", rxLinkSpeed.intValue());
        }
        Number maxRxLinkSpeed = adConfig.getMaxSupportedRxLinkSpeedMbps();
        if (maxRxLinkSpeed != null) {
            jsonObject.addProperty("maxSupportedRxLinkSpeedMbps", maxRxLinkSpeed.intValue());
        }
        Number txLinkSpeed = adConfig.getTxLinkSpeedMbps();
        if (txLinkSpeed != null) {
            jsonObject.addProperty("txLinkSpeedMbps", txLinkSpeed.intValue());
        }
        Number maxTxLinkSpeed = adConfig.getMaxSupportedTxLinkSpeedMbps();
        if (maxTxLinkSpeed != null) {
            jsonObject.addProperty("maxSupportedTxLinkSpeedMbps", maxTxLinkSpeed.intValue());
        }
        // standard and security are always written through their value fields.
        jsonObject.addProperty("standard", adConfig.getStandard().value);
        jsonObject.addProperty("security", adConfig.getSecurity().value);
        // This value is boxed, so it has three states: null leaves out the key, while true and
        // false are written.
        Boolean carrierWifi = adConfig.isCarrierWifi();
        if (carrierWifi != null) {
            jsonObject.addProperty("isCarrierWifi", carrierWifi);
        }
        jsonObject.addProperty("isWifiOffloading", adConfig.isWifiOffloading());
        UpnpDevice routerInfo = adConfig.getRouterInfo();
        // getRouterInfo must return non-null; an empty device is left out.
        if (!routerInfo.isEmpty()) {
            jsonObject.add("routerInfo", SERIALIZER.toJsonTree(routerInfo, UpnpDevice.class));
        }
        ChannelInfo channelInfo = adConfig.getChannelInfo();
        if (channelInfo != null) {
            jsonObject.add("channelInfo", SERIALIZER.toJsonTree(channelInfo, ChannelInfo.class));
        }
        return jsonObject;
    }

    /**
     * Unlike StatsAdapter, this method has no null test: the element must be a JsonObject.
     */
    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        return new WifiInfo2((JsonObject) jsonElement);
    }
}
