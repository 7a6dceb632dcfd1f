/*
 * Prints and parses time-zone names. Printing appends a name taken from the DateTimeZone and
 * chosen by style. Parsing matches known abbreviations at the cursor, stores the matching zone in
 * the parse context and returns the new position. Both length estimates are 4 for style 1 and 20
 * otherwise.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

public final class ZoneNameFormatter implements DateTimePrinter, FieldParser {
    public final int style;

    @Override
    public final int estimatePrintedLength() {
        return this.style == 1 ? 4 : 20;
    }

    @Override
    public final void printTo(StringBuilder stringBuilder, long j, Chronology chronology, int i, DateTimeZone dateTimeZone, Locale locale) throws IOException {
        // j is shifted back by i before the lookup.
        j -= (long) i;
        String str = "";
        if (dateTimeZone != null) {
            i = this.style;
            // Style 0 uses h and style 1 uses n; any other style, or a null zone, appends the
            // empty string.
            if (i != 0) {
                if (i == 1) {
                    str = dateTimeZone.n(j, locale);
                }
            } else {
                str = dateTimeZone.h(j, locale);
            }
        }
        ((Appendable) stringBuilder).append(str);
    }

    @Override
    public final void printLocalDateTo(StringBuilder stringBuilder, LocalDate localDate, Locale locale) {
    }

    public ZoneNameFormatter(int i) {
        this.style = i;
    }

    @Override
    public final int parseInto(ParseContext parseContext, CharSequence charSequence, int i) {
        // The table of zone abbreviations is built once and shared through the cache.
        AtomicReference atomicReference = ZoneNameCache.cache;
        Map map2 = (Map) atomicReference.get();
        if (map2 == null) {
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            DateTimeZone utc = DateTimeZone.UTC;
            linkedHashMap.put("UT", utc);
            linkedHashMap.put("UTC", utc);
            linkedHashMap.put("GMT", utc);
            ZoneNameCache.addAlias(linkedHashMap, "EST", "America/New_York");
            ZoneNameCache.addAlias(linkedHashMap, "EDT", "America/New_York");
            ZoneNameCache.addAlias(linkedHashMap, "CST", "America/Chicago");
            ZoneNameCache.addAlias(linkedHashMap, "CDT", "America/Chicago");
            ZoneNameCache.addAlias(linkedHashMap, "MST", "America/Denver");
            ZoneNameCache.addAlias(linkedHashMap, "MDT", "America/Denver");
            ZoneNameCache.addAlias(linkedHashMap, "PST", "America/Los_Angeles");
            ZoneNameCache.addAlias(linkedHashMap, "PDT", "America/Los_Angeles");
            map2 = Collections.unmodifiableMap(linkedHashMap);
            // Only one map wins: compareAndSet installs this one if the slot is still empty, and
            // the loop stops once it succeeds or once another thread's map is seen.
            do {
                if (atomicReference.compareAndSet(null, map2)) {
                    break;
                }
            } while (atomicReference.get() == null);
            // Re-reading means every caller uses the installed map, even when this thread's copy
            // lost the race.
            map2 = (Map) atomicReference.get();
        }
        String str = null;
        for (String str2 : (Set<String>) map2.keySet()) {
            // The longest accepted key wins: if regionMatches accepts both UT and UTC at i, UTC is
            // chosen and the result is i + 3.
            if (TaggedHolder2.regionMatches(i, charSequence, str2) && (str == null || str2.length() > str.length())) {
                str = str2;
            }
        }
        if (str == null) {
            // A miss returns the complement of i, which is negative: i = 5 gives -6.
            return ~i;
        }
        DateTimeZone zone = (DateTimeZone) map2.get(str);
        // The matched zone is stored, and any pending value in the context is cleared.
        parseContext.pending = null;
        parseContext.zone = zone;
        return str.length() + i;
    }

    @Override
    public final int estimateParsedLength() {
        return this.style == 1 ? 4 : 20;
    }
}
