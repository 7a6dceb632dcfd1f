/*
 * Prints and parses the part of a date-time field below its unit as a run of decimal digits.
 * Printing takes the field's remainder, scales it to at most maxDigits places, pads zeros on the
 * left and trims trailing zeros down to minDigits. Parsing reads up to maxDigits digits, weights
 * each by a shrinking power of ten times the unit length in milliseconds, and stores the result as
 * an int in a saved-field bucket of the parse context. Both directions use the field that
 * fieldType resolves against the chronology they are given.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.BaseChronology;
import org.joda.time.field.MillisDurationField;

public final class FixedDigitNumber implements FieldPrinter, FieldParser {

    public final DateTimeFieldType fieldType;
    public final int minDigits;
    public final int maxDigits;

    /**
     * @param fieldType the field type to format
     * @param minDigits the minimum number of digits to print
     * @param maxDigits the maximum number of digits to print, capped at 18
     */
    public FixedDigitNumber(final DateTimeFieldType fieldType, int minDigits,
                            int maxDigits) {
        super();
        this.fieldType = fieldType;
        // Capped at 18 because formatValue's powers of ten stop at 10^18, the largest that fits in
        // a long. minDigits is stored without checks.
        if (maxDigits > 18) {
            maxDigits = 18;
        }
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
    }

    @Override
    public final int estimatePrintedLength() {
        return this.maxDigits;
    }

    @Override
    public final void printTo(
            final StringBuilder buf,
            final long instant,
            final ChronologyBase chrono,
            final int displayOffset,
            final DateTimeZone displayZone,
            final Locale locale) throws IOException {

        final long value = instant;
        formatValue(buf, value, chrono);
    }

    @Override
    public final void printTo(
            final StringBuilder writer,
            final LocalDate date,
            final Locale locale) throws IOException {

        final BaseChronology chrono = ((BaseChronology) date.c());
        // Starts from 0, and each pass feeds the previous value back into set, so the three fields
        // build up one millisecond value.
        long value = 0L;
        // Combines the first three fields of the date into one instant
        for (int i = 0; i < 3; i++) {
            value = date.a(i).b(chrono).set(date.d(i), value);
        }

        formatValue(writer, value, date.c());
    }

    @Override
    public final int parseInto(
            final ParseContext parseContext,
            final CharSequence text,
            final int position) {

        final ChronologyBase chrono = parseContext.chronology;
        final DateTimeFieldBase field = this.fieldType.b(chrono);

        // length limits the digits read both to maxDigits and to the characters left after
        // position.
        final int limit = text.length() - position;
        final int length = Math.min(this.maxDigits, limit);
        // power starts one step too high because it is divided by 10 before each use. For a 1000
        // ms unit, the digits 25 give 2 * 1000 + 5 * 100 = 2500, and the final division by 10
        // makes that 250 ms.
        long power = field.getDurationField().getUnitMillis() * 10L;

        long value = 0;
        int c;

        int i;
        for (i = 0; i < length; ++i) {
            c = text.charAt(position + i);

            if (c >= '0' && c <= '9') {
                value += (c - '0') * (power /= 10L);
            } else {
                break;
            }
        }
        value /= 10L;

        // No digit at position means failure, reported as ~position, which is negative for any
        // position of 0 or more.
        if (i == 0) {
            return ~position;
        }

        // A value above Integer.MAX_VALUE would not fit the int savedValue, so it fails the same
        // way.
        if (value > Integer.MAX_VALUE) {
            return ~position;
        }

        final PreciseRangeField dateField =
                new PreciseRangeField(DateTimeFieldType.w,
                        MillisDurationField.a, field.getDurationField());
        // The parsed millis go into a bucket from the context with a new field built over the
        // given field's duration, and text and locale are cleared.
        final ParseBucket bucket = parseContext.obtainSavedField();
        bucket.savedField = dateField;
        bucket.savedValue = (int) value;
        bucket.text = null;
        bucket.locale = null;

        // On success this returns the index just past the last digit consumed.
        return position + i;
    }

    @Override
    public final int estimateParsedLength() {
        return this.maxDigits;
    }

    /**
     * Formats the fraction of the given value into the given {@code StringBuilder}.
     * @param writer the output
     * @param value  the value to format
     * @param chrono the chronology
     * @throws IOException if failure
     */
    public final void formatValue(final StringBuilder writer, final long value,
                                  final ChronologyBase chrono)
            throws IOException {

        final DateTimeFieldBase field = this.fieldType.b(chrono);
        int minDigits = this.minDigits;
        long dealFraction;

        try {
            // remainder gives the part of value below the field's unit. If it throws, minDigits
            // zeros are written through FormatSupport.appendZeros instead.
            dealFraction = field.remainder(value);
        } catch (final RuntimeException re) {
            FormatSupport.appendZeros(minDigits, writer);
            return;
        }

        // A zero remainder prints exactly minDigits zeros, or nothing when minDigits is 0 or less.
        if (dealFraction == 0L) {
            while (--minDigits >= 0) {
                writer.append('0');
            }
            return;
        }

        final long unitMillis = field.getDurationField().getUnitMillis();
        int maxDigits = this.maxDigits;

        // Lowers the digit count until the scaled unit no longer overflows
        while (true) {
            long multiple;
            switch (maxDigits) {
                case 1:
                    multiple = 10L;
                    break;
                case 2:
                    multiple = 100L;
                    break;
                case 3:
                    multiple = 1000L;
                    break;
                case 4:
                    multiple = 10000L;
                    break;
                case 5:
                    multiple = 100000L;
                    break;
                case 6:
                    multiple = 1000000L;
                    break;
                case 7:
                    multiple = 10000000L;
                    break;
                case 8:
                    multiple = 100000000L;
                    break;
                case 9:
                    multiple = 1000000000L;
                    break;
                case 10:
                    multiple = 10000000000L;
                    break;
                case 11:
                    multiple = 100000000000L;
                    break;
                case 12:
                    multiple = 1000000000000L;
                    break;
                case 13:
                    multiple = 10000000000000L;
                    break;
                case 14:
                    multiple = 100000000000000L;
                    break;
                case 15:
                    multiple = 1000000000000000L;
                    break;
                case 16:
                    multiple = 10000000000000000L;
                    break;
                case 17:
                    multiple = 100000000000000000L;
                    break;
                case 18:
                    multiple = 1000000000000000000L;
                    break;
                default:
                    multiple = 1L;
                    break;
            }

            // Dividing back checks that unitMillis * multiple did not overflow a long. On
            // overflow, maxDigits drops by one and the next smaller power is tried. For maxDigits
            // of 0 or less, multiple is 1, which always passes.
            if ((unitMillis * multiple / multiple) == unitMillis) {
                // Scales the remainder to maxDigits decimal places of the unit. For example, 250
                // ms of a 1000 ms unit with maxDigits 3 gives 250 * 1000 / 1000 = 250.
                final long longValue = dealFraction * multiple / unitMillis;
                int size = maxDigits;

                String str;
                if ((longValue & Integer.MAX_VALUE) == longValue) {
                    str = Integer.toString((int) longValue);
                } else {
                    str = Long.toString(longValue);
                }
                int strLen = str.length();
                // Pads zeros on the left until the digits fill size places, and counts each pad
                // against minDigits. For example, 5 with maxDigits 3 writes 00 and then 5.
                while (strLen < size) {
                    writer.append('0');
                    minDigits--;
                    size--;
                }
                if (minDigits < size) {
                    // Truncate trailing zeros
                    while (minDigits < size && strLen > 1 && str.charAt(strLen - 1) == '0') {
                        size--;
                        strLen--;
                    }
                    if (strLen < str.length()) {
                        for (int i = 0; i < strLen; i++) {
                            writer.append(str.charAt(i));
                        }
                        return;
                    }
                }
                writer.append(str);
                return;
            }
            maxDigits--;
        }
    }

}
