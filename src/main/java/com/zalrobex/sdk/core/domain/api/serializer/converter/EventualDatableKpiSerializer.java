package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.zalrobex.sdk.core.domain.controller.data.location.LocationReadable;
import com.zalrobex.utils.date.WeplanDate;
import com.zalrobex.weplansdk.CarrierNetworkOffload;
import com.zalrobex.weplansdk.EventualDatableInfo;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.SerializationPolicy;
import com.zalrobex.weplansdk.UnknownEvent;

import java.lang.reflect.Type;
import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.ActivityType;

/**
 * Writes the fields that every KPI event record shares (EventualDatableInfo) into the object that the
 * KPI's own serializer then completes. Each field goes under a key that the caller may rename, and each
 * group of fields can be left out; the record's serialization policy is kept by withPolicy.
 */
public final class EventualDatableKpiSerializer implements JsonSerializer<EventualDatableInfo> {

    /** The keys, in the constructor's order; the last one is the mobility key ("mobilityStatus" for ping). */
    private static final String[] DEFAULT_KEYS = {"timestamp", "timezone", "trigger", "location", "cellData",
            "cellFallback", "neighbouringCells", "secondaryCells", "wifiData", "wifiEnabled", "connectionType",
            "dataConnectivity", "device", "serviceState", "screenStatus", "callStatus", "callType", "callId",
            "processInfo", "isDataSubscription", "dataActivity", "carrierNetworkOffload", "wifiSharingSubscriptionId",
            "mobility"};
    private static final int TIMESTAMP = 0;
    private static final int TIMEZONE = 1;
    private static final int LOCATION = 3;
    private static final int WIFI_ENABLED = 9;
    private static final int DATA_SUBSCRIPTION = 19;
    private static final int CARRIER_NETWORK_OFFLOAD = 21;
    private static final int MOBILITY = 23;

    /**
     * The groups that can be left out, in the constructor's order after the keys. Location is the
     * third (bit 26 of the first mask, as in the older event reader, AdInfoSerializer): ping's form
     * leaves out the first and the third, cell data and location, and writes them in its own cellData.
     */
    private static final int INCLUDE_CELL_DATA = 0;
    private static final int INCLUDE_NETWORK = 1;
    private static final int INCLUDE_MOBILITY = 4;
    private static final int INCLUDE_WIFI = 5;
    private static final int INCLUDE_LOCATION = 2;
    /** Groups that the phone call serializer turns on and off by name and that no field written here belongs to yet. */
    private static final int INCLUDE_COVERAGE = 3;
    private static final int INCLUDE_CONNECTION = 6;
    private static final int INCLUDE_VOLTE = 7;
    private static final int INCLUDE_VO_WIFI = 8;
    private static final int INCLUDE_NR_STATE = 9;
    private static final int INCLUDE_NR_FREQUENCY_RANGE = 10;
    private static final int INCLUDE_FOREGROUND_APP = 11;
    private static final int FLAG_COUNT = 16;

    private static final Lazy gsonLazy = LazyKt.lazy(() -> GsonFactory.Companion.create(
            Arrays.asList(LocationReadable.class, CarrierNetworkOffload.class)));

    private final String[] keys;
    private final boolean[] included;
    private SerializationPolicy policy;

    public EventualDatableKpiSerializer(String[] keys, boolean[] included, SerializationPolicy policy) {
        this.keys = keys;
        this.included = included;
        this.policy = policy;
    }

