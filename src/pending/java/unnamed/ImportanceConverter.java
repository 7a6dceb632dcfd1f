/*
 * Converts between DisplayConfig values and JSON objects for Gson. Serializing writes
 * appImportance from the right side's a value and sdkImportance from the left side's a value.
 * Deserializing wraps the JSON object in an ImportanceWrapper, and null maps to null in both
 * directions.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class ImportanceConverter implements JsonSerializer, JsonDeserializer {
   @Override
   public final JsonElement serialize(Object value, Type type, JsonSerializationContext context) {
      DisplayConfig config = (DisplayConfig)value;
      JsonObject json;
      if (config != null) {
         json = new JsonObject();
         json.addProperty("appImportance", config.getRight().a);
         json.addProperty("sdkImportance", config.getLeft().a);
      } else {
         json = null;
      }

      return json;
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      ImportanceWrapper wrapper;
      if (element != null) {
         // Any element that is not a JsonObject, such as an array, primitive or JsonNull, makes
         // this cast throw ClassCastException.
         wrapper = new ImportanceWrapper((JsonObject)element);
      } else {
         wrapper = null;
      }

      return wrapper;
   }
}
