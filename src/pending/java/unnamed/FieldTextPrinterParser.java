/*
 * Prints and parses one date-time field as text, in the short or full form that shortText selects.
 * Printing appends the codec's text for an instant or local date, and on a runtime error it
 * appends one placeholder character instead. Parsing builds a table of accepted spellings and the
 * longest text length for each locale and field type. It caches that table in the static two-level
 * PARSE_CACHE, then matches the longest prefix of the input found in the table.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.MutableDateTime;

public final class FieldTextPrinterParser implements DateTimePrinter, FieldParser {
    /**
     * Maps a Locale to a map from field type to an Object[] that holds the accepted-text map and
     * the maximum length as an Integer. It is shared by every instance and every thread.
     */
    public static final ConcurrentHashMap PARSE_CACHE = new ConcurrentHashMap();
    public final boolean shortText;
    public final DateTimeFieldType fieldType;

    public FieldTextPrinterParser(DateTimeFieldType dateTimeFieldType, boolean shortText) {
        this.fieldType = dateTimeFieldType;
        this.shortText = shortText;
    }

    @Override
    public final int estimatePrintedLength() {
        // Estimates 6 characters for short text and 20 for full text, and parsing reuses the same
        // figure.
        return this.shortText ? 6 : 20;
    }

    @Override
    public final void printTo(StringBuilder sb, long instant, Chronology chronology, int offset, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        try {
            TextFieldCodec dateTimeField = this.fieldType.b(chronology);
            sb.append(this.shortText ? dateTimeField.shortTextAt(instant, locale) : dateTimeField.textAt(instant, locale));
        } catch (RuntimeException e) {
            // Any RuntimeException while looking up or formatting the text becomes one placeholder
            // character, so printing does not throw for an unsupported field.
            sb.append((char) 65533);
        }
    }

    @Override
    public final void printLocalDateTo(StringBuilder sb, LocalDate localDate, Locale locale) throws IOException {
        try {
            String text;
            DateTimeFieldType dateTimeFieldType = this.fieldType;
            // A local date that lacks this field prints nothing rather than failing.
            if (localDate.e(dateTimeFieldType)) {
                TextFieldCodec field = dateTimeFieldType.b(localDate.c());
                if (this.shortText) {
                    text = field.shortTextOf(localDate, locale);
                } else {
                    text = field.textOf(localDate, locale);
                }
            } else {
                text = "";
            }
            sb.append(text);
        } catch (RuntimeException e) {
            sb.append((char) 65533);
        }
    }

    @Override
    public final int estimateParsedLength() {
        return estimatePrintedLength();
    }

    @Override
    public final int parseInto(ParseContext parseContext, CharSequence text, int position) {
        Locale locale = parseContext.locale;
        ConcurrentHashMap cache = PARSE_CACHE;
        Map localeCache = (Map) cache.get(locale);
        // Creates the per-locale map the first time this locale is seen.
        if (localeCache == null) {
            localeCache = new ConcurrentHashMap();
            cache.put(locale, localeCache);
        }
        DateTimeFieldType dateTimeFieldType = this.fieldType;
        Object[] cached = (Object[]) localeCache.get(dateTimeFieldType);
        Map validValues;
        int maxLength;
        if (cached == null) {
            ConcurrentHashMap values = new ConcurrentHashMap(32);
            validValues = values;
            // Sample values are set on a MutableDateTime at instant 0 so that the text for each
            // value of the field can be read.
            MutableDateTime mutableDateTime = new MutableDateTime(0L, DateTimeZone.a_3);
            TextFieldCodec dateTimeField = dateTimeFieldType.b(mutableDateTime.a());
            // An unsupported field goes to Preconditions.fail, and the return 0 runs only if that
            // call returns.
            if (!dateTimeField.isSupported()) {
                Preconditions.fail("Field '", dateTimeFieldType, "' is not supported");
                return 0;
            }
            MutableDateTime.Property property = new MutableDateTime.Property(mutableDateTime, dateTimeField);
            int value = property.b().minValue();
            int max = property.b().maxValue();
            // Too many distinct values to collect their texts
            if (max - value > 32) {
                // ~position is negative and reports failure at the start: position 4 returns -5. A
                // field from 1 to 12 has a difference of 11 and passes this check.
                return ~position;
            }
            // maxLength limits how far ahead the matching loop below looks.
            maxLength = property.b().maxTextLength(locale);
            // Stores the short and full text in the locale's own, lower and upper case, so input
            // in any of those three spellings matches but mixed case does not.
            for (; value <= max; value++) {
                property.d(value);
                values.put(property.b().shortTextAt(property.c(), locale), Boolean.TRUE);
                values.put(property.b().shortTextAt(property.c(), locale).toLowerCase(locale), Boolean.TRUE);
                values.put(property.b().shortTextAt(property.c(), locale).toUpperCase(locale), Boolean.TRUE);
                values.put(property.b().textAt(property.c(), locale), Boolean.TRUE);
                values.put(property.b().textAt(property.c(), locale).toLowerCase(locale), Boolean.TRUE);
                values.put(property.b().textAt(property.c(), locale).toUpperCase(locale), Boolean.TRUE);
            }
            if ("".equals(locale.getLanguage()) && dateTimeFieldType == DateTimeFieldType.a) {
                values.put("", Boolean.TRUE);
                values.put("", Boolean.TRUE);
                values.put("", Boolean.TRUE);
                values.put("", Boolean.TRUE);
                maxLength = 3;
            }
            localeCache.put(dateTimeFieldType, new Object[]{validValues, Integer.valueOf(maxLength)});
        } else {
            validValues = (Map) cached[0];
            maxLength = (Integer) cached[1];
        }
        // Try the longest candidate first
        for (int end = Math.min(text.length(), maxLength + position); end > position; end--) {
            // For example, at position 0 with maxLength 9 and the input "March 2020", ends 9 down
            // to 1 are tried. If "March" is in the table, the match succeeds at end 5.
            String candidate = text.subSequence(position, end).toString();
            if (validValues.containsKey(candidate)) {
                ParseResult result = parseContext.newResult();
                result.field = dateTimeFieldType.b(parseContext.chronology);
                // Records a value of 0 together with the matched text and locale, rather than a
                // number.
                result.value = 0;
                result.text = candidate;
                result.locale = locale;
                // Returns the index just past the match.
                return end;
            }
        }
        return ~position;
    }
}
