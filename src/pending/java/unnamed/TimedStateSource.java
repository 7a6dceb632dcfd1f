/*
 * Lets callers set and read a SourceState and read a long timestamp.
 */
package unnamed;

public interface TimedStateSource {
    void setState(SourceState state);

    long getTimestamp();

    SourceState getState();
}
