/*
 * Three independent helpers. One turns a byte count and a window's duration into a
 * megabits-per-second rate. One picks a lowercase category by matching a value against per-key
 * regular expressions with exclusions. One maps an index to a value from 1 to 3.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public abstract class SpeedUtils {
    public static double toMbps(TrafficWindow trafficWindow, long bytes) {
        long duration = trafficWindow.duration;
        // A zero or negative duration becomes 1, so the division always has a positive divisor.
        if (duration <= 0) {
            duration = 1;
        }
        // e.g. 1,250,000 bytes over duration 1000 gives 10.0, which is megabits per second when
        // duration is in milliseconds.
        return bytes * 1000.0d * 8.0d / 1000.0d / 1000.0d / duration;
    }

    public static String resolveAppCategory(ads_mobile_sdk.jm config, String value, String key) {
        // A null value or key throws NullPointerException.
        value.getClass();
        key.getClass();
        Map map = config.y();
        // The key is lowercased with Locale.ROOT and looked up exactly, so only lowercase keys in
        // config.y() can match.
        String lowerKey = key.toLowerCase(Locale.ROOT);
        lowerKey.getClass();
        ads_mobile_sdk.mc entry = (ads_mobile_sdk.mc) map.get(lowerKey);
        if (entry != null) {
            nextRule:
            for (ads_mobile_sdk.hc rule : (Iterable<ads_mobile_sdk.hc>) entry.v()) {
                List patterns = rule.x();
                patterns.getClass();
                // A rule with no patterns can never match, so it is skipped.
                if (patterns.isEmpty()) {
                    continue;
                }
                for (String pattern : (List<String>) patterns) {
                    pattern.getClass();
                    // Patterns are compiled anew on each call and must match the whole lowercased
                    // value; e.g. "Mail" matches "mail.*" but not "Mail.*", since patterns are not
                    // lowercased.
                    Pattern compile = Pattern.compile(pattern);
                    compile.getClass();
                    String lowerValue = value.toLowerCase(Locale.ROOT);
                    lowerValue.getClass();
                    if (compile.matcher(lowerValue).matches()) {
                        ExclusionPatterns exclusions = rule.w();
                        exclusions.getClass();
                        if (!exclusions.isEmpty()) {
                            // Exclusions are tested only after a pattern has matched, and also
                            // against the whole lowercased value.
                            for (String exclusion : (Iterable<String>) exclusions) {
                                exclusion.getClass();
                                Pattern compileExclusion = Pattern.compile(exclusion);
                                compileExclusion.getClass();
                                String lowerExcluded = value.toLowerCase(Locale.ROOT);
                                lowerExcluded.getClass();
                                // An excluded match skips the whole rule
                                if (compileExclusion.matcher(lowerExcluded).matches()) {
                                    continue nextRule;
                                }
                            }
                        }
                        // The first rule, in entry.v() order, that matches and is not excluded
                        // decides the category.
                        String category = rule.v();
                        category.getClass();
                        String lowerCategory = category.toLowerCase(Locale.ROOT);
                        lowerCategory.getClass();
                        return lowerCategory;
                    }
                }
            }
        }
        // A key with no entry, or no rule left after patterns and exclusions, gives the empty
        // string.
        return "";
    }

    /**
     * Returns i + 1 for i from 0 to 2 and 1 otherwise; e.g. 2 gives 3 and 7 gives 1.
     */
    public static int mapIndex(int i) {
        int[] values = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int value = values[index];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == i) {
                return value;
            }
        }
        return 1;
    }
}
