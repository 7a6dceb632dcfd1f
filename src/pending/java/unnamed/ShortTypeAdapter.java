package unnamed;

public class ShortTypeAdapter extends TypeConverter {
    @Override
    public final Object read(JsonInput reader) {
        // Token 9 is the JSON null token; null reads as a null Short.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        try {
            int value = reader.nextInt();
            // Values from -32768 to 65535 pass; anything else is reported with its JSON path.
            if (value <= 65535 && value >= -32768) {
                return Short.valueOf((short) value);
            }
            StringBuilder message = StringPieces.withInt(value, "Lossy conversion from ", " to short; at path ");
            message.append(reader.getPath());
            throw new JsonFormatException(message.toString());
        } catch (NumberFormatException e) {
            throw new JsonFormatException((Throwable) e);
        }
    }

    @Override
    public final void write(JsonOutput writer, Object obj) {
        Number number = (Number) obj;
        if (number == null) {
            writer.nullValue();
        } else {
            // Writes the number narrowed to short, then widened to long.
            writer.value((long) number.shortValue());
        }
    }
}
