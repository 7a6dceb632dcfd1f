/*
 * Immutable upload settings read from a Gson JsonObject, with a default for each missing field.
 * The URI lists default to an empty list, battery statuses to CHARGING and FULL, the delay to 1440
 * minutes, and both flags to true. Battery statuses arrive as integer codes and are mapped to
 * BatteryStatus2 constants by code. The getters return the stored values as they are. toJson
 * serializes the whole object through the encoder held in JsonConvertibleDefaults.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.List;

public final class UploadConfig implements JsonConvertible {
    public final List pageUris;
    public final List pageUrisAlt;
    public final List streamUris;
    public final List streamUrisAlt;
    public final List mediaUriListWifi;
    public final List batteryStatuses;
    /**
     * In minutes; 1440 when the key is absent.
     */
    public final int delayTimeMinutes;
    public final boolean finishOnBufferLoad;
    public final boolean autoTest;

    @Override
    public final boolean isAutoTest() {
        return this.autoTest;
    }

    @Override
    public final List getPageUris() {
        return this.pageUris;
    }

    @Override
    public final List getPageUrisAlt() {
        return this.pageUrisAlt;
    }

    @Override
    public final List getBatteryStatuses() {
        return this.batteryStatuses;
    }

    @Override
    public final List getStreamUris() {
        return this.streamUris;
    }

    @Override
    public final boolean isFinishOnBufferLoad() {
        return this.finishOnBufferLoad;
    }

    @Override
    public final List getMediaUriListWifi() {
        return this.mediaUriListWifi;
    }

    @Override
    public final List getStreamUrisAlt() {
        return this.streamUrisAlt;
    }

    @Override
    public final int getDelayTimeMinutes() {
        return this.delayTimeMinutes;
    }

    @Override
    public final String toJson() {
        // The output format is decided by that encoder, which receives this whole object.
        return ((JsonEncoder) JsonConvertibleDefaults.encoder.getValue()).toJson(this);
    }

    public UploadConfig(JsonObject jsonObject) {
        // Kotlin's read-only empty list, shared as the default by every missing URI array; adding
        // to a defaulted list throws UnsupportedOperationException.
        List list = EmptyList.INSTANCE;

        // getAsJsonArray returns null for an absent key, which selects the default; a key whose
        // value is not an array, explicit null included, throws ClassCastException.
        JsonArray jsonArray = jsonObject.getAsJsonArray("");
        List list1;
        if (jsonArray != null) {
            // Elements are read as strings; for example, a two-string array becomes a two-element
            // list.
            list1 = (List) SharedHelpers.defaultGson().fromJson(jsonArray, new TypeToken<List<String>>() {}.getType());
            if (list1 == null) {
                list1 = list;
            }
        } else {
            list1 = list;
        }
        this.pageUris = list1;

        // Same read-or-empty pattern for the alternate page list.
        JsonArray jsonArray2 = jsonObject.getAsJsonArray("");
        List list2;
        if (jsonArray2 != null) {
            list2 = (List) SharedHelpers.defaultGson().fromJson(jsonArray2, new TypeToken<List<String>>() {}.getType());
            if (list2 == null) {
                list2 = list;
            }
        } else {
            list2 = list;
        }
        this.pageUrisAlt = list2;

        // Same pattern again for the stream list.
        JsonArray jsonArray3 = jsonObject.getAsJsonArray("");
        List list3;
        if (jsonArray3 != null) {
            list3 = (List) SharedHelpers.defaultGson().fromJson(jsonArray3, new TypeToken<List<String>>() {}.getType());
            if (list3 == null) {
                list3 = list;
            }
        } else {
            list3 = list;
        }
        this.streamUris = list3;

        // Same pattern for the alternate stream list.
        JsonArray jsonArray4 = jsonObject.getAsJsonArray("");
        List list4;
        if (jsonArray4 != null) {
            list4 = (List) SharedHelpers.defaultGson().fromJson(jsonArray4, new TypeToken<List<String>>() {}.getType());
            if (list4 == null) {
                list4 = list;
            }
        } else {
            list4 = list;
        }
        this.streamUrisAlt = list4;

        JsonArray jsonArray5 = jsonObject.getAsJsonArray("mediaUriListWifi");
        // Here the default is assigned first and replaced only by a non-null parse, which gives
        // the same result as the branches above.
        List list5 = list;
        if (jsonArray5 != null) {
            List parsed = (List) SharedHelpers.defaultGson().fromJson(jsonArray5, new TypeToken<List<String>>() {}.getType());
            if (parsed != null) {
                list5 = parsed;
            }
        }
        this.mediaUriListWifi = list5;

        JsonArray jsonArray6 = jsonObject.getAsJsonArray("batteryStatusList");
        List statuses;
        if (jsonArray6 != null) {
            // Unlike the URI lists, a present array is used even when empty: an empty array gives
            // no statuses, while an absent key gives the two defaults.
            Iterable codes = (Iterable) SharedHelpers.defaultGson().fromJson(jsonArray6, new TypeToken<List<Integer>>() {}.getType());
            // Presized to the parsed list's size, or to 10 if the result were not a Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(codes, 10));
            for (Number num : (Iterable<Number>) codes) {
                int code = num.intValue();
                // Unknown codes map to UNKNOWN.
                BatteryStatus2 match = null;
                // Linear scan in which the first constant with a matching code wins; output order
                // follows the input, so two equal codes give two equal entries.
                for (BatteryStatus2 status : BatteryStatus2.values()) {
                    if (status.code == code) {
                        match = status;
                        break;
                    }
                }
                if (match == null) {
                    match = BatteryStatus2.UNKNOWN;
                }
                arrayList.add(match);
            }
            statuses = arrayList;
        } else {
            statuses = CollectionsKt.listOf(new BatteryStatus2[]{BatteryStatus2.CHARGING, BatteryStatus2.FULL});
        }
        this.batteryStatuses = statuses;

        JsonElement jsonElement = jsonObject.get("delayTimeMinutes");
        // An explicit JSON null is returned by get as JsonNull, not null, so getAsInt then throws
        // instead of using 1440; a non-numeric value also throws.
        this.delayTimeMinutes = jsonElement != null ? jsonElement.getAsInt() : 1440;
        JsonElement jsonElement2 = jsonObject.get("finishOnBufferLoad");
        // Defaults to true when absent; an explicit null throws, as with the delay.
        this.finishOnBufferLoad = jsonElement2 != null ? jsonElement2.getAsBoolean() : true;
        JsonElement jsonElement3 = jsonObject.get("autoTest");
        this.autoTest = jsonElement3 != null ? jsonElement3.getAsBoolean() : true;
    }
}
