/*
 * Reads and writes StringBuffer values as JSON strings. When peek reports code 9, read consumes a
 * null and returns null; write emits null for a null buffer.
 */
package unnamed;

// Gson adapter for StringBuffer values.
public class StringBufferAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) {
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) {
        StringBuffer buffer = (StringBuffer) value;
        writer.value(buffer == null ? null : buffer.toString());
    }
}
