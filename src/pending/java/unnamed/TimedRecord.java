/*
 * Record that holds a pending request and its start time.
 */
package unnamed;

public final class TimedRecord extends RecordBase {
   public PendingRequest request;
   public long startTime;

   public TimedRecord() {
      super(0);
   }
}
