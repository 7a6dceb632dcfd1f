/*
 * Gson TypeAdapter that reads any non-null token's text into a LazilyParsedNumber and writes
 * values back as that type.
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonToken;

public class ObjectAdapter
extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken n = reader.peek();
        // NULL marks a JSON null
        if (n != JsonToken.NULL) {
            // Any other token is read with nextString and wrapped.
            return new LazilyParsedNumber(reader.nextString());
        }
        reader.nextNull();
        return null;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        // The cast means any value that is not a LazilyParsedNumber fails with ClassCastException.
        writer.value((LazilyParsedNumber)value);
    }
}
