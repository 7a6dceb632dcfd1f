/*
 * Immutable holder pairing a string key with its KeySource and a timestamp.
 */
package unnamed;

public final class TimedKey {

   public final String key;

   public final KeySource source;

   public final long timestamp;

    public TimedKey( final KeySource source, final String key,  final long timestamp) {
      super();
      this.source = source;
      this.key = key;
      this.timestamp = timestamp;
   }
}
