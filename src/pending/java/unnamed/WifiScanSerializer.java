package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class WifiScanSerializer implements JsonSerializer {
    public static final AdJsonBuilder timestampStartKey = new AdJsonBuilder("timestampStart");
    public static final LazyValue locationSerializer = new LazyValue(new MapperFactory(18));

    @Override
    public final JsonElement serialize(Object obj, Type type, JsonSerializationContext jsonContext) {
        // A null event serializes to null, not to an empty object.
        WifiScanEvent wifiScanEvent = (WifiScanSnapshot) obj;
        if (wifiScanEvent != null) {
            // The builder starts the object from the timestampStart key, and every field below is
            // added to it.
            JsonObject build = timestampStartKey.build(wifiScanEvent);
            build.addProperty("timestampSample", wifiScanEvent.getSample().getTimestamp().millis);
            build.addProperty("timestampEnd", wifiScanEvent.getEnd().millis);
            build.addProperty("duration", wifiScanEvent.getDuration());
            // One mapper from locationSerializer serializes both the location and the scan list.
            build.add("location", ((Gson) locationSerializer.getValue()).toJsonTree(wifiScanEvent.getLocation(), LocationData.class));
            build.addProperty("count", wifiScanEvent.getCount());
            build.addProperty("limit", wifiScanEvent.getLimit());
            Gson mapper = (Gson) locationSerializer.getValue();
            List scanList = wifiScanEvent.getScanList();
            // The explicit list type makes the list serialize as ScanResultInfo entries.
            Type type2 = new TypeToken<List<ScanResultInfo>>() {}.getType();
            build.add("wifiScanList", mapper.toJsonTree(scanList, type2));
            build.addValue("mobility", wifiScanEvent.getMobility().value);
            return build;
        }
        return null;
    }
}
