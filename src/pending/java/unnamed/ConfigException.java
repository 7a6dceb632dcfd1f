/*
 * An AppException subtype that is built only from a message string.
 */
package unnamed;

public final class ConfigException extends AppException {
    public ConfigException(String message) {
        super(message);
    }
}
