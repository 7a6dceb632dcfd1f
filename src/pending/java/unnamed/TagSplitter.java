/*
 * Splits a tag string with a shared TagSeparator, using a SpeedTestSettingsSource obtained from
 * parserHolder. A null string yields an immutable empty list without touching the parser.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TagSplitter {
    public static final TagSplitter INSTANCE = new TagSplitter();
    public static final LazyValue parserHolder;
    public static final TagSeparator separator;

    static {
        IndexedInitializer initializer = new IndexedInitializer(18);
        parserHolder = new LazyValue(initializer);

        separator = new TagSeparator();
    }

    public static List splitTags(String str) {
        if (str == null) {
            return Collections.emptyList();
        }
        return ((SpeedTestSettingsSource) parserHolder.getValue()).split(str, separator);
    }
}
