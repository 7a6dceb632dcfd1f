/*
 * Wraps a raw list of traffics as a TrafficResult whose equality, hash code and string form all
 * come from that list.
 */
package unnamed;

import java.util.List;

public final class TrafficList implements TrafficResult {
   public final List traffics;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TrafficList) {
            TrafficList that = (TrafficList)other;
            if (this.traffics.equals(that.traffics)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A null list makes hashCode, and equals against another instance, throw
      // NullPointerException.
      return this.traffics.hashCode();
   }

   @Override
   public String toString() {
      return "Demo(traffics=" + this.traffics + ")";
   }

   public TrafficList(List traffics) {
      this.traffics = traffics;
   }
}
