/*
 * Converts ConfigSettings to and from Gson JSON. Serialization writes five properties by hand and
 * turns the destination list into a JSON array with a static Gson built in the static initializer.
 * Deserialization does not read fields; it wraps the incoming object in a JsonConfigSettings. Both
 * directions map null to null.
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
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class IpBanConfigConverter implements JsonSerializer, JsonDeserializer {
    public static final Type STRING_TYPE;
    public static final Gson objectMapper;

    @Override
    public final JsonElement serialize(final Object value, final Type type, final JsonSerializationContext context) {
        ConfigSettings ipBanConfig = (ConfigSettings) value;
        if (ipBanConfig != null) {
            final JsonObject json = new JsonObject();
            // The policy is written as the name returned by ArrayFactory.policyName, not as the
            // policy object itself.
            json.addProperty("ipVersionPolicy", ArrayFactory.policyName(ipBanConfig.getIpVersionPolicy()));
            List destinations = ipBanConfig.getDestinationList();
            // The anonymous TypeToken subclass keeps the List<String> generic type at runtime, so
            // the destinations are serialized with String as the element type.
            Type stringType = new TypeToken<List<String>>() {}.getType();
            json.add("destinationList", IpBanConfigConverter.objectMapper.toJsonTree(destinations, stringType));
            json.addProperty("autoTest", ipBanConfig.isAutoTest());
            json.addProperty("banTimeMinutes", ipBanConfig.getBanTimeMinutes());
            json.addProperty("saveResult", ipBanConfig.isSaveResult());
            return json;
        }
        return null;
    }

    static {
        Type stringType = TypeToken.get(String.class).getType();
        Objects.requireNonNull(stringType);
        STRING_TYPE = stringType;
        FieldExcluder excluder = FieldExcluder.DEFAULT;
        HashMap instanceCreators = new HashMap<>();
        ArrayList registeredFactories = new ArrayList<>();
        ArrayList extraFactories = new ArrayList<>();
        NamingStrategy namingStrategy = Gson.DEFAULT_NAMING_STRATEGY;
        int objectNumberStrategy = Gson.DEFAULT_OBJECT_NUMBER_STRATEGY;
        int numberStrategy = Gson.DEFAULT_NUMBER_STRATEGY;
        ArrayDeque filterQueue = new ArrayDeque<>();
        ArrayList combinedFactories = new ArrayList<>(ListHelpers.combinedCapacity(extraFactories, registeredFactories.size(), 3));
        ListHelpers.addAllReversed(combinedFactories, registeredFactories, combinedFactories, extraFactories);
        boolean typeSupportEnabled = TypeSupport.ENABLED;
        // Builds the shared Gson directly from defaults: the default excluder, naming and number
        // strategies, no instance creators, and factory and filter lists merged from empty lists.
        objectMapper = new Gson(excluder, 1, new HashMap(instanceCreators), false, namingStrategy, combinedFactories,
                objectNumberStrategy, numberStrategy, ListHelpers.mergeFilters(registeredFactories, extraFactories, filterQueue));
    }

    @Override
    public final Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext context) {
        // A non-object element, such as an array or a primitive, fails the cast with
        // ClassCastException.
        return ((jsonElement != null) ? new JsonConfigSettings((JsonObject) jsonElement) : null);
    }
}
