/*
 * An IllegalStateException subtype that passes only its message to the superclass.
 */
package unnamed;

public final class UnexpectedStateException extends IllegalStateException {
    public UnexpectedStateException(String s) {
        super(s);
    }
}
