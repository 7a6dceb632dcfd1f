package unnamed;

import com.zalrobex.weplansdk.EventParam;

import java.util.ArrayList;
import java.util.List;

/**
 * The parameters of one analytics event, each under its numbered key.
 */
public final class AttributeStore {
    public final List<EventParam> params = new ArrayList<>();

    public void putStringAttribute(int key, String value) {
        put(new EventParam.StringParam(String.valueOf(key), value));
    }

    public void putIntAttribute(int key, int value) {
        put(new EventParam.LongParam(String.valueOf(key), value));
    }

    public void putLongAttribute(int key, long value) {
        put(new EventParam.LongParam(String.valueOf(key), value));
    }

    private void put(EventParam param) {
        params.add(param);
    }
}
