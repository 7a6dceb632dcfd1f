/*
 * Exception type that forwards its message to its superclass constructor.
 */
package unnamed;

public final class ValidationException extends ads_mobile_sdk.ur1 {
    public ValidationException(String str) {
        super(str);
    }
}
