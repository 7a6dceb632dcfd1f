/*
 * Interface with one method that returns a ProvidedResult on each call to provide.
 */
package unnamed;

public interface ValueProvider4 {
    ProvidedResult provide();
}
