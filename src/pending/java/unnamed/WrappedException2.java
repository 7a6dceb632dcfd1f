/*
 * DataSourceException subtype built from a message and an underlying cause.
 */
package unnamed;

public final class WrappedException2 extends DataSourceException {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
