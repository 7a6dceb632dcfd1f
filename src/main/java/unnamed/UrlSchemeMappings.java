package unnamed;

/**
 * The switch map of HttpSocketClient's URL scheme (by ordinal: no scheme, http://, https://, //):
 * http and https are parsed as they are (1, 2), a protocol-relative URL gets "http:" (3), a URL
 * without a scheme is malformed (4).
 */
public final class UrlSchemeMappings {
    public static final int[] table = {4, 1, 2, 3};

    private UrlSchemeMappings() {
    }
}
