package unnamed;

public final class EncodedStringHelper {

    public static final String stringConstantA = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "");
    public static final String stringConstantB = interleave("", "");
    public static final SharedLock sharedLock = new SharedLock();
    public static final Logger5 sharedPool = new Logger5(14);

    public final DataSourceHolder dataSource;

    public EncodedStringHelper(DataSourceHolder dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Interleaves the characters of both strings, starting with {@code source}.
     * {@code source} must be as long as {@code key} or one character longer;
     * otherwise the error is logged and null is returned.
     */
    public static String interleave(String source, String key) {
        if ((source.length() - key.length()) < 0 || (source.length() - key.length()) > 1) {
            Logger4.log("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(source.length() + key.length());
        for (int i = 0; i < source.length(); i++) {
            sb.append(source.charAt(i));
            if (key.length() > i) {
                sb.append(key.charAt(i));
            }
        }
        return sb.toString();
    }
}
