/*
 * Produces one typed setting from a JSON-like config object, with the setting chosen by the index
 * fixed at construction. Most cases look up a single key, convert it to int, double, boolean or
 * long, and return a fixed fallback when the lookup gives null. Two cases decode a JSON array
 * through a shared Gson instance into a list. Results come back boxed as Object, so callers must
 * cast to the type their index produces. Any index outside 0 to 28 reaches the timestamp case.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public final class NetworkConfigGetter implements ValueProducer {
    /**
     * Selects which setting invoke returns and stays fixed for the instance's lifetime.
     */
    public final int index;
    public final StateSource config;

    public NetworkConfigGetter(StateSource stateSource, int i) {
        this.index = i;
        this.config = stateSource;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                List list;
                // Checks key presence first, so a missing list gives the immutable EmptyList
                // without reaching Gson; a present key whose decode yields null fails on
                // getClass() with NullPointerException.
                if (this.config.members.containsKey("additionalPlmnList")) {
                    Object decoded = ((Gson) PlmnListJson.mapper.getValue()).fromJson(this.config.getArray("additionalPlmnList"), PlmnListJson.listType);
                    decoded.getClass();
                    list = (List) decoded;
                } else {
                    list = EmptyList.INSTANCE;
                }
                return list;
            }
            case 1: {
                // Many int cases below share this shape: a null lookup result counts as absent and
                // maps to the case's fallback, here Integer.MAX_VALUE.
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 2: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 3: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 4: {
                StateValue element = this.config.get("csiCqiTableIndex");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 5: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 6: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 7: {
                StateValue element = this.config.get("ssSinr");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 8: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 9: {
                // asuLevel is read by cases 9, 17 and 28. Cases 9 and 28 fall back to 99 and case
                // 17 to Integer.MAX_VALUE, so the index alone decides the default for a missing
                // key.
                StateValue element = this.config.get("asuLevel");
                if (element != null) {
                    return element.getAsInt();
                }
                return 99;
            }
            case 10: {
                StateValue element = this.config.get("windowDurationSeconds");
                if (element != null) {
                    return element.getAsInt();
                }
                return 60;
            }
            case 11: {
                StateValue element = this.config.get("sensorDelay");
                if (element != null) {
                    return element.getAsInt();
                }
                return 200000;
            }
            case 12: {
                Object value = SensorTypeListJson.mapper.getValue();
                value.getClass();
                // Unlike case 0 there is no presence check, so the array read and decode always
                // run; a null mapper or decode result fails on getClass().
                Object decoded = ((Gson) value).fromJson(this.config.getArray("sensorTypeList"), SensorTypeListJson.listType);
                decoded.getClass();
                Iterable<String> iterable = (Iterable) decoded;
                // collectionSizeOrDefault presizes the list to the decoded size when it is a
                // Collection, and to 10 otherwise.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (String str : iterable) {
                    SensorType.Companion.getClass();
                    // Each name becomes a SensorType through SensorTypes.fromName, keeping input
                    // order and duplicates.
                    list.add(SensorTypes.fromName(str));
                }
                return list;
            }
            case 13: {
                // Cases 13 to 15 read doubles, with fallbacks 0.3, 0.7 and 3.7 for the
                // strict-still, soft-still and walking percentiles.
                StateValue element = this.config.get("percentileStrictStill");
                if (element != null) {
                    return element.getAsDouble();
                }
                return 0.3d;
            }
            case 14: {
                StateValue element = this.config.get("percentileSoftStill");
                if (element != null) {
                    return element.getAsDouble();
                }
                return 0.7d;
            }
            case 15: {
                StateValue element = this.config.get("percentileWalking");
                if (element != null) {
                    return element.getAsDouble();
                }
                return 3.7d;
            }
            case 16: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 17: {
                StateValue element = this.config.get("asuLevel");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 18: {
                // bitErrorRate falls back to Integer.MAX_VALUE here but to 99 in case 24.
                StateValue element = this.config.get("bitErrorRate");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 19: {
                StateValue element = this.config.get("rssi");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 20: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 21: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 22:
                // There is no null check here: if the enabled lookup returns null, getAsBoolean
                // throws NullPointerException instead of using a fallback.
                return Boolean.valueOf(this.config.get("enabled").getAsBoolean());
            case 23: {
                StateValue element = this.config.get("georeferenceFilter");
                if (element != null) {
                    return Boolean.valueOf(element.getAsBoolean());
                }
                // An absent georeferenceFilter reads as false, and the literal is autoboxed to
                // Boolean.
                return false;
            }
            case 24: {
                StateValue element = this.config.get("bitErrorRate");
                if (element != null) {
                    return element.getAsInt();
                }
                return 99;
            }
            case 25: {
                StateValue element = this.config.get("timingAdvance");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 26: {
                StateValue element = this.config.get("signalStrength");
                if (element != null) {
                    return element.getAsInt();
                }
                return 99;
            }
            case 27: {
                StateValue element = this.config.get("");
                if (element != null) {
                    return element.getAsInt();
                }
                return Integer.MAX_VALUE;
            }
            case 28: {
                StateValue element = this.config.get("asuLevel");
                if (element != null) {
                    return element.getAsInt();
                }
                return 99;
            }
            default: {
                // Reached by index 29 and by any other unlisted index, including negatives. It
                // wraps the long in TriggerTime with null and 2 as the other arguments, using 0
                // when timestamp is absent.
                StateValue element = this.config.get("timestamp");
                if (element != null) {
                    return new TriggerTime(Long.valueOf(element.getAsLong()), null, 2);
                }
                return new TriggerTime(0L, null, 2);
            }
        }
    }
}
