package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class StringBuilderAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A NULL token is consumed with nextNull and read as null; any other token must be a string.
        if(reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        } else {
            return new StringBuilder(reader.nextString());
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        StringBuilder builder = (StringBuilder)value;
        String text;
        // A null builder is written as a null value.
        if(builder == null) {
            text = null;
        } else {
            text = builder.toString();
        }

        writer.value(text);
    }
}
