/*
 * Gson-style adapter that reads dates by trying a list of date formats in order and falling back
 * to an ISO parser, then passes the Date to a DateConverter; writing always uses the first format.
 * The shared format list is locked during parsing and formatting because DateFormat instances are
 * not thread-safe.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter {
    public static final DateTypeFactory FACTORY = new DateTypeFactory();
    public final DateConverter converter;
    public final ArrayList formats = new ArrayList();

    public DefaultDateTypeAdapter(DateConverter dateConverter) {
        Objects.requireNonNull(dateConverter);
        this.converter = dateConverter;
        Locale locale = Locale.US;
        // The US medium date-time format is always first, so written dates use it whatever the
        // default locale.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
        // The default-locale format is added only when it differs, which avoids a duplicate entry.
        if (!Locale.getDefault().equals(locale)) {
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (JavaVersion.JAVA_MAJOR_VERSION >= 9) {
            // On Java 9 and later an explicit pattern joined from the date and time parts is
            // appended as another candidate.
            this.formats.add(new SimpleDateFormat(Hashing.join("MMM d, yyyy", " ", "h:mm:ss a"), locale));
        }
    }

    @Override
    public Object read(JsonReader jsonReader) {
        Date date = null;
        // When peek reports token kind 9, the value is consumed and null is returned without
        // calling the converter.
        if (jsonReader.peek() == 9) {
            jsonReader.skipValue();
            return null;
        }
        String nextString = jsonReader.nextString();
        ArrayList arrayList = this.formats;
        synchronized (arrayList) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = this.formats.get(i);
                i++;
                DateFormat dateFormat = (DateFormat) obj;
                // The time zone is saved and restored in finally because a parse can change the
                // format's zone, which would skew later parses.
                TimeZone timeZone = dateFormat.getTimeZone();
                try {
                    date = dateFormat.parse(nextString);
                    break;
                } catch (ParseException unused) {
                    // try the next format
                } finally {
                    dateFormat.setTimeZone(timeZone);
                }
            }
        }
        if (date == null) {
            try {
                date = IsoDateParser.parse(nextString, new ParsePosition(0));
            } catch (ParseException e) {
                String str = nextString;
                throw new JsonParseFailure(ModeUtils.concat("Failed parsing '", str, "' as Date; at path ").append(jsonReader.getPath()).toString(), e);
            }
        }
        return this.converter.convert(date);
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) {
        Date date = (Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        String formatted;
        synchronized (this.formats) {
            formatted = dateFormat.format(date);
        }
        jsonWriter.value(formatted);
    }

    @Override
    public String toString() {
        DateFormat dateFormat = (DateFormat) this.formats.get(0);
        return dateFormat instanceof SimpleDateFormat ? "DefaultDateTypeAdapter(" + ((SimpleDateFormat) dateFormat).toPattern() + ")" : "DefaultDateTypeAdapter(" + dateFormat.getClass().getSimpleName() + ")";
    }
}
