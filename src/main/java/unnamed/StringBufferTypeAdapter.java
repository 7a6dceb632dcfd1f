/*
 * Gson adapter that reads a JSON string into a new StringBuffer and writes a StringBuffer back as
 * its string, with JSON null mapping to Java null in both directions.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class StringBufferTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // NULL is the null token.
        if (reader.peek() == JsonToken.NULL) {
            // The null token must be consumed so the reader moves past it before the next read.
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        writer.value(buffer == null ? null : buffer.toString());
    }
}
