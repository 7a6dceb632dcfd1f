package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public final class DateTimePrinter2 {
    public final DateTimePrinter printer;
    public final FieldParser parser;
    public final boolean useOffset;
    public final Chronology chronology;
    public final DateTimeZone zone;

    public DateTimePrinter2(DateTimePrinter dateTimePrinter, FieldParser dateTimeParser) {
        this.printer = dateTimePrinter;
        this.parser = dateTimeParser;
        this.useOffset = false;
        this.chronology = null;
        this.zone = null;
    }

    /**
     * No chronology is passed, so selectChronology falls back to ISO. An IOException returns
     * whatever was printed so far.
     */
    public final String printMillis(long millis) {
        StringBuilder stringBuilder = new StringBuilder(requirePrinter().estimatePrintedLength());
        try {
            printTo(stringBuilder, millis, null);
        } catch (IOException e) {}
        return stringBuilder.toString();
    }

    public final String printInstant(ChronologyHolder instant) {
        StringBuilder stringBuilder = new StringBuilder(requirePrinter().estimatePrintedLength());
        try {
            AtomicReference cache = ChronologyCache.cache;
            long millis = instant.getMillis();
            Chronology chronology = instant.getChronology();
            printTo(stringBuilder, millis, chronology == null ? ISOChronology.Q() : chronology);
        } catch (IOException e) {}
        return stringBuilder.toString();
    }

    /**
     * The printer receives local millis with a UTC chronology plus the offset and zone. For
     * example, millis 0 with a +3600000 offset prints the fields for 3600000.
     */
    public final void printTo(StringBuilder stringBuilder, long millis, Chronology chronology) throws IOException {
        DateTimePrinter dateTimePrinter = requirePrinter();
        Chronology selected = selectChronology(chronology);
        DateTimeZone dateTimeZone = selected.getZone();
        int offset = dateTimeZone.getOffset(millis);
        long offsetMillis = offset;
        long localMillis = millis + offsetMillis;
        // on overflow fall back to UTC without offset
        if ((millis ^ localMillis) < 0L && (offsetMillis ^ millis) >= 0L) {
            dateTimeZone = DateTimeZone.UTC;
            offset = 0;
        } else {
            millis = localMillis;
        }
        dateTimePrinter.printTo(stringBuilder, millis, selected.withUTC(), offset, dateTimeZone, null);
    }

    public final DateTimePrinter requirePrinter() {
        DateTimePrinter dateTimePrinter = this.printer;
        if (dateTimePrinter != null) {
            return dateTimePrinter;
        }
        FailureUtils.unsupported("Printing not supported");
        return null;
    }

    /**
     * The chronology is picked in this order: the argument, or ISO when it is null. A fixed
     * chronology on this printer replaces it, and a fixed zone is then applied on top.
     */
    public final Chronology selectChronology(Chronology chronology) {
        AtomicReference cache = ChronologyCache.cache;
        if (chronology == null) {
            chronology = ISOChronology.Q();
        }
        Chronology fixed = this.chronology;
        if (fixed != null) {
            chronology = fixed;
        }
        DateTimeZone fixedZone = this.zone;
        if (fixedZone != null) {
            return chronology.withZone(fixedZone);
        }
        return chronology;
    }

    public final DateTimePrinter2 withUTC() {
        DateTimeZone utc = DateTimeZone.UTC;
        // The zone is compared by identity. Any other zone, including null, creates a new printer
        // with useOffset set to false.
        if (this.zone == utc) {
            return this;
        }
        Chronology chronology = this.chronology;
        return new DateTimePrinter2(this.printer, this.parser, false, chronology, utc);
    }

    public DateTimePrinter2(DateTimePrinter dateTimePrinter, FieldParser dateTimeParser, boolean useOffset, Chronology chronology, DateTimeZone dateTimeZone) {
        this.printer = dateTimePrinter;
        this.parser = dateTimeParser;
        this.useOffset = useOffset;
        this.chronology = chronology;
        this.zone = dateTimeZone;
    }
}
