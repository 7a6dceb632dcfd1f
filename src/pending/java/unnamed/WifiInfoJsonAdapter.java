package unnamed;

import java.lang.reflect.Type;

public final class WifiInfoJsonAdapter implements JsonAdapter {
    public static final JsonBuilder SERIALIZER;

    static {
        // Nested stats, router and channel objects are written through this registry, so every
        // type used with SERIALIZER must be registered here.
        TypeAdapterRegistry typeAdapterRegistry = new TypeAdapterRegistry();
        typeAdapterRegistry.register(StatsSource2.class, new StatsAdapter());
        typeAdapterRegistry.register(UpnpDevice.class, new DeviceInfoSerializer());
        typeAdapterRegistry.register(ChannelInfo.class, new ChannelInfoSerializer());
        SERIALIZER = typeAdapterRegistry.build();
    }

    public static final class StatsAdapter implements JsonAdapter {
        @Override
        public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
            StatsSource2 statsSource2 = (StatsSource2) obj;
            JsonObject jsonObject = new JsonObject();
            // Each group of keys is written only when its source is non-null, so a null source
            // gives an empty object.
            if (statsSource2 != null) {
                RxStatsProvider rxStatsProvider = statsSource2.getRxStats();
                if (rxStatsProvider != null) {
                    jsonObject.addInt(rxStatsProvider.getRxSuccess(), "rxSuccess");
                    jsonObject.addInt(rxStatsProvider.getTxSuccess(), "txSuccess");
                    jsonObject.addInt(rxStatsProvider.getTxBad(), "txBad");
                    jsonObject.addInt(rxStatsProvider.getTxRetries(), "txRetries");
                }
            }
            if (statsSource2 != null) {
                MetricsSource metrics = statsSource2.getMetrics();
                if (metrics != null) {
                    jsonObject.addInt(metrics.getMaxValue(), "rxSuccessfulAvg");
                    jsonObject.addInt(metrics.getAverage(), "txSuccessfulAvg");
                    jsonObject.addInt(metrics.getMinValue(), "txLostAvg");
                    jsonObject.addInt(metrics.getCurrentValue(), "txRetriedAvg");
                }
            }
            return jsonObject;
        }

        @Override
        public final Object deserialize(JsonElement jsonElement, Type type, JsonSerializationContext jsonSerializationContext) {
            // A null element gives null; any other element must be a JsonObject.
            if (jsonElement != null) {
                return new TransmissionStats((JsonObject) jsonElement);
            }
            return null;
        }
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonSerializationContext) {
        AdConfig adConfig = (AdConfig) obj;
        JsonObject jsonObject = new JsonObject();
        // getSsid, getBssid, the hash getters, getRouterInfo, getStandard and getSecurity are
        // dereferenced without null checks, so they must return non-null. Empty strings are
        // skipped.
        if (adConfig.getSsid().length() > 0) {
            jsonObject.addString("ssid", adConfig.getSsid());
        }
        String ssidHash = adConfig.getSsidHash();
        if (ssidHash.length() > 0) {
            jsonObject.addString("ssidHash", ssidHash);
        }
        String normalizedSsidHash = adConfig.getNormalizedSsidHash();
        if (normalizedSsidHash.length() > 0) {
            jsonObject.addString("normalizedSsidHash", normalizedSsidHash);
        }
        String id = adConfig.getId();
        // id and cidr may be null and are written only when present.
        if (id != null) {
            jsonObject.addString("id", id);
        }
        if (adConfig.getBssid().length() > 0) {
            jsonObject.addString("bssid", adConfig.getBssid());
        }
        jsonObject.addInt(adConfig.getFrequency(), "frequency");
        jsonObject.addInt(adConfig.getLinkSpeed(), "linkSpeed");
        jsonObject.addInt(adConfig.getRssi(), "rssi");
        jsonObject.addInt(adConfig.getChannel(), "channel");
        jsonObject.addString("band", ModeUtils.bandName(adConfig.getBand()));
        // The provider fields, including supportsIpv6, appear only when hasProviderInfo is true.
        if (adConfig.hasProviderInfo()) {
            jsonObject.addString("wifiProvider", adConfig.getWifiProvider());
            jsonObject.addBoolean("supportsIpv6", adConfig.supportsIpv6());
            String asn = adConfig.getWifiProviderAsn();
            if (asn.length() > 0) {
                jsonObject.addString("wifiProviderAsn", asn);
            }
            String cidr = adConfig.getCidr();
            if (cidr != null) {
                jsonObject.addString("cidr", cidr);
            }
        }
        // The same adConfig is passed as a StatsSource2, so StatsAdapter writes it. "performance"
        // is added when metrics or rx stats exist.
        if (!(adConfig.getMetrics() == null && adConfig.getRxStats() == null)) {
            jsonObject.addElement("performance", SERIALIZER.toJsonTree(adConfig, StatsSource2.class));
        }
        // Link speeds are optional Numbers written through intValue, so fractional values are
        // truncated, e.g. 866.7 becomes 866.
        Number rxLinkSpeed = adConfig.getRxLinkSpeedMbps();
        if (rxLinkSpeed != null) {
            jsonObject.addInt(rxLinkSpeed.intValue(), "rxLinkSpeedMbps");
        }
        Number maxRxLinkSpeed = adConfig.getMaxSupportedRxLinkSpeedMbps();
        if (maxRxLinkSpeed != null) {
            jsonObject.addInt(maxRxLinkSpeed.intValue(), "maxSupportedRxLinkSpeedMbps");
        }
        Number txLinkSpeed = adConfig.getTxLinkSpeedMbps();
        if (txLinkSpeed != null) {
            jsonObject.addInt(txLinkSpeed.intValue(), "txLinkSpeedMbps");
        }
        Number maxTxLinkSpeed = adConfig.getMaxSupportedTxLinkSpeedMbps();
        if (maxTxLinkSpeed != null) {
            jsonObject.addInt(maxTxLinkSpeed.intValue(), "maxSupportedTxLinkSpeedMbps");
        }
        // Standard and security are written as their numeric codes, not as names.
        jsonObject.addInt(adConfig.getStandard().value, "standard");
        jsonObject.addInt(adConfig.getSecurity().value, "security");
        Boolean carrierWifi = adConfig.isCarrierWifi();
        if (carrierWifi != null) {
            jsonObject.addBoolean("isCarrierWifi", carrierWifi);
        }
        jsonObject.addBoolean("isWifiOffloading", adConfig.isWifiOffloading());
        UpnpDevice routerInfo = adConfig.getRouterInfo();
        // routerInfo is omitted when it is empty, not when it is null.
        if (!routerInfo.isEmpty()) {
            jsonObject.addElement("routerInfo", SERIALIZER.toJsonTree(routerInfo, UpnpDevice.class));
        }
        ChannelInfo channelInfo = adConfig.getChannelInfo();
        if (channelInfo != null) {
            jsonObject.addElement("channelInfo", SERIALIZER.toJsonTree(channelInfo, ChannelInfo.class));
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonSerializationContext jsonSerializationContext) {
        // Casts without checking: a non-object element throws ClassCastException.
        return new WifiInfo2((JsonObject) jsonElement);
    }
}
