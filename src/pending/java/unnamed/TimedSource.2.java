package unnamed;

/**
 * Pairs a value with the timestamp reported for it.
 */
public interface TimedSource {
   SourceValue getValue();

   long getTimestamp();
}
