package unnamed;

import com.google.gson.Gson;

/**
 * Text forms of the SDK's values for its logs.
 */
public final class Await {
    private static final Gson GSON = new Gson();

    private Await() {
    }

    /** The value's fields as JSON. */
    public static String toDebugString(Object value) {
        return GSON.toJson(value);
    }
}
