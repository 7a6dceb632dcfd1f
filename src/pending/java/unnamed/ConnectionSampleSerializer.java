/*
 * Turns a connection sample into a tree value that starts from TIMESTAMP_START's state.
 * Timestamps, duration, count, limit and the mobility value are added as plain entries. Location
 * and the Wi-Fi scan list are added as nested values produced through GSON_LAZY. That object is
 * built on first use and shared by every call.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

public final class ConnectionSampleSerializer implements o23 {
    public static final StateSchema TIMESTAMP_START = new StateSchema("timestampStart");
    public static final x56 GSON_LAZY;

    static {
        GsonProvider provider = new GsonProvider(1);
        GSON_LAZY = new x56(provider);
    }

    @Override
    public final y13 a(Object obj, Type type, l86 context) {
        // The cast targets ConnectionSampleImpl, so another type throws ClassCastException; null
        // passes the cast and makes the method return null.
        ConnectionSample connectionSample = (ConnectionSampleImpl) obj;
        if (connectionSample == null) {
            return null;
        }
        // createState receives the whole sample; the remaining keys are then added to the state it
        // returns.
        h23 createState = TIMESTAMP_START.createState(connectionSample);
        createState.u(connectionSample.getStartTime().getTimestamp().value, "timestampSample");
        createState.u(connectionSample.getEndTime().value, "timestampEnd");
        createState.u(connectionSample.getDuration(), "duration");
        createState.t("location", ((ff2) GSON_LAZY.getValue()).o(connectionSample.getLocation(), Location.class));
        createState.u(connectionSample.getCount(), "count");
        createState.u(connectionSample.getLimit(), "limit");
        ff2 value = (ff2) GSON_LAZY.getValue();
        List wifiScans = connectionSample.getWifiScans();
        // A parameterized List-of-WifiScan type is built so the list is written with its element
        // type rather than as raw objects.
        Type parameterizedType = sl6.a(List.class, WifiScan.class).b;
        createState.t("wifiScanList", value.o(wifiScans, parameterizedType));
        // Mobility is written as its value field, not as the object itself.
        createState.w("mobility", connectionSample.getMobility().value);
        return createState;
    }
}
