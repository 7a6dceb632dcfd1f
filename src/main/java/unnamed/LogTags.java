/*
 * Keeps one shared instance and a log tag set once, at class load, to the simple class name of
 * WindowBoundsProvider.
 */
package unnamed;

public final class LogTags {
    public static final String TAG;
    public static final LogTags INSTANCE;

    static {
        LogTags instance = new LogTags();
        INSTANCE = instance;
        String simpleName = WindowBoundsProvider.class.getSimpleName();
        TAG = simpleName;
    }
}
