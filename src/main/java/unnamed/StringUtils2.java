/*
 * Supplies a single null-or-empty check for strings; the static block only fetches a logger.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class StringUtils2 {

    static {
        Logger.getLogger(StringUtils2.class.getName());
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
