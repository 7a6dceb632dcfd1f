/*
 * Converts an object holding an active list to and from JSON with Gson. Serialization puts the
 * list under "activeList" and encodes it with a private Gson built once at class load. That Gson's
 * adapter turns each TimedSource into a "dir" code and an "elapsedTime" number. Deserialization
 * does not rebuild lists: it wraps the incoming JSON object in a value object, for the outer
 * object and for each item alike. Null input gives null in both directions.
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
import java.util.List;

public final class ActiveListJsonAdapter implements JsonSerializer, JsonDeserializer {
   public static final Type ITEM_TYPE;
   public static final Gson BUILDER;

   static {
      // The anonymous TypeToken subclass keeps the generic List<TimedSource> type, so Gson knows
      // the element type when it encodes the list.
      Type itemType = new TypeToken<List<TimedSource>>() {}.getType();
      ITEM_TYPE = itemType;
      TypeAdapterRegistry registry = new TypeAdapterRegistry();
      registry.register(TimedSource.class, new ActiveListJsonAdapter.DirectionElapsedJsonAdapter());
      BUILDER = registry.build();
   }

   @Override
   public final JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
      LcData data = (LcData)source;
      if (data != null) {
         JsonObject json = new JsonObject();
         List items = data.getActiveList();
         Type itemType = ITEM_TYPE;
         // Passing the explicit item type makes BUILDER use the nested adapter for each element,
         // instead of reflecting on the list's runtime class.
         json.add("activeList", BUILDER.toTree(items, itemType));
         return json;
      } else {
         return null;
      }
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      // The element is cast without a check, so a non-object element such as an array throws
      // ClassCastException.
      return element != null ? new ActiveListValue((JsonObject)element) : null;
   }

   public static final class DirectionElapsedJsonAdapter implements JsonSerializer, JsonDeserializer {
      @Override
      public final JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
         TimedSource item = (TimedSource)source;
         if (item != null) {
            JsonObject json = new JsonObject();
            json.addProperty("dir", item.getDirection().code);
            json.addProperty("elapsedTime", item.getElapsedTime());
            return json;
         } else {
            return null;
         }
      }

      @Override
      public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
         return element != null ? new TimedSourceValue((JsonObject)element) : null;
      }
   }
}
