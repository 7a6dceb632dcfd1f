/*
 * Builds two constants at class load: ten H characters, and that run twice joined by a newline.
 */
package unnamed;

public abstract class HeaderStrings {
    public static final String repeatedHeader;
    public static final String separatedHeader;
    static {
        String repeat = "H".repeat(10);
        repeatedHeader = repeat;
        separatedHeader = repeat + "\n" + repeat;
    }
}
