/*
 * Gson adapter that reads booleans from JSON string values and writes them back as strings. A JSON
 * null becomes a Java null on read.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A NULL token marks a JSON null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Boolean.valueOf gives true only for "true" in any letter case; every other string reads
        // as false.
        return Boolean.valueOf(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Boolean bool = (Boolean) value;
        // A null value is written as the four-letter string "null", not as a JSON null token.
        writer.value(bool == null ? "null" : bool.toString());
    }
}
