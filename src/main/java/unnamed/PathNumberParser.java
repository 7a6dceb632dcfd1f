package unnamed;

/**
 * Reads a network error's numeric code (ErrorInfo's "code"): the NetworkErrorType that carries it,
 * UNKNOWN for a code that none carries.
 */
public final class PathNumberParser {
    private PathNumberParser() {
    }

    public static NetworkErrorType parseErrorType(int code) {
        for (NetworkErrorType type : NetworkErrorType.values()) {
            if (type.code == code) {
                return type;
            }
        }
        return NetworkErrorType.UNKNOWN;
    }
}
