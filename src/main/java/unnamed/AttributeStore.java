package unnamed;

import java.util.LinkedHashMap;

/**
 * The parameters of one analytics event, each under its numbered key (AnalyticsTracker's
 * ParamBuilder: it reads params' values).
 */
public final class AttributeStore {
    public final LinkedHashMap<String, SessionParam> params = new LinkedHashMap<>();

    public void putStringAttribute(int key, String value) {
        put(new SessionParam(2, value, String.valueOf(key)));
    }

    public void putIntAttribute(int key, int value) {
        put(new SessionParam(3, (long) value, String.valueOf(key)));
    }

    public void putLongAttribute(int key, long value) {
        put(new SessionParam(3, value, String.valueOf(key)));
    }

    private void put(SessionParam param) {
        params.put(param.name, param);
    }
}
