/*
 * Gson type adapter that reads a JSON value into a BigDecimal and writes a BigDecimal back out; a
 * JSON null reads as null.
 */
package unnamed;

import java.math.BigDecimal;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonSyntaxException;

public class BigDecimalAdapter extends TypeAdapter {
  @Override // com.google.gson.TypeAdapter
  public final Object read(JsonReader reader) throws IOException {
    // When peek returns the null token, nextNull consumes the value and null is returned without parsing.
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
        }
    // nextString accepts both JSON strings and JSON numbers, so "1.50" and 1.50 both parse, and
    // the number text reaches BigDecimal without passing through a double.
    String asString = reader.nextString();
    try {
      return new BigDecimal(asString);
        } catch (NumberFormatException e) {
      throw new JsonSyntaxException("Failed parsing '" + asString + "' as BigDecimal; at path " + reader.getPath(), e);
        }
    }

  @Override // com.google.gson.TypeAdapter
  public final void write(JsonWriter writer, Object value) throws IOException {
    writer.value((BigDecimal) value);
  }
}
