/*
 * A stateless marker object implementing Signal and SignalMarker, shared through INSTANCE.
 */
package unnamed;

public final class NoOpCallback3 implements Signal, SignalMarker {
    public static final NoOpCallback3 INSTANCE = new NoOpCallback3();
}
