/*
 * Gson adapter that writes a TracerouteConfig as a JSON object with four numeric probe settings,
 * and reads a JSON object back as a JsonTracerouteConfig that wraps it. A null value in either
 * direction maps to null.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class ProbeConfigAdapter implements JsonSerializer, JsonDeserializer {
   @Override
   public final JsonElement serialize(Object o, Type typeOfSrc, JsonSerializationContext context) {
      TracerouteConfig src = (TracerouteConfig) o;
      JsonElement result;
      if (src != null) {
         JsonObject obj = new JsonObject();
         obj.addProperty("maxHops", src.getMaxHops());
         obj.addProperty("probesPerHop", src.getProbesPerHop());
         obj.addProperty("probeTimeoutSeconds", src.getProbeTimeoutSeconds());
         obj.addProperty("probeSizeBytes", src.getProbeSizeBytes());
         result = obj;
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      if (json != null) {
         // The element is cast to JsonObject, so a primitive or array element fails with
         // ClassCastException.
         return new JsonTracerouteConfig((JsonObject) json);
      }
      return null;
   }
}
