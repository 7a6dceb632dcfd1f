/*
 * Prints and parses a fixed literal. Both print methods append the text unchanged, whatever the
 * instant, date, zone or locale. Parsing checks the text at the given position through a91.p. a()
 * and e() both report the text's length.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class LiteralPrinterParser implements ow2, mw2 {
    public final String text;

    public LiteralPrinterParser(String str) {
        this.text = str;
    }

    @Override
    public final int a() {
        return this.text.length();
    }

    @Override
    public final void b(StringBuilder sb, long j, kk0 chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        sb.append((CharSequence) this.text);
    }

    @Override
    public final void c(StringBuilder sb, LocalDate localDate, Locale locale) throws IOException {
        sb.append((CharSequence) this.text);
    }

    // Returns the position after the literal, or the complement of the position on mismatch.
    @Override
    public final int d(d91 parseContext, CharSequence charSequence, int i) {
        String str = this.text;
        if (!a91.p(i, charSequence, str)) {
            // ~i is negative for every i >= 0, so failure is distinguishable from success and ~
            // recovers the position; a mismatch at 4 returns -5.
            return ~i;
        }
        // For example a 2-character literal matched at position 4 returns 6.
        return str.length() + i;
    }

    @Override
    public final int e() {
        return this.text.length();
    }
}
