/*
 * Converts a Wi-Fi scan snapshot to and from JSON with one lazily built Gson shared by every call.
 * Serialization writes time fields, the scan list, optional Wi-Fi data and location, the mobility
 * label and the total count; deserialization hands the raw object and the same Gson to
 * WifiScanSnapshotReader.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class WifiScanJsonAdapter implements JsonSerializer, JsonDeserializer {

    public final LazyValue2 gsonLazy = new LazyValue2(new GsonProvider(14));

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext appServiceHelper) {
        WifiScanSnapshot wifiScanSnapshot = (WifiScanSnapshot) obj;
        JsonObject jsonObject = new JsonObject();
        // A null snapshot yields an empty JSON object rather than JSON null.
        if (wifiScanSnapshot != null) {
            // Timestamp and timezone both come from the snapshot's date time converted to a
            // Lifecycle.
            Lifecycle lifecycle = wifiScanSnapshot.getDateTime().toLifecycle();
            jsonObject.addProperty("timestamp", lifecycle.timestamp);
            jsonObject.addProperty("timezone", lifecycle.timezone);
            LazyValue2 lazyValue2 = this.gsonLazy;
            Gson jsonBuilder = (Gson) lazyValue2.getValue();
            List scanList = wifiScanSnapshot.getScanList();
            // The list is serialized against a List of DownloadInfo type token, not the runtime type of
            // its elements.
            Type type2 = new TypeToken<List<DownloadInfo>>() { }.getType();
            jsonObject.add("wifiScanList", jsonBuilder.toJsonTree(scanList, type2));
            AdConfig wifiData = wifiScanSnapshot.getWifiData();
            // Absent Wi-Fi data or location omits the key instead of writing null.
            if (wifiData != null) {
                jsonObject.add("wifiData", ((Gson) lazyValue2.getValue()).toJsonTree((Object) wifiData, AdConfig.class));
            }
            LocationData location = wifiScanSnapshot.getLocation();
            if (location != null) {
                jsonObject.add("location", ((Gson) lazyValue2.getValue()).toJsonTree((Object) location, LocationData.class));
            }
            // The mobility status is written as its label string.
            jsonObject.addProperty("mobilityStatus", wifiScanSnapshot.getMobilityStatus().label);
            jsonObject.addProperty("totalWifiCount", wifiScanSnapshot.getTotalWifiCount());
        }
        return jsonObject;
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext appServiceHelper) {
        // The element must be a JsonObject, or the cast throws ClassCastException.
        return new WifiScanSnapshotReader((JsonObject) jsonElement, (Gson) this.gsonLazy.getValue());
    }
}
