package unnamed;

import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public final class WifiScanSerializer implements JsonSerializer {
    public static final AdJsonBuilder timestampStartKey = new AdJsonBuilder("timestampStart");
    public static final LazyValue locationSerializer = new LazyValue(new MapperFactory(18));

    @Override
    public final JsonNode serialize(Object obj, Type type, JsonSerializationContext jsonContext) {
        // A null event serializes to null, not to an empty object.
        WifiScanEvent wifiScanEvent = (WifiScanSnapshot) obj;
        if (wifiScanEvent != null) {
            // The builder starts the object from the timestampStart key, and every field below is
            // added to it.
            JsonObjectNode build = timestampStartKey.build(wifiScanEvent);
            build.addNumber(wifiScanEvent.getSample().getTimestamp().millis, "timestampSample");
            build.addNumber(wifiScanEvent.getEnd().millis, "timestampEnd");
            build.addNumber(wifiScanEvent.getDuration(), "duration");
            // One mapper from locationSerializer serializes both the location and the scan list.
            build.addElement("location", ((JsonMapper) locationSerializer.getValue()).toJsonTree(wifiScanEvent.getLocation(), LocationData.class));
            build.addNumber(wifiScanEvent.getCount(), "count");
            build.addNumber(wifiScanEvent.getLimit(), "limit");
            JsonMapper mapper = (JsonMapper) locationSerializer.getValue();
            List scanList = wifiScanEvent.getScanList();
            // The explicit element type makes the list serialize as ScanResultInfo entries.
            Type type2 = ReflectedType.of(ScanResultInfo.class).type;
            build.addElement("wifiScanList", mapper.toJsonTree(scanList, type2));
            build.addValue("mobility", wifiScanEvent.getMobility().value);
            return build;
        }
        return null;
    }
}
