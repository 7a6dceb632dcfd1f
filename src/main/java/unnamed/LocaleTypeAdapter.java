/*
 * Converts java.util.Locale values to and from their underscore-joined string form in Gson JSON. A
 * null locale is written as JSON null, and JSON null is read back as null.
 */
package unnamed;

import java.util.Locale;
import java.util.StringTokenizer;
import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.JsonToken;

public class LocaleTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) { // a JSON null
            reader.nextNull();
            return null;
        }
        final String value = reader.nextString();
        // Up to three underscore-separated tokens are taken in order as language, country and
        // variant, so "en_US" gives Locale("en", "US"); any further tokens are ignored.
        final StringTokenizer stringTokenizer = new StringTokenizer(value, "_");
        String nextToken;
        if (stringTokenizer.hasMoreElements()) {
            nextToken = stringTokenizer.nextToken();
        } else {
            nextToken = null;
        }
        String nextToken2;
        if (stringTokenizer.hasMoreElements()) {
            nextToken2 = stringTokenizer.nextToken();
        } else {
            nextToken2 = null;
        }
        String nextToken3;
        if (stringTokenizer.hasMoreElements()) {
            nextToken3 = stringTokenizer.nextToken();
        } else {
            nextToken3 = null;
        }
        if (nextToken2 == null && nextToken3 == null) {
            return new Locale(nextToken);
        }
        if (nextToken3 == null) {
            return new Locale(nextToken, nextToken2);
        }
        return new Locale(nextToken, nextToken2, nextToken3);
    }

    @Override
    public final void write(JsonWriter writer, final Object o) throws IOException {
        Locale locale = (Locale) o;
        // Locale.toString produces the same underscore form that read splits, so a locale such as
        // en_US survives a round trip.
        writer.value((locale == null) ? null : locale.toString());
    }
}
