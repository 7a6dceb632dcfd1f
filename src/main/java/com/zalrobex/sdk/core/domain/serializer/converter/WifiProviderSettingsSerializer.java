/*
 * Converts WifiProviderSettings to and from a flat Gson JsonObject that has five scalar keys and
 * three string-list keys. serialize reads each getter of the given settings and writes its value
 * under a key. deserialize wraps the object in JsonWifiProviderSettings, whose constructor reads
 * every key once and keeps the values in final fields. Any key that is absent on read falls back
 * to the matching value of DefaultWifiProviderSettings.INSTANCE, so a partial or even empty object
 * still yields complete settings. Both directions parse and write the three lists with one static
 * Gson and one static list Type.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.WifiProviderSettings;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;

/**
 * Keeps no per-instance state, since everything shared is static, so a single instance can be
 * registered and reused for any number of conversions.
 */
public final class WifiProviderSettingsSerializer implements ItemSerializer<WifiProviderSettings> {

    public static final Companion Companion = new Companion(null);
    // Type used to (de)serialize the SSID string lists
    private static final Type listType = new TypeToken<List<? extends String>>() {}.getType();
    private static final Gson gson;

    static {
        // Built with default settings and no custom adapters. Gson instances are thread-safe, so
        // this one serves every serialize call and every JsonWifiProviderSettings constructor.
        Gson converter = new GsonBuilder().create();
        gson = converter;
    }

    /**
     * Exposed statically so the nested JsonWifiProviderSettings parses its lists with the same
     * Gson and Type that serialize writes them with.
     */
    public static final Gson getGson() {
        return gson;
    }

    public static final Type getListType() {
        return listType;
    }

