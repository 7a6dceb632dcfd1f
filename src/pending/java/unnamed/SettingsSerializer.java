/*
 * Gson serializer and deserializer pair for SettingsData. serialize writes the serialization
 * method value, neighbouring-cells limit, minimum ban time and maximum delay as properties. It
 * converts the hour-of-day list through a static Gson using a List<Integer> type. deserialize
 * wraps the incoming object in a SettingsDeserializer.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonSerializationContext;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SettingsSerializer implements JsonCodec {

    public static final Type integerType;
    public static final Gson defaultSettings;

    static {
        // The anonymous TypeToken subclass captures the generic List<Integer> type, so the element
        // type is kept when the list is turned into a tree.
        Type type = new TypeToken<List<Integer>>() {}.getType();
        type.getClass();
        integerType = type;

        Priority priority = Priority.DEFAULT;
        HashMap instanceCreators = new HashMap<>();
        ArrayList factories = new ArrayList<>();
        ArrayList hierarchyFactories = new ArrayList<>();
        // The Gson below is built from the default number policy and default date and time styles,
        // with empty creator, factory and filter collections, so no user-registered factories are
        // present.
        NumberPolicy policy = Gson.DEFAULT_POLICY;
        int dateStyle = Gson.DEFAULT_DATE_STYLE;
        int timeStyle = Gson.DEFAULT_TIME_STYLE;
        ArrayDeque filters = new ArrayDeque<>();
        // Room for both factory lists plus three built-in entries.
        ArrayList allFactories = new ArrayList<>(DataActivityMapper.capacityFor(hierarchyFactories, factories.size(), 3));
        DataActivityMapper.addAllReversed(allFactories, factories, allFactories, hierarchyFactories);
        boolean sqlTypesSupported = SqlSupport.AVAILABLE;
        defaultSettings = new Gson(
                priority,
                1,
                new HashMap(instanceCreators),
                false,
                policy,
                allFactories,
                dateStyle,
                timeStyle,
                DataActivityMapper.mergeLists(factories, hierarchyFactories, filters)
        );
    }

    @Override
    public final JsonElement serialize(final Object instance, final Type valueType, final JsonSerializationContext context) {
        var src = (SettingsData) instance;
        if (src != null) {
            JsonObject result = new JsonObject();
            // On this JsonObject, put takes the value first and the property name second, the
            // reverse of add below.
            result.put(src.getSerializationMethod().value, "serializationMethod");
            result.put(src.getNeighbouringCellsLimit(), "neighbouringCellsLimit");
            // The hour list goes through toTree with integerType, so its elements are treated as
            // Integers.
            result.add("hourOfDayList", defaultSettings.toTree(src.getHourOfDayList(), integerType));
            result.put(src.getMinBanTimeHours(), "minBanTimeHours");
            result.put(src.getMaxDelayHours(), "maxDelayHours");
            return result;
        }
        // A null source yields null rather than an empty object.
        return null;
    }

    @Override
    public final Object deserialize(final JsonElement instance, final Type valueType, final JsonDeserializationContext context) {
        if (instance != null) {
            // The cast requires a JSON object; an array or a primitive throws ClassCastException.
            return new SettingsDeserializer((JsonObject) instance);
        }
        return null;
    }
}
