/*
 * Client-auth exception type with one prebuilt INVALID_CREDENTIALS instance that carries a fixed
 * message for reuse.
 */
package unnamed;

public final class InvalidCredentialsException extends ClientAuthException {
    public static final InvalidCredentialsException INVALID_CREDENTIALS = new InvalidCredentialsException("Invalid ClientId/ClientSecret");

    public InvalidCredentialsException(String message) {
        super(message);
    }
}
