/*
 * Converts JSON values to BigInteger and back through the reader and writer.
 */
package unnamed;

import java.math.BigInteger;

/**
 * Adapter for java.math.BigInteger.
 */
public class BigIntegerAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) {
        // Peek token 9 is consumed as a null and yields null instead of a number.
        if (jsonReader.peekToken() == 9) {
            jsonReader.nextNull();
            return null;
        }
        String value = jsonReader.nextString();
        try {
            DefaultModule.checkNumberLength(value);
            return new BigInteger(value);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException("Failed parsing '" + value + "' as BigInteger; at path " + jsonReader.getPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter t, Object value) {
        t.value((BigInteger) value);
    }
}
