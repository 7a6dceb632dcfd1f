/*
 * Abstract unchecked exception whose getErrorCode turns the runtime subclass into a fixed integer
 * code by testing each known subclass in turn.
 */
package unnamed;

public abstract class ErrorCodeException extends RuntimeException {
    public ErrorCodeException(String message) {
        super(message);
    }

    public final int getErrorCode() {
        // The tests run in this fixed order and the first match wins. If one listed subclass
        // extended another, the earlier test would decide. For example, an ErrorCode1Exception
        // yields 1 only after the thirteen tests above it fail.
        if (this instanceof ErrorCode6Exception) {
            return 6;
        }
        if (this instanceof ErrorCode3Exception) {
            return 3;
        }
        if (this instanceof ErrorCode4Exception) {
            return 4;
        }
        if (this instanceof ErrorCode5Exception) {
            return 5;
        }
        if (this instanceof ErrorCode7Exception) {
            return 7;
        }
        if (this instanceof ErrorCode8Exception) {
            return 8;
        }
        if (this instanceof ErrorCode9Exception) {
            return 9;
        }
        if (this instanceof ErrorCode10Exception) {
            return 10;
        }
        if (this instanceof ErrorCode11Exception) {
            return 11;
        }
        if (this instanceof ErrorCode12Exception) {
            return 12;
        }
        if (this instanceof ErrorCode13Exception) {
            return 13;
        }
        if (this instanceof ErrorCode14Exception) {
            return 14;
        }
        if (this instanceof ErrorCode15Exception) {
            return 15;
        }
        if (this instanceof ErrorCode1Exception) {
            return 1;
        }
        if (this instanceof ErrorCode2Exception) {
            return 2;
        }
        if (this instanceof ErrorCode0Exception) {
            return 0;
        }
        // Any subclass not listed reaches throwEncodingError. The return 0 after it is reached
        // only if that call returns normally.
        ThrowUtilsKt.throwEncodingError();
        return 0;
    }
}
