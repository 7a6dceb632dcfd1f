package unnamed;

import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

// Gson adapter for StringBuffer values.
public class StringBufferAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // When peek reports 9, the null token is consumed so the reader advances past it.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        StringBuffer buffer = (StringBuffer) value;
        // A null buffer is written as JSON null.
        writer.value(buffer == null ? null : buffer.toString());
    }
}
