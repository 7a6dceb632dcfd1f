/*
 * Subclass of ads_mobile_sdk.r9 whose only constructor forwards a message to it.
 */
package unnamed;

public final class SdkException extends ads_mobile_sdk.r9 {
    public SdkException(String message) {
        super(message);
    }
}
