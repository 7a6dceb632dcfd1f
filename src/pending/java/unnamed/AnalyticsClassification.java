/*
 * Pairs a state with a reason; equality compares both by reference, and the hash is state hash *
 * 31 + reason hash.
 */
package unnamed;

public final class AnalyticsClassification {
   public final ExperimentStatus state;
   public final InitStatus reason;

   public AnalyticsClassification(ExperimentStatus state, InitStatus reason) {
      this.state = state;
      this.reason = reason;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof AnalyticsClassification) {
            AnalyticsClassification other = (AnalyticsClassification)o;
            if (this.state == other.state && this.reason == other.reason) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // Both fields are dereferenced, so hashing requires state and reason to be non-null.
      return this.state.hashCode() * 31 + this.reason.hashCode();
   }

   public String toString() {
      return "WeplanAnalyticsClassification(state=" + this.state + ", reason=" + this.reason + ")";
   }
}
