package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

/**
 * Writes a null Number as out.nullValue(); anything else is narrowed with byteValue(), so only the low
 * eight bits are written.
 */
public class ByteTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader in) throws IOException {
      Object result;
      // When the peeked token is NULL, the value is consumed with nextNull() and null is returned.
      if (in.peek() == JsonToken.NULL) {
         in.nextNull();
         result = null;
      } else {
         int value;
         try {
            value = in.nextInt();
         } catch (NumberFormatException e) {
            // A number that nextInt() cannot parse is rethrown wrapped in JsonSyntaxException.
            throw new JsonSyntaxException(e);
         }

         // This accepts -128..255, so unsigned byte values also pass. The cast wraps them, e.g.
         // 200 becomes -56.
         if (value <= 255 && value >= -128) {
            return (byte)value;
         }

         throw new JsonSyntaxException("Lossy conversion from " + value + " to byte; at path " + in.getPath());
      }

      return result;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      Number val = (Number)value;
      if (val == null) {
         out.nullValue();
      } else {
         out.value(val.byteValue());
      }
   }
}
