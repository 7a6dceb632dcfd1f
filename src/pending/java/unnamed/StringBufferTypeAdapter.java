package unnamed;

public class StringBufferTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // 9 is the null token.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        StringBuffer stringBuffer = (StringBuffer) obj;
        writer.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
