/*
 * Gson serializer and deserializer for CdmaSignal values. Serialization starts from the object
 * returned by CellJsonHelper.serializeBase. It then adds each CDMA and EVDO reading as an int
 * property, but only when the reading is not Integer.MAX_VALUE, so such readings are left out of
 * the JSON. Deserialization wraps the element in a ParsedCdmaSignal and leaves the reading of
 * fields to that class.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public final class SignalStrengthAdapter2 implements JsonSerializer, JsonDeserializer {
   @Override
   public final JsonElement serialize(Object value, Type typeOfSrc, JsonSerializationContext context) {
      CdmaSignal src = (CdmaSignal)value;
      // These getClass calls make a null source, type or context throw NullPointerException before
      // any output is built.
      src.getClass();
      typeOfSrc.getClass();
      context.getClass();
      new CellJsonHelper();
      JsonObject json = CellJsonHelper.serializeBase(src, typeOfSrc, context);
      int field;
      // Example: a cdmaDbm of -75 adds "cdmadbm": -75, and Integer.MAX_VALUE adds nothing. This
      // key is written all in lower case, unlike the other keys.
      if (src.getCdmaDbm() != Integer.MAX_VALUE) {
         field = src.getCdmaDbm();
         json.addProperty("cdmadbm", field);
      }

      if (src.getCdmaEcio() != Integer.MAX_VALUE) {
         field = src.getCdmaEcio();
         json.addProperty("cdmaEcio", field);
      }

      if (src.getCdmaLevel() != Integer.MAX_VALUE) {
         field = src.getCdmaLevel();
         json.addProperty("cdmaLevel", field);
      }

      if (src.getEvdoDbm() != Integer.MAX_VALUE) {
         field = src.getEvdoDbm();
         json.addProperty("evdoDbm", field);
      }

      if (src.getEvdoEcio() != Integer.MAX_VALUE) {
         field = src.getEvdoEcio();
         json.addProperty("evdoEcio", field);
      }

      if (src.getEvdoLevel() != Integer.MAX_VALUE) {
         field = src.getEvdoLevel();
         json.addProperty("evdoLevel", field);
      }

      if (src.getEvdoSnr() != Integer.MAX_VALUE) {
         field = src.getEvdoSnr();
         json.addProperty("evdoSnr", field);
      }

      return json;
   }

   @Override
   public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
      // A null element, type or context throws NullPointerException before any parsing starts.
      json.getClass();
      typeOfT.getClass();
      context.getClass();
      // The cast to JsonObject means a non-object element fails with ClassCastException.
      return new ParsedCdmaSignal((JsonObject)json);
   }
}
