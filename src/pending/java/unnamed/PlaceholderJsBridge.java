/*
 * Supplies a JsBridge implementation that declares no members of its own.
 */
package unnamed;

public final class PlaceholderJsBridge implements JsBridge {
}