    /**
     * The form Kotlin gives a constructor with defaults: each bit of the two masks set means that
     * argument takes its default (the key's own name; the group included; no policy).
     */
    public EventualDatableKpiSerializer(String k0, String k1, String k2, String k3, String k4, String k5, String k6,
            String k7, String k8, String k9, String k10, String k11, String k12, String k13, String k14, String k15,
            String k16, String k17, String k18, String k19, String k20, String k21, String k22, String k23,
            boolean f0, boolean f1, boolean f2, boolean f3, boolean f4, boolean f5, boolean f6, boolean f7,
            boolean f8, boolean f9, boolean f10, boolean f11, boolean f12, boolean f13, boolean f14, boolean f15,
            SerializationPolicy policy, int mask, int mask2, DefaultConstructorMarker marker) {
        this(new String[]{k0, k1, k2, k3, k4, k5, k6, k7, k8, k9, k10, k11, k12, k13, k14, k15, k16, k17, k18, k19,
                k20, k21, k22, k23}, new boolean[]{f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14,
                f15}, (mask2 & 256) != 0 ? null : policy);
        for (int i = 0; i < DEFAULT_KEYS.length; i++) {
            if ((mask & (1 << i)) != 0) {
                keys[i] = DEFAULT_KEYS[i];
            }
        }
        for (int i = 0; i < FLAG_COUNT; i++) {
            int bit = DEFAULT_KEYS.length + i;
            int bits = bit < 32 ? mask : mask2;
            if ((bits & (1 << (bit % 32))) != 0) {
                included[i] = true;
            }
        }
    }

    public EventualDatableKpiSerializer() {
        this(DEFAULT_KEYS.clone(), new boolean[FLAG_COUNT], null);
        Arrays.fill(included, true);
    }

    /**
     * The cell data group, the first, which the array forms of ping, global throughput and indoor
     * leave out (ping's calls name it setBatchMode).
     */
    public void setCellDataIncluded(boolean included) {
        this.included[INCLUDE_CELL_DATA] = included;
    }

    /** The location group, which the array forms of ping and global throughput write inside their own cellData (ping's setBatchFields). */
    public void setLocationIncluded(boolean included) {
        this.included[INCLUDE_LOCATION] = included;
    }

    /** The Wi-Fi group (wifiEnabled), which the array form of cell data leaves out because it writes its own Wi-Fi fields. */
    public void setWifiIncluded(boolean included) {
        this.included[INCLUDE_WIFI] = included;
    }

    /**
     * The network group, which the array forms of global throughput and indoor leave out because they
     * write networkType and coverageType themselves; cell data's serializer calls it setAsArray, the
     * fourth group its batch form turns on beside cells, location and Wi-Fi (which group that name is,
     * no file says). No field of the record's base is written for it yet: EventualDatableInfo carries
     * no network.
     */
    public void setNetworkIncluded(boolean included) {
        this.included[INCLUDE_NETWORK] = included;
    }

    /** The mobility group (the phone call serializer's setSerializeMobility). */
    public void setMobilityIncluded(boolean included) {
        this.included[INCLUDE_MOBILITY] = included;
    }

    public void setSerializeCoverage(boolean included) {
        this.included[INCLUDE_COVERAGE] = included;
    }

    public void setSerializeConnection(boolean included) {
        this.included[INCLUDE_CONNECTION] = included;
    }

    public void setSerializeVolte(boolean included) {
        this.included[INCLUDE_VOLTE] = included;
    }

    public void setSerializeVoWifi(boolean included) {
        this.included[INCLUDE_VO_WIFI] = included;
    }

    public void setSerializeNrState(boolean included) {
        this.included[INCLUDE_NR_STATE] = included;
    }

    public void setSerializeNrFrequencyRange(boolean included) {
        this.included[INCLUDE_NR_FREQUENCY_RANGE] = included;
    }

    public void setSerializeForegroundApp(boolean included) {
        this.included[INCLUDE_FOREGROUND_APP] = included;
    }

    /** The key of the mobility field ("mobility" in ping's batch form, "mobilityStatus" in its array form). */
    public void setMobilityKey(String key) {
        this.keys[MOBILITY] = key;
    }

    /** Keeps the record's policy for this serialization and hands back this serializer. */
    public EventualDatableKpiSerializer withPolicy(SerializationPolicy policy) {
        this.policy = policy;
        return this;
    }

