/*
 * Holder subtype declaring one method that maps any Object to another Object.
 */
package unnamed;

public interface ValueTransformer extends Holder {
   Object transform(final Object value);
}
