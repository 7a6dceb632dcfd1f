/*
 * Declares a single no-argument cancel method for implementers to define.
 */
package unnamed;

public interface Cancelable {
    void cancel();
}