    @Override
    public JsonElement serialize(EventualDatableInfo info, Type type, JsonSerializationContext context) {
        if (info == null) {
            return null;
        }
        Gson gson = (Gson) gsonLazy.getValue();
        // The date fields and the record's uuid come from the dated base, as the older event reader
        // (AdInfoSerializer over AdJsonBuilder) starts its object.
        JsonObject json = (JsonObject) new DatableKpiSerializer(keys[TIMESTAMP], keys[TIMEZONE]).serializeDatable(info, type, context);
        LocationReadable location = info.getLocation();
        if (included[INCLUDE_LOCATION] && location != null) {
            json.add(keys[LOCATION], gson.toJsonTree(location, LocationReadable.class));
        }
        if (included[INCLUDE_MOBILITY]) {
            json.addProperty(keys[MOBILITY], info.getMobility().code);
        }
        if (included[INCLUDE_WIFI]) {
            json.addProperty(keys[WIFI_ENABLED], info.isWifiEnabled());
        }
        json.addProperty(keys[DATA_SUBSCRIPTION], info.isDataSubscription());
        json.add(keys[CARRIER_NETWORK_OFFLOAD], gson.toJsonTree(info.getCarrierNetworkOffload(), CarrierNetworkOffload.class));
        return json;
    }

    /**
     * The record's base read back from the keys that serialize writes (its date, location, mobility,
     * Wi-Fi enabled, data subscription and carrier offload); what serialize does not write reads as
     * unknown. Null for JSON that is no object or has no date (PhoneCallEventualDatableInfoSerializer's
     * call start then reads as none).
     */
    public EventualDatableInfo deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
        if (element == null || !element.isJsonObject() || !element.getAsJsonObject().has(keys[TIMESTAMP])) {
            return null;
        }
        return new Stored(element.getAsJsonObject(), keys, (Gson) gsonLazy.getValue());
    }

    private static final class Stored extends UnknownEvent {
        private final WeplanDate date;
        private final LocationReadable location;
        private final ActivityType mobility;
        private final boolean wifiEnabled;
        private final boolean dataSubscription;
        private final CarrierNetworkOffload carrierNetworkOffload;

        Stored(JsonObject json, String[] keys, Gson gson) {
            date = new WeplanDate(json.get(keys[TIMESTAMP]).getAsLong(), json.get(keys[TIMEZONE]).getAsString());
            location = json.has(keys[LOCATION]) ? gson.fromJson(json.get(keys[LOCATION]), LocationReadable.class) : null;
            ActivityType type = json.has(keys[MOBILITY]) ? ActivityType.LOOKUP.fromCode(json.get(keys[MOBILITY]).getAsInt()) : null;
            mobility = type != null ? type : ActivityType.UNKNOWN;
            wifiEnabled = json.has(keys[WIFI_ENABLED]) && json.get(keys[WIFI_ENABLED]).getAsBoolean();
            dataSubscription = json.has(keys[DATA_SUBSCRIPTION]) && json.get(keys[DATA_SUBSCRIPTION]).getAsBoolean();
            carrierNetworkOffload = json.has(keys[CARRIER_NETWORK_OFFLOAD])
                    ? gson.fromJson(json.get(keys[CARRIER_NETWORK_OFFLOAD]), CarrierNetworkOffload.class)
                    : CarrierNetworkOffload.Default.INSTANCE;
        }

        @Override
        public WeplanDate getDate() {
            return date;
        }

        @Override
        public LocationReadable getLocation() {
            return location;
        }

        @Override
        public ActivityType getMobility() {
            return mobility;
        }

        @Override
        public boolean isWifiEnabled() {
            return wifiEnabled;
        }

        @Override
        public boolean isDataSubscription() {
            return dataSubscription;
        }

        @Override
        public CarrierNetworkOffload getCarrierNetworkOffload() {
            return carrierNetworkOffload;
        }
    }
}
