/*
 * Serializes a ValueHolder into a JSON object with one country_id property holding its string
 * value in upper case; a null holder yields null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Locale;

public final class CountryRequestConverter implements JsonWriterAdapter {
    @Override
    public final StateValue serialize(Object object0, Type type0, SerializationContext context) {
        ValueHolder holder = (ValueHolder)object0;
        if(holder == null) {
            return null;
        }
        StateSource json = new StateSource();
        String s = (String)holder.value;
        // Locale.ROOT keeps the case mapping the same whatever the device locale.
        String s1 = s.toUpperCase(Locale.ROOT);
        s1.getClass();
        json.addProperty("country_id", s1);
        return json;
    }
}
