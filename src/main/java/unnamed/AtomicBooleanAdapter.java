/*
 * Gson adapter that writes an AtomicBoolean as a bare JSON boolean and reads one back into a new
 * AtomicBoolean.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public class AtomicBooleanAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A null or non-boolean token makes nextBoolean throw.
        return new AtomicBoolean(reader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((AtomicBoolean) value).get());
    }
}
