/*
 * Reports whether a source is active and ready, and its ExitReason state.
 */
package unnamed;

public interface TimedSource {
    boolean isActive();

    ExitReason getState();

    boolean isReady();
}
