package unnamed;

public abstract class HeaderStrings {
    public static final String repeatedHeader;
    public static final String separatedHeader;
    static {
        String repeat = StringRepeater.repeat(10, "H");
        repeatedHeader = repeat;
        // Both strings are fixed once at class load. separatedHeader is built from repeatedHeader
        // on both sides of a newline.
        separatedHeader = StringConcat.join(repeat, "\n", repeat);
    }
}
