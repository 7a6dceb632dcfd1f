/*
 * Filters directory entries by name alone and ignores the directory argument; kind picks the
 * pattern once, and accept applies it on every call. Kinds 0, 1 and 3 test a prefix, 2 an exact
 * name, and 4 a prefix with no trailing underscore; every other value tests for heap-dump file
 * extensions.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class FileNameFilter implements FilenameFilter {
    // Selects which file name pattern this filter matches.
    public final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        int kind = this.kind;
        boolean result = true;
        int index = 0;
        switch (kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2: {
                Object[] names = {"trigger-heap-dump-generated", "trigger-heap-dump-collection-enabled"};
                ArrayList list = new ArrayList<>(2);
                for (; index < 2; index++) {
                    Object name = names[index];
                    Objects.requireNonNull(name);
                    list.add(name);
                }
                // Exact, case-sensitive match against the two names; the list is rebuilt on each
                // call.
                return Collections.unmodifiableList(list).contains(str);
            }
            case 3:
                return str.startsWith("event");
            case 4:
                // For example "event1" passes, while "event_" and "Event1" fail.
                if (!str.startsWith("event") || str.endsWith("_")) {
                    result = false;
                }
                return result;
            default:
                // Lowercasing makes the extension check case-insensitive, so "A.HPROF" passes.
                if (!str.toLowerCase().endsWith(".hprof") && !str.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                    result = false;
                }
                return result;
        }
    }
}
