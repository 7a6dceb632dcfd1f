/*
 * A one-method contract that returns a long elapsed time in milliseconds.
 */
package unnamed;

public interface ElapsedTimeSource {
    long getElapsedMillis();
}
