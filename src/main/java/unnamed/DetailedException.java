/*
 * Abstract checked exception base that takes a message, a cause or both; the plain message
 * constructors refuse an empty message with IllegalArgumentException.
 */
package unnamed;

import android.text.TextUtils;

public abstract class DetailedException extends Exception {
    public DetailedException() {
    }

    public DetailedException(String message) {
        super(message);
        // TextUtils.isEmpty is true for null as well, and the check runs only after super, so the
        // constructor itself throws.
        if (TextUtils.isEmpty(message)) {
            throw new IllegalArgumentException("Detail message must not be empty");
        }
    }

    public DetailedException(String message, Throwable cause) {
        super(message, cause);
        if (TextUtils.isEmpty(message)) {
            throw new IllegalArgumentException("Detail message must not be empty");
        }
    }

    // these variants skip the non-empty check
    public DetailedException(String message, int unchecked) {
        super(message);
    }

    public DetailedException(String message, Throwable cause, int unchecked) {
        super(message, cause);
    }

    public DetailedException(Throwable cause) {
        super(cause);
    }
}
