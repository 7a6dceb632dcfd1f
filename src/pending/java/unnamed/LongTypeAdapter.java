package unnamed;

public class LongTypeAdapter extends JsonTypeAdapter {

    @Override // unnamed.JsonTypeAdapter
    public final void write(JsonTokenWriter jsonWriter, Object obj) {
        Number number = (Number) obj;
        // A null Number is written as JSON null, not as 0.
        if (number == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(number.longValue());
        }
    }

    @Override // unnamed.JsonTypeAdapter
    public final Object read(JsonTokenReader jsonReader) {
        // token 9 marks a JSON null
        if (jsonReader.peek() == 9) {
            jsonReader.nextNull();
            return null;
        }
        // A token that cannot be read as a long is rethrown as JsonSyntaxError, keeping the cause.
        try {
            return jsonReader.nextLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxError(e);
        }
    }
}
