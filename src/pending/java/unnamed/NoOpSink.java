/*
 * Implements KeyListener2 without declaring any members of its own.
 */
package unnamed;

public final class NoOpSink implements KeyListener2 {
}
