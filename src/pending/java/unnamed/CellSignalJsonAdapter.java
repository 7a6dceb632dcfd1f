/*
 * Turns a cell signal snapshot into a JSON object, and wraps incoming JSON in a value object on
 * the way back. Counters are written as numbers, and putIfSet skips the optional ones when they
 * hold the sentinel. Bandwidth is added only when the build reports support for it. Band entries
 * are added only when there are some, and operator names only when they are non-null and
 * non-empty. The Gson that encodes the bands comes from BUILDER.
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
import java.util.Collection;

public final class CellSignalJsonAdapter implements JsonSerializer, JsonDeserializer {
   public static final Type INTEGER_TYPE = TypeToken.of(Integer.class).type;
   public static final LazyValue2 BUILDER = new LazyValue2(new DependencyProvider2(12));

   // Integer.MAX_VALUE marks a value that is not available
   public static void putIfSet(JsonObject json, String key, int value) {
      // Only the exact sentinel is dropped; zero and negative values are still written.
      if (value != Integer.MAX_VALUE) {
         json.addProperty(key, value);
      }
   }

   @Override
   public final JsonElement serialize(Object source, Type type, JsonSerializationContext context) {
      CounterSource signal = (CounterSource)source;
      if (signal != null) {
         JsonObject json = new JsonObject();
         json.addProperty("source", ArrayFactory.toCode(signal.getSourceType()));
         json.addProperty("", signal.getNodeCount());
         json.addProperty("", signal.getExtraCount());
         putIfSet(json, "", signal.getValueCount());
         putIfSet(json, "", signal.getMaxIndex());
         putIfSet(json, "", signal.getInterval());
         putIfSet(json, "", signal.getErrorCount());
         // Without support the bandwidth key is left out entirely, not written as a sentinel.
         if (BuildUtils.supportsBandwidth()) {
            putIfSet(json, "bandwidth", signal.getTotalCount());
         }

         Collection entries = signal.getEntries();
         // An empty entry collection gives no "bands" key at all, rather than an empty array.
         if (!entries.isEmpty()) {
            json.add("bands", ((Gson)BUILDER.getValue()).toJsonTree(entries));
         }

         String shortName = signal.getOperatorNameShort();
         // An empty name is treated like null, so no blank operator name reaches the JSON.
         if (shortName != null && shortName.length() > 0) {
            json.addProperty("operatorNameShort", shortName);
         }

         String longName = signal.getOperatorNameLong();
         if (longName != null && longName.length() > 0) {
            json.addProperty("operatorNameLong", longName);
         }

         return json;
      } else {
         return null;
      }
   }

   @Override
   public final Object deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
      // There is no null check here, unlike in serialize: null goes straight to the
      // CellSignalValue constructor, and a non-object element throws ClassCastException.
      return new CellSignalValue((JsonObject)element);
   }
}
