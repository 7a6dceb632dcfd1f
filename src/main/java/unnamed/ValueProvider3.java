/*
 * A one-method contract that returns a single untyped Object on demand.
 */
package unnamed;

public interface ValueProvider3 {
    Object get();
}
