package unnamed;

public class StringBuilderAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        // Token 9 is consumed with nextNull and read as null; any other token must be a string.
        if(reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        } else {
            return new StringBuilder(reader.nextString());
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object value) {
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
