package util;

/** Text pieces of the older main screen's contact mail. */
public final class AppInfo {

    public static final String NEW_LINE = System.lineSeparator();

    private AppInfo() {
    }
}
