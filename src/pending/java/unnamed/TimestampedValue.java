/*
 * Pairs a SourceValue with a long timestamp.
 */
package unnamed;

public interface TimestampedValue {
   SourceValue getValue();

   long getTimestamp();
}
