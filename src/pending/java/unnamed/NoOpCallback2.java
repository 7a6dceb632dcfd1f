/*
 * An EventCallback that adds no members or behaviour of its own.
 */
package unnamed;

public final class NoOpCallback2 implements EventCallback {}
