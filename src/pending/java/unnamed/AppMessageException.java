/*
 * Exception type that carries only a message, handed unchanged to AppException.
 */
package unnamed;

// unnamed/AppMessageException
public final class AppMessageException extends AppException {
  public AppMessageException(String message) {
    super(message);
  }
}
