package unnamed;

public class BooleanTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonInput reader) {
        // Token 9 marks a JSON null.
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            return null;
        }
        // Any token other than null is read and converted with Boolean.valueOf.
        return Boolean.valueOf(reader.nextValue());
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        Boolean bool = (Boolean) obj;
        // A null Boolean is written as the text null, and any other value as true or false.
        writer.value(bool == null ? "null" : bool.toString());
    }
}
