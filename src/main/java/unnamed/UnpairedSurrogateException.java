/*
 * Rejects an unpaired surrogate, naming its index and the sequence size.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int size) {
        super("Unpaired surrogate at index " + i + " of " + size);
    }
}