    @Override
    public WifiProviderSettings deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // A null element yields null, not default settings. Any element that is not a JsonObject
        // fails the cast below with ClassCastException.
        if (json == null) {
            return null;
        }
        return new JsonWifiProviderSettings((JsonObject) json);
    }

    @Override
    public JsonElement serialize(WifiProviderSettings src, Type typeOfSrc, JsonSerializationContext context) {
        if (src == null) {
            return null;
        }
        JsonObject jsonObjectNode = new JsonObject();
        jsonObjectNode.addProperty("ssidInfoEnabled", src.isSsidInfoEnabled());
        // The date is flattened to the long from getMillis, which is the same number the
        // constructor later feeds back into a new WeplanDate.
        jsonObjectNode.addProperty("databaseUpdateMillis", src.getDatabaseUpdateDate().getMillis());
        jsonObjectNode.addProperty("unknownWifiValidDays", src.getUnknownWifiValidDays());
        jsonObjectNode.addProperty("knownWifiValidDays", src.getKnownWifiValidDays());
        jsonObjectNode.addProperty("updateOnInvalidation", src.isUpdateOnInvalidation());
        // Each list is written as a JSON array through the shared list Type. The key names match
        // the ones the constructor reads, so a serialize-then-deserialize round trip keeps every
        // value.
        jsonObjectNode.add("wifiOffloadingSsidList", gson.toJsonTree(src.getWifiOffloadingSsidList(), listType));
        jsonObjectNode.add("wifiOffloadingSsidHashList", gson.toJsonTree(src.getWifiOffloadingSsidHashList(), listType));
        jsonObjectNode.add("wifiNormalizedSsidAllowedHashList", gson.toJsonTree(src.getWifiNormalizedSsidAllowedHashList(), listType));
        return jsonObjectNode;
    }

    /**
     * Immutable view over one parsed JsonObject. All parsing happens in the constructor, so the
     * getters never touch JSON, and scalars and Gson-built lists do not follow later edits to the
     * source object.
     */
    public static final class JsonWifiProviderSettings implements WifiProviderSettings {
        private final WeplanDate databaseUpdateDate;
        private final boolean ssidInfoEnabled;
        private final int unknownWifiValidDays;
        private final boolean updateOnInvalidation;
        private final int knownWifiValidDays;
        private final List<String> wifiNormalizedSsidAllowedHashList;
        private final List<String> wifiOffloadingSsidHashList;
        private final List<String> wifiOffloadingSsidList;

        public JsonWifiProviderSettings(JsonObject jsonObjectNode) {
            JsonArray asJsonArray;
            // Only a missing key falls back to the default. A key that is present but JSON null or
            // of the wrong kind makes the Gson getter throw instead. For example
            // {"knownWifiValidDays": 30} gives knownWifiValidDays 30 and every other field from
            // DefaultWifiProviderSettings.INSTANCE.
            JsonElement ssidInfoEnabledValue = jsonObjectNode.get("ssidInfoEnabled");
            Boolean asBoolean = ssidInfoEnabledValue == null ? null : Boolean.valueOf(ssidInfoEnabledValue.getAsBoolean());
            this.ssidInfoEnabled = asBoolean == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.isSsidInfoEnabled() : asBoolean.booleanValue();
            JsonElement databaseUpdateValue = jsonObjectNode.get("databaseUpdateMillis");
            // The stored milliseconds become a fresh WeplanDate, mirroring the getMillis call in
            // serialize.
            WeplanDate weplanDate = databaseUpdateValue == null ? null : new WeplanDate(Long.valueOf(databaseUpdateValue.getAsLong()), null, 2, null);
            this.databaseUpdateDate = weplanDate == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getDatabaseUpdateDate() : weplanDate;
            JsonElement unknownValidDaysValue = jsonObjectNode.get("unknownWifiValidDays");
            Integer asInt = unknownValidDaysValue == null ? null : Integer.valueOf(unknownValidDaysValue.getAsInt());
            this.unknownWifiValidDays = asInt == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getUnknownWifiValidDays() : asInt.intValue();
            JsonElement knownValidDaysValue = jsonObjectNode.get("knownWifiValidDays");
            Integer asInt2 = knownValidDaysValue == null ? null : Integer.valueOf(knownValidDaysValue.getAsInt());
            this.knownWifiValidDays = asInt2 == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getKnownWifiValidDays() : asInt2.intValue();
            JsonElement updateOnInvalidationValue = jsonObjectNode.get("updateOnInvalidation");
            Boolean asBoolean2 = updateOnInvalidationValue == null ? null : Boolean.valueOf(updateOnInvalidationValue.getAsBoolean());
            this.updateOnInvalidation = asBoolean2 == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.isUpdateOnInvalidation() : asBoolean2.booleanValue();
            // asJsonArray is reused for all three list keys and set on both branches each time, so
            // one key's array never carries into the next. A present value that is not an array
            // throws from getAsJsonArray.
            JsonElement jsonValue = jsonObjectNode.get("wifiOffloadingSsidList");
            if (jsonValue == null) {
                asJsonArray = null;
            } else {
                asJsonArray = jsonValue.getAsJsonArray();
            }
            // Gson builds a new List of strings from the array. An empty array gives an empty
            // list, not the default, because only a null result falls back.
            List list2 = asJsonArray == null ? null : (List) WifiProviderSettingsSerializer.getGson().fromJson(asJsonArray, WifiProviderSettingsSerializer.getListType());
            this.wifiOffloadingSsidList = list2 == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getWifiOffloadingSsidList() : list2;
            JsonElement jsonValue2 = jsonObjectNode.get("wifiOffloadingSsidHashList");
            if (jsonValue2 == null) {
                asJsonArray = null;
            } else {
                asJsonArray = jsonValue2.getAsJsonArray();
            }
            List list3 = asJsonArray == null ? null : (List) WifiProviderSettingsSerializer.getGson().fromJson(asJsonArray, WifiProviderSettingsSerializer.getListType());
            this.wifiOffloadingSsidHashList = list3 == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getWifiOffloadingSsidHashList() : list3;
            JsonElement jsonValue3 = jsonObjectNode.get("wifiNormalizedSsidAllowedHashList");
            if (jsonValue3 == null) {
                asJsonArray = null;
            } else {
                asJsonArray = jsonValue3.getAsJsonArray();
            }
            List list4 = asJsonArray == null ? null : (List) WifiProviderSettingsSerializer.getGson().fromJson(asJsonArray, WifiProviderSettingsSerializer.getListType());
            this.wifiNormalizedSsidAllowedHashList = list4 == null ? WifiProviderSettings.DefaultWifiProviderSettings.INSTANCE.getWifiNormalizedSsidAllowedHashList() : list4;
        }

        @Override
        public WeplanDate getDatabaseUpdateDate() {
            return this.databaseUpdateDate;
        }

        @Override
        public int getKnownWifiValidDays() {
            return this.knownWifiValidDays;
        }

        @Override
        public boolean isValid() {
            // Validity is not checked while parsing. It is left to the shared Validator each time
            // this is called, so an object built from odd JSON can exist and report false here.
            return WifiProviderSettings.Validator.validate(this);
        }

        @Override
        public List<String> getWifiOffloadingSsidList() {
            return this.wifiOffloadingSsidList;
        }

        @Override
        public boolean isSsidInfoEnabled() {
            return this.ssidInfoEnabled;
        }

        @Override
        public boolean isUpdateOnInvalidation() {
            return this.updateOnInvalidation;
        }

        @Override
        public int getUnknownWifiValidDays() {
            return this.unknownWifiValidDays;
        }

        @Override
        public List<String> getWifiNormalizedSsidAllowedHashList() {
            return this.wifiNormalizedSsidAllowedHashList;
        }

        @Override
        public List<String> getWifiOffloadingSsidHashList() {
            return this.wifiOffloadingSsidHashList;
        }
    }

    /**
     * Carries no state. The public constructor taking a DefaultConstructorMarker only delegates to
     * the private one and is what the static Companion field above is created through.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
