/*
 * Converts java.net.URI to and from a JSON string for Gson, mapping null in both directions.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonToken;
import com.google.gson.JsonIOException;

public class UriTypeAdapter extends TypeAdapter {
    @Override
    public final void write(final JsonWriter out, final Object value) throws IOException {
        final URI uri = (URI) value;
        String text;
        if (uri == null) {
            text = null;
        }
        else {
            // toASCIIString percent-encodes any non-ASCII characters, so the written text is pure
            // ASCII.
            text = uri.toASCIIString();
        }
        // A null URI goes through value(null), which JsonWriter writes as a JSON null.
        out.value(text);
    }

    @Override
    public final Object read(final JsonReader in) throws IOException {
        // The null token is consumed with nextNull and read as a null URI.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            final URI uri = null;
            return uri;
        }
        URI uri;
        try {
            final String text = in.nextString();
            // The literal string "null" is also read as a null URI, so that text and a JSON null
            // decode the same way.
            if (text.equals("null")) {
                uri = null;
            }
            else {
                uri = new URI(text);
            }
            return uri;
        }
        catch (final URISyntaxException ex) {
            // Syntax errors surface as JsonIOException.
            throw new JsonIOException(ex);
        }
    }
}
