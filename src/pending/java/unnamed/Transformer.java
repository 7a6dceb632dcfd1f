/*
 * Single-method contract that maps any input object to a ProvidedResult.
 */
package unnamed;

public interface Transformer {
    ProvidedResult apply(Object obj);
}
