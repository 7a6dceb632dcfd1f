/*
 * Contract with a single close method, called to release whatever an implementor holds.
 */
package unnamed;

public interface Releasable {
    void close();
}
