/*
 * Log event carrying one text content; equality and hashing follow that string alone.
 */
package unnamed;

public final class LogMessage extends LogEvent {
   public final String content;

   public LogMessage(String content) {
      this.content=content;
   }

   public boolean equals(Object arg) {
      if (arg==this) return true;
      if (arg instanceof LogEvent) {
         String own=content;
         String other=((LogMessage) (LogEvent) arg).content;
         return own.equals(other);
      }
      return false;
   }

   public int hashCode() {
      // content must be non-null, since hashCode and equals both dereference it; XOR with a fixed
      // constant leaves equal contents with equal hashes.
      return content.hashCode() ^ 1000003;
   }

   public String toString() {
      return BuilderHelper.joinParts(new StringBuilder("Log{content="), content, "}");
   }
}
