/*
 * Gson type adapter that reads a JSON integer as a Short and writes any Number as its short value,
 * passing JSON null through in both directions. Reading fails with JsonSyntaxException when the
 * token is not an integer or lies outside the accepted band.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class ShortTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // NULL is the JSON null token; null reads as a null Short.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        try {
            int value = reader.nextInt();
            // The band is -32768 through 65535, so 40000 passes and the cast wraps it to -25536;
            // only values outside it reach the lossy-conversion error.
            if (value <= 65535 && value >= -32768) {
                return Short.valueOf((short) value);
            }
            StringBuilder message = new StringBuilder("Lossy conversion from ").append(value).append(" to short; at path ");
            message.append(reader.getPath());
            throw new JsonSyntaxException(message.toString());
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            writer.nullValue();
        } else {
            // shortValue truncates before widening to long, so 70000 is written as 4464.
            writer.value((long) number.shortValue());
        }
    }
}
