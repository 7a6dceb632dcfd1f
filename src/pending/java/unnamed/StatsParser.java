/*
 * Sums two numeric columns over whitespace-separated table lines whose second column names a
 * wanted entry. Blank lines and lines beginning with idx are skipped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class StatsParser {
    public static final PatternHolder WHITESPACE = new PatternHolder("\\s+");

    public static final StatsTotals parseTotals(LineSource lineSource, Set set) {
        Iterator it = lineSource.iterator();
        long firstTotal = 0;
        long secondTotal = 0;
        boolean found = false;
        while (it.hasNext()) {
            String str = (String) it.next();
            if (!Strings.isBlank(str) && !StringUtils.startsWith(str, "idx", false)) {
                List fields = WHITESPACE.split(0, Strings.trim(str).toString());
                // A line needs at least eight fields, with field 1 in the set; fields 5 and 7 are
                // added, and non-numbers count as 0. For "3 foo 0 0 0 12 0 34" and {"foo"}, the
                // totals grow by 12 and 34.
                if (fields.size() > 7 && set.contains((String) fields.get(1))) {
                    Long first = StringUtils.toLongOrNull((String) fields.get(5));
                    long firstValue = first != null ? first.longValue() : 0L;
                    Long second = StringUtils.toLongOrNull((String) fields.get(7));
                    long secondValue = second != null ? second.longValue() : 0L;
                    firstTotal += firstValue;
                    secondTotal += secondValue;
                    found = true;
                }
            }
        }
        if (found) {
            return new StatsTotals(firstTotal, secondTotal);
        }
        // null means that no line matched, unlike a match whose values were all 0.
        return null;
    }
}
