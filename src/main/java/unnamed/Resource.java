/*
 * Exposes a network error type together with a title and URL.
 */
package unnamed;

public interface Resource {
    NetworkErrorType getType();

    String getTitle();

    String getUrl();
}
