/*
 * Gson TypeAdapter that reads and writes numbers as Float values and maps JSON null to a null
 * Float and back.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class FloatTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // A NULL token is consumed with nextNull and yields a null Float.
      if (reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         // The number is read as a double and then narrowed, so a JSON 0.1 becomes the nearest
         // float, and a value beyond float range becomes infinity.
         return (float)reader.nextDouble();
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      Number number = (Number)value;
      if (number == null) {
         writer.nullValue();
      } else {
         Number boxed = number;
         // Any other Number subtype is first converted with floatValue, so an Integer 3 is written
         // as 3.0.
         if (!(number instanceof Float)) {
            boxed = Float.valueOf(number.floatValue());
         }

         writer.value(boxed);
      }
   }
}
