package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeConverter {
    @Override
    public final void write(final JsonOutput out, final Object value) {
        final URI uri = (URI) value;
        String text;
        if (uri == null) {
            text = null;
        }
        else {
            // toASCIIString escapes non-ASCII characters, so the written text is pure ASCII.
            text = uri.toASCIIString();
        }
        out.value(text);
    }

    @Override
    public final Object read(final JsonInput in) {
        // Token kind 9 is consumed with skipNull and read as a null URI.
        if (in.peek() == 9) {
            in.skipNull();
            final URI uri = null;
            return uri;
        }
        URI uri;
        try {
            final String text = in.nextString();
            // The literal text "null" also reads as null, so a URI with exactly that text does not
            // survive a round trip.
            if (text.equals("null")) {
                uri = null;
            }
            else {
                uri = new URI(text);
            }
            return uri;
        }
        catch (final URISyntaxException ex) {
            // Syntax errors surface as JsonFormatException.
            throw new JsonFormatException(ex);
        }
    }
}
