/*
 * Declares a printer that reports an estimated output length and appends text for either a
 * LocalDate or an instant with its chronology, display offset, zone and locale.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.Chronology;

public interface DateTimePrinter {
    /**
     * Expected number of characters one printTo call appends.
     */
    int estimatePrintedLength();

    void printTo(StringBuilder sb, LocalDate localDate, Locale locale) throws IOException;

    void printTo(StringBuilder sb, long instant, Chronology chronology, int displayOffset, DateTimeZone dateTimeZone, Locale locale) throws IOException;
}
