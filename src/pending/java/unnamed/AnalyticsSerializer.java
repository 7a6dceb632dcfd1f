/*
 * Turns an AnalyticsHolder, read as AnalyticsData, into a Gson JSON object. A static Gson is built
 * once through TypeAdapterRegistry with adapters for reports, locations and devices, and it writes
 * the nested parts. eventsType carries the full List<ReportData> type so the event list is written
 * with its element type. A null holder gives an empty object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

public final class AnalyticsSerializer implements JsonSerializer {

    public static final Gson serializer;
    public static final Type eventsType;

    static {
        TypeAdapterRegistry registry = new TypeAdapterRegistry();
        registry.register(ReportData.class, new ReportAdapter());
        registry.register(UserLocation.class, new LocationAdapter());
        registry.register(DeviceInfo3.class, new DeviceAdapter());
        serializer = registry.build();
        // The anonymous TypeToken subclass keeps the generic List<ReportData> type, which a plain
        // class literal would lose to erasure.
        Type type = new TypeToken<List<ReportData>>() {}.getType();
        // Dereferences type so that a null here fails while the class loads.
        type.getClass();
        eventsType = type;
    }

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext context) {
        AnalyticsHolder analyticsInfo = (AnalyticsHolder) obj;
        JsonObject jsonObject = new JsonObject();
        if (analyticsInfo != null) {
            // The cast expects every holder to be an AnalyticsData, and any other implementation
            // throws ClassCastException.
            AnalyticsData analyticsDataFragment = (AnalyticsData) analyticsInfo;
            jsonObject.putString("app_instance_id", analyticsDataFragment.appInstanceId);
            UserLocation userLocationJson = analyticsDataFragment.userLocation;
            // user_location is left out when absent instead of being written as null.
            if (userLocationJson != null) {
                jsonObject.put("user_location", serializer.toJsonTree(userLocationJson, UserLocation.class));
            }
            jsonObject.put("device", serializer.toJsonTree(analyticsDataFragment.device, DeviceInfo3.class));
            // Only the values of the name map are used. Each property becomes an entry keyed by
            // its name that holds an object with its value. No user_properties key is written when
            // the map is empty.
            List properties = CollectionsKt.toList(analyticsDataFragment.userProperties.byName.values());
            if (!properties.isEmpty()) {
                JsonObject jsonObject2 = new JsonObject();
                Iterator it = properties.iterator();
                while (true) {
                    if (it.hasNext()) {
                        UserProperty userProperty = (UserProperty) it.next();
                        String name = userProperty.name;
                        JsonObject jsonObject3 = new JsonObject();
                        jsonObject3.putString("value", userProperty.value);
                        jsonObject2.put(name, jsonObject3);
                    } else {
                        jsonObject.put("user_properties", jsonObject2);
                        break;
                    }
                }
            }
            jsonObject.put("events", serializer.toJsonTree(analyticsDataFragment.events, eventsType));
            // non_personalized_ads is written as true for every non-null holder.
            jsonObject.putBoolean("non_personalized_ads", Boolean.TRUE);
        }
        return jsonObject;
    }
}
