/*
 * Converts RssiInfo to and from a JSON object that holds a single "rssi" property.
 */
package unnamed;

import java.lang.reflect.Type;

public final class RssiTypeAdapter implements Provider2 {
    @Override
    public final StateValue serialize(Object o, Type type, MultiTypeAdapter multiTypeAdapter) {
        RssiInfo rssiInfo = (RssiInfo) o;
        if (rssiInfo == null) {
            return null;
        }
        StateSource jsonObject = new StateSource();
        jsonObject.addProperty(rssiInfo.getRssi(), "rssi");
        return jsonObject;
    }

    @Override
    public final Object deserialize(StateValue stateValue, Type type, MultiTypeAdapter multiTypeAdapter) {
        // A null input gives null. Any other value must be a StateSource, or the cast throws, and
        // is wrapped in RssiValue.
        if (stateValue == null) {
            return null;
        }
        return new RssiValue((StateSource) stateValue);
    }
}
