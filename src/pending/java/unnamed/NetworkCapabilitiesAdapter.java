/*
 * Converts network capability info to and from a tree value. Writing stores the two link
 * bandwidths as plain entries. Capabilities are stored as a list of their integer codes, encoded
 * through GSON_LAZY with a List of Integer type. Reading wraps the tree in a
 * NetworkCapabilitiesRecord.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class NetworkCapabilitiesAdapter implements JsonCodec {
    public static final Type INTEGER_LIST_TYPE;
    public static final x56 GSON_LAZY;

    static {
        // The parameterized type is built once in the static block and shared by every call.
        Type parameterized = sl6.a(List.class, Integer.class).b;
        INTEGER_LIST_TYPE = parameterized;
        GsonProvider provider = new GsonProvider(3);
        GSON_LAZY = new x56(provider);
    }

    @Override
    public final y13 a(Object obj, Type type, l86 context) {
        NetworkCapabilitiesInfo networkCapabilitiesInfo = (NetworkCapabilitiesInfo) obj;
        if (networkCapabilitiesInfo == null) {
            return null;
        }
        h23 stateSource = new h23();
        stateSource.u(networkCapabilitiesInfo.getLinkDownstreamBandwidth(), "linkDownstreamBandwidth");
        stateSource.u(networkCapabilitiesInfo.getLinkUpstreamBandwidth(), "linkUpstreamBandwidth");
        ff2 value = (ff2) GSON_LAZY.getValue();
        Iterable capabilities = networkCapabilitiesInfo.getCapabilities();
        ArrayList arrayList = new ArrayList<>(fn0.C0(capabilities, 10));
        for (Capability capability : (Iterable<Capability>) capabilities) {
            // Only each capability's code is kept, in iteration order; an empty iterable yields an
            // empty list.
            arrayList.add(Integer.valueOf(capability.code));
        }
        stateSource.t("capabilityList", value.o(arrayList, INTEGER_LIST_TYPE));
        return stateSource;
    }

    @Override
    public final Object b(y13 stateValue, Type type, l86 context) {
        if (stateValue == null) {
            return null;
        }
        // Casts to h23, so a tree of another kind throws ClassCastException; a null input returns
        // null.
        return new NetworkCapabilitiesRecord((h23) stateValue);
    }
}
