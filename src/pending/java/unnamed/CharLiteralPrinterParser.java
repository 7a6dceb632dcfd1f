/*
 * Prints one fixed character and parses it back from text without regard to case; both length
 * estimates are one, and both print paths append the character whatever date or zone they get.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class CharLiteralPrinterParser
implements TextPrinter,
FieldParser {
    public final char iValue;

    public CharLiteralPrinterParser(char c) {
        this.iValue = c;
    }

    @Override
    public final int estimateParsedLength() {
        return 1;
    }

    @Override
    public final int estimatePrintedLength() {
        return 1;
    }

    @Override
    public final int parseInto(ParseContext parseContext, CharSequence charSequence, int n) {
        if (n >= charSequence.length()) {
            // At or past the end of input, returns the complement of n, a negative number: n = 4
            // gives -5, and complementing again recovers 4.
            return n ^ 0xFFFFFFFF;
        }
        char c = charSequence.charAt(n);
        char c2 = this.iValue;
        // Fails only when the chars differ as given, upper-cased and then lower-cased, so 'T'
        // accepts 't'.
        if (c != c2 && (c = Character.toUpperCase(c)) != (c2 = Character.toUpperCase(c2)) && Character.toLowerCase(c) != Character.toLowerCase(c2)) {
            return n ^ 0xFFFFFFFF;
        }
        return n + 1;
    }

    @Override
    public final void printLocalDateTo(StringBuilder stringBuilder, LocalDate localDate, Locale locale) throws IOException {
        ((Appendable)stringBuilder).append(this.iValue);
    }

    @Override
    public final void printTo(StringBuilder stringBuilder, long l, CalendarSystem calendarSystem, int n, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        ((Appendable)stringBuilder).append(this.iValue);
    }
}
