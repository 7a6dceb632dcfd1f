/*
 * An AppException subtype that carries an integer errorCode. The message-only constructor sets
 * errorCode to -1, and only one constructor takes a cause.
 */
package unnamed;

public final class ErrorWithCode extends AppException {
    public final int errorCode;

    public ErrorWithCode(String message) {
        super(message);
        this.errorCode = -1;
    }

    public ErrorWithCode(int errorCode, String message, ErrorWithCode cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    /**
     * The second int is not stored anywhere.
     */
    public ErrorWithCode(int errorCode, int unused, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorWithCode(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
