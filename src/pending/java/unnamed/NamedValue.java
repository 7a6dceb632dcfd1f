/*
 * Holds a message; a type of 0 makes the constructor throw NullPointerException before the message
 * is stored.
 */
package unnamed;

public class NamedValue extends FormatUtils {

    public final String message;

    public NamedValue(int type, String message) {
        super();
        if (type == 0) {
            throw null;
        }
        this.message = message;
    }
}
