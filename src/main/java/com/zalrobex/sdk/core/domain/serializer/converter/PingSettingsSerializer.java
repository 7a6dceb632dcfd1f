/*
 * Reads and writes ping test settings as Gson JSON objects. deserialize builds an immutable
 * PingSettingsData whose constructor reads each key in turn and, when the key is absent, copies
 * the matching value from PingSettings.DefaultPingSettings.instance. serialize writes any
 * PingSettings back under the same nine keys. The host list goes through a separate Gson, created
 * lazily on first use and reached through the companion, with one fixed list type used in both
 * directions. A null element or null settings maps to null both ways.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.controller.kpi.ping.model.PingSettings;
import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.IpCapabilities;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.ConnectionType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class PingSettingsSerializer implements ItemSerializer<PingSettings> {

    public static final class Companion {

        /**
         * Forces gsonLazy on the first call. After that every call returns the same Gson, because
         * the lazy holder keeps its first result instead of calling GsonProvider again.
         */
        private final Gson getGson() {
            Object value = gsonLazy.getValue();
            return (Gson) value;
        }

        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Holds GsonProvider.INSTANCE unevaluated, so no Gson is built until the first host list is
     * read or written.
     */
    private static final Lazy gsonLazy = LazyKt.lazy(GsonProvider.INSTANCE);

    public static final Companion companion = new Companion(null);

    /**
     * Captured generic type for a list of strings. fromJson and toJsonTree both use it, so the
     * urlList array is read and written as plain strings.
     */
    private static final Type listType = new TypeToken<List<? extends String>>() {
    }.getType();

    /**
     * Settings fixed at construction. Each getter returns a stored field or delegates to
     * PingSettings.PingSettingsHelper, and nothing changes afterwards.
     */
    public static final class PingSettingsData implements PingSettings {
        private final boolean enabledIpv6Mobile;
        private final List urlList;
        private final float percentageIpv6;
        private final int count;
        private final double intervalMillis;
        private final boolean saveRecords;
        private final int banTimeMinutes;
        private final int packetSize;
        private final boolean enabledIpv6Wifi;

        public PingSettingsData(JsonObject jsonObject) {
            super();
            Boolean mobileValue;
            Boolean wifiValue;
            Float percentageValue;
            Integer countValue;
            Double intervalValue;
            Integer banTimeValue;
            Boolean saveValue;
            Integer packetValue;

            // A key that is present with a JSON null value is not treated as missing. get returns
            // a JsonNull, and getAsBoolean throws instead of falling back. The same holds for each
            // key read below.
            JsonElement mobileElement = jsonObject.get("enabledIpv6Mobile");
            if (mobileElement == null) {
                mobileValue = null;
            }
            else {
                mobileValue = (Boolean) mobileElement.getAsBoolean();
            }
            if (mobileValue == null) {
                // Only the missing-key path reaches this fallback, because getAsBoolean never
                // returns null.
                mobileValue = PingSettings.DefaultPingSettings.instance.isMobileEnabled();
            }
            this.enabledIpv6Mobile = mobileValue.booleanValue();

            JsonElement wifiElement = jsonObject.get("enabledIpv6Wifi");
            if (wifiElement == null) {
                wifiValue = null;
            }
            else {
                wifiValue = (Boolean) wifiElement.getAsBoolean();
            }
            if (wifiValue == null) {
                // The enabledIpv6Wifi key pairs with isIpv6Enabled, both here and in serialize.
                wifiValue = PingSettings.DefaultPingSettings.instance.isIpv6Enabled();
            }
            this.enabledIpv6Wifi = wifiValue.booleanValue();

            JsonElement percentageElement = jsonObject.get("percentageIpv6");
            if (percentageElement == null) {
                percentageValue = null;
            }
            else {
                percentageValue = (Float) percentageElement.getAsFloat();
            }
            if (percentageValue == null) {
                // The percentageIpv6 key pairs with getProbability in both directions. The number
                // is stored as it is, with no scaling.
                percentageValue = PingSettings.DefaultPingSettings.instance.getProbability();
            }
            this.percentageIpv6 = percentageValue.floatValue();

            // Unlike the other keys, urlList is fetched with getAsJsonArray and passed straight to the
            // converter. A null result falls back to the default host list.
            JsonElement urlListElement = jsonObject.getAsJsonArray("urlList");

            // If urlList holds something other than an array, getAsJsonArray fails with a cast
            // error before Gson is reached. An empty array gives an empty list, which is kept and
            // does not fall back to the default hosts.
            List listValue = (List) companion.getGson().fromJson(urlListElement, listType);
            if (listValue == null) {
                listValue = PingSettings.DefaultPingSettings.instance.getHosts();
            }
            this.urlList = listValue;

            JsonElement countElement = jsonObject.get("count");
            if (countElement == null) {
                countValue = null;
            }
            else {
                // Integer keys are read with getAsInt, so a JSON number such as 2.7 is cut to 2.
                countValue = (int) countElement.getAsInt();
            }
            if (countValue == null) {
                countValue = PingSettings.DefaultPingSettings.instance.getCount();
            }
            this.count = countValue.intValue();

            JsonElement intervalElement = jsonObject.get("intervalMillis");
            if (intervalElement == null) {
                intervalValue = null;
            }
            else {
                // The stored value is the key's number divided by 1000, and serialize multiplies
                // it by 1000 again. Reading it as a double keeps the fraction, so 1500 in JSON
                // gives getInterval 1.5 and is written back as 1500.0.
                intervalValue = intervalElement.getAsDouble() / 1000;
            }
            if (intervalValue == null) {
                // The default interval is taken as the default returns it. The division by 1000
                // applies only to the JSON value.
                intervalValue = PingSettings.DefaultPingSettings.instance.getInterval();
            }
            this.intervalMillis = intervalValue.doubleValue();

            JsonElement timeoutElement = jsonObject.get("banTimeMinutes");
            if (timeoutElement == null) {
                banTimeValue = null;
            }
            else {
                banTimeValue = (int) timeoutElement.getAsInt();
            }
            if (banTimeValue == null) {
                // The banTimeMinutes value is what getMaxAttempts returns, and serialize writes
                // getMaxAttempts back under banTimeMinutes. The number passes through unchanged.
                banTimeValue = PingSettings.DefaultPingSettings.instance.getMaxAttempts();
            }
            this.banTimeMinutes = banTimeValue.intValue();

            JsonElement saveRecordsElement = jsonObject.get("saveRecords");
            if (saveRecordsElement == null) {
                saveValue = null;
            }
            else {
                saveValue = (Boolean) saveRecordsElement.getAsBoolean();
            }
            if (saveValue == null) {
                // The saveRecords value is returned by isEnabled and written back from it. This
                // pairing must stay matched with serialize, or a round trip moves the value to
                // another key.
                saveValue = PingSettings.DefaultPingSettings.instance.isEnabled();
            }
            this.saveRecords = saveValue.booleanValue();

            JsonElement packetSizeElement = jsonObject.get("packetSize");
            if (packetSizeElement == null) {
                packetValue = null;
            } else {
                packetValue = (int) packetSizeElement.getAsInt();
            }
            if (packetValue == null) {
                // The packetSize value is returned by getPacketSize and written back from it under
                // the same key.
                packetValue = PingSettings.DefaultPingSettings.instance.getPacketSize();
            }
            this.packetSize = packetValue.intValue();
        }

        @Override // PingSettings
        public int getPacketSize() {
            return this.packetSize;
        }

        @Override // PingSettings
        public IpVersion resolveIpVersion(ConnectionType connectionType, IpCapabilities deviceCapabilities) {
            // The helper works out the IP version from this object on each call. The result is not
            // stored.
            return PingSettings.PingSettingsHelper.resolveIpVersion(this, connectionType, deviceCapabilities);
        }

        @Override // PingSettings
        public int getMaxAttempts() {
            return this.banTimeMinutes;
        }

        @Override // PingSettings
        public List getHosts() {
            return this.urlList;
        }

        @Override // PingSettings
        public boolean isIpv6Enabled() {
            return this.enabledIpv6Wifi;
        }

        @Override // PingSettings
        public double getInterval() {
            return this.intervalMillis;
        }

        @Override // PingSettings
        public String getHost() {
            // The helper derives the single host from the stored list, so the result also follows
            // any default hosts filled in above.
            return PingSettings.PingSettingsHelper.getFirstHost(this);
        }

        @Override // PingSettings
        public boolean isEnabled() {
            return this.saveRecords;
        }

        @Override // PingSettings
        public int getCount() {
            return this.count;
        }

        @Override // PingSettings
        public float getProbability() {
            return this.percentageIpv6;
        }

        @Override // PingSettings
        public boolean isMobileEnabled() {
            return this.enabledIpv6Mobile;
        }

        @Override // PingSettings
        public String toJsonString() {
            // The helper builds the string form from this object.
            return PingSettings.PingSettingsHelper.toJson(this);
        }
    }

    @Override
    public PingSettings deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A null element gives a null PingSettings, and serialize mirrors this. Any other element
        // must be an JsonObject.
        if (json == null) {
            return null;
        }
        // Every PingSettingsData field is filled, either from its key or from a default, so the
        // result has no unset value.
        return new PingSettingsData((JsonObject) json);
    }

    @Override
    public JsonElement serialize(PingSettings src, Type type, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonElements = new JsonObject();
        // Hosts are written as a JSON array through the lazily built Gson, using the same list
        // type that deserialize reads with.
        jsonElements.add("urlList", companion.getGson().toJsonTree(src.getHosts(), listType));
        jsonElements.addProperty("enabledIpv6Mobile", Boolean.valueOf(src.isMobileEnabled()));
        jsonElements.addProperty("enabledIpv6Wifi", Boolean.valueOf(src.isIpv6Enabled()));
        jsonElements.addProperty("percentageIpv6", Float.valueOf(src.getProbability()));
        jsonElements.addProperty("count", Integer.valueOf(src.getCount()));
        jsonElements.addProperty("intervalMillis", Double.valueOf(src.getInterval() * 1000));
        jsonElements.addProperty("banTimeMinutes", Integer.valueOf(src.getMaxAttempts()));
        jsonElements.addProperty("saveRecords", Boolean.valueOf(src.isEnabled()));
        jsonElements.addProperty("packetSize", Integer.valueOf(src.getPacketSize()));
        return jsonElements;
    }
}
