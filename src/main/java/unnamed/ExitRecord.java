/*
 * Immutable value describing one process exit: name, reason code, time in milliseconds and pid.
 * Equality compares all four fields, hashing feeds them through Hashing helpers, and toString
 * prints them in a fixed labelled form.
 */
package unnamed;

public final class ExitRecord {
   public final String processName;
   public final int reason;
   public final long timestampMillis;
   public final int pid;

   public ExitRecord(int reason, long timestampMillis, int pid, String processName) {
      this.processName = processName;
      this.reason = reason;
      this.timestampMillis = timestampMillis;
      this.pid = pid;
   }

   @Override
   public final boolean equals(Object other) {
      if(other != this) {
         if(other instanceof ExitRecord) {
            ExitRecord record = (ExitRecord)other;
            // processName is compared with equals, so it must be non-null on this record; the
            // primitive fields compare by value.
            if(this.processName.equals(record.processName) && this.reason == record.reason && this.timestampMillis == record.timestampMillis && this.pid == record.pid) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int processHash = this.processName.hashCode() * 31;
      int reasonValue = this.reason;
      int pidValue = this.pid;
      long timestamp = this.timestampMillis;
      // The process-name hash, already multiplied by 31, is mixed with reason and then with
      // timestamp by Hashing, and the pid's hash is added last; reordering these steps changes the
      // resulting values.
      return Integer.hashCode(pidValue) + Hashing.hashLong(Hashing.hashInt(processHash, 31, reasonValue), 31, timestamp);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WeplanExitRecord(processName=");
      builder.append(this.processName);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", timestampMillis=");
      builder.append(this.timestampMillis);
      builder.append(", pid=");
      builder.append(this.pid);
      builder.append(")");
      return builder.toString();
   }
}
