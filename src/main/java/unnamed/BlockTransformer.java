/*
 * Declares one operation that maps two int arguments and a byte array to a byte array.
 */
package unnamed;

public interface BlockTransformer {
   byte[] transform(final int count, final int value, final byte[] data);
}
