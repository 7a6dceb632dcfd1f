/*
 * Reads one setting, picked by index, from a JSON object of signal and sensor parameters, and
 * returns it boxed as an Object. Most cases look the key up with get and fall back to a fixed
 * default when it is absent. Cases 0 and 4 read enabled with no fallback, and case 2 maps a code
 * to a ContentDescriptor. Cases 8 and 18 deserialize arrays through Gson instances held behind
 * getValue. Several indexes read the same key and differ only in their default.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class SignalParamReader implements Action {
    /**
     * Selects key and default in invoke: 0 to 28 have their own cases, and every other value,
     * negatives included, reads timingAdvance.
     */
    public final int index;
    public final JsonObject source;

    public SignalParamReader(JsonObject jsonObject, int i) {
        this.index = i;
        this.source = jsonObject;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        // Shared defaults: 99 for cases 27 and 28, 0 for cases 1, 3 and 5, and Integer.MAX_VALUE
        // for most integer signal fields.
        int i2 = 99;
        int i3 = 0;
        int i4 = Integer.MAX_VALUE;
        JsonObject jsonObject = this.source;
        boolean enabled;
        switch (i) {
            case 0:
                // Unlike the other keys, enabled has no default, so the object must contain it as
                // a boolean.
                enabled = jsonObject.get("enabled").getAsBoolean();
                break;
            case 1: {
                JsonElement y = jsonObject.get("georeferenceFilter");
                // i3 is 0, so a missing georeferenceFilter yields false.
                return y != null ? y.getAsBoolean() : i3 != 0;
            }
            case 2: {
                ContentDescriptor contentDescriptor = null;
                JsonElement y = jsonObject.get("serializationMethod");
                if (y != null) {
                    int e2 = y.getAsInt();
                    // Linear search over every constant, where the first matching code wins. A
                    // missing key, or a code such as 12 that no constant carries, gives
                    // ContentDescriptor.Unknown.
                    for (ContentDescriptor contentDescriptor2 : ContentDescriptor.values()) {
                        if (contentDescriptor2.code == e2) {
                            contentDescriptor = contentDescriptor2;
                            break;
                        }
                    }
                }
                return contentDescriptor != null ? contentDescriptor : ContentDescriptor.Unknown;
            }
            case 3: {
                JsonElement y = jsonObject.get("neighbouringCellsLimit");
                return y != null ? y.getAsInt() : i3;
            }
            case 4:
                enabled = jsonObject.get("enabled").getAsBoolean();
                break;
            case 5: {
                JsonElement y = jsonObject.get("georeferenceFilter");
                return y != null ? y.getAsBoolean() : i3 != 0;
            }
            case 6: {
                JsonElement y = jsonObject.get("windowDurationSeconds");
                return y != null ? y.getAsInt() : 60;
            }
            case 7: {
                JsonElement y = jsonObject.get("sensorDelay");
                return y != null ? y.getAsInt() : 200000;
            }
            case 8: {
                // Gson turns the sensorTypeList array into strings using
                // SensorTypeListGson.listType, and each string then goes through
                // SensorTypes.fromName in array order.
                Object value = SensorTypeListGson.gson.getValue();
                Object o = ((Gson) value).fromJson(jsonObject.getAsJsonArray("sensorTypeList"), SensorTypeListGson.listType);
                Iterable iterable = (Iterable) o;
                // collectionSizeOrDefault presizes the list to the result's size, or to 10 when
                // the result is not a Collection.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String s : (Iterable<String>) iterable) {
                    list.add(SensorTypes.fromName(s));
                }
                return list;
            }
            case 9: {
                // Three percentile thresholds with ascending defaults 0.3, 0.7 and 3.7, returned
                // as doubles.
                JsonElement y = jsonObject.get("percentileStrictStill");
                return y != null ? y.getAsDouble() : 0.3;
            }
            case 10: {
                JsonElement y = jsonObject.get("percentileSoftStill");
                return y != null ? y.getAsDouble() : 0.7;
            }
            case 11: {
                JsonElement y = jsonObject.get("percentileWalking");
                return y != null ? y.getAsDouble() : 3.7;
            }
            case 12: {
                JsonElement y = jsonObject.get("dbm");
                // Cases 12 to 25 return Integer.MAX_VALUE for an absent key, which cannot be told
                // apart from a stored MAX_VALUE.
                return y != null ? y.getAsInt() : i4;
            }
            case 13: {
                JsonElement y = jsonObject.get("asuLevel");
                return y != null ? y.getAsInt() : i4;
            }
            case 14: {
                JsonElement y = jsonObject.get("bitErrorRate");
                return y != null ? y.getAsInt() : i4;
            }
            case 15: {
                JsonElement y = jsonObject.get("rssi");
                return y != null ? y.getAsInt() : i4;
            }
            case 16: {
                JsonElement y = jsonObject.get("rscp");
                return y != null ? y.getAsInt() : i4;
            }
            case 17: {
                JsonElement y = jsonObject.get("ecno");
                return y != null ? y.getAsInt() : i4;
            }
            case 18: {
                List list;
                // Checks has rather than get, and returns the shared EmptyListHolder.instance when
                // the key is missing.
                if (jsonObject.has("additionalPlmnList")) {
                    Object o = ((Gson) PlmnListGson.gson.getValue()).fromJson(jsonObject.getAsJsonArray("additionalPlmnList"), PlmnListGson.listType);
                    list = (List) o;
                } else {
                    list = EmptyListHolder.instance;
                }
                return list;
            }
            case 19: {
                JsonElement y = jsonObject.get("csiRsrp");
                return y != null ? y.getAsInt() : i4;
            }
            case 20: {
                JsonElement y = jsonObject.get("csiRsrq");
                return y != null ? y.getAsInt() : i4;
            }
            case 21: {
                JsonElement y = jsonObject.get("csiSinr");
                return y != null ? y.getAsInt() : i4;
            }
            case 22: {
                JsonElement y = jsonObject.get("csiCqiTableIndex");
                return y != null ? y.getAsInt() : i4;
            }
            case 23: {
                JsonElement y = jsonObject.get("ssRsrp");
                return y != null ? y.getAsInt() : i4;
            }
            case 24: {
                JsonElement y = jsonObject.get("ssRsrq");
                return y != null ? y.getAsInt() : i4;
            }
            case 25: {
                JsonElement y = jsonObject.get("ssSinr");
                return y != null ? y.getAsInt() : i4;
            }
            case 26: {
                JsonElement y = jsonObject.get("dbm");
                // Same key and default as case 12.
                return y != null ? y.getAsInt() : i4;
            }
            case 27: {
                JsonElement y = jsonObject.get("asuLevel");
                // Same keys as cases 13 and 14, but the default is 99: a missing asuLevel gives 99
                // here and 2147483647 in case 13.
                return y != null ? y.getAsInt() : i2;
            }
            case 28: {
                JsonElement y = jsonObject.get("bitErrorRate");
                return y != null ? y.getAsInt() : i2;
            }
            default: {
                JsonElement y = jsonObject.get("timingAdvance");
                return y != null ? y.getAsInt() : i4;
            }
        }
        // Only cases 0 and 4 break out of the switch; every other case returns directly.
        return enabled;
    }
}
