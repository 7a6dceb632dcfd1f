/*
 * Value type holding a network type name, an optional SSID and an optional read result, with
 * equals, hashCode and toString over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficMonitorRead {
   public final String networkTypeName;
   public final String ssid;
   public final ReadResult readResult;

   public TrafficMonitorRead(String networkTypeName, String ssid, ReadResult readResult) {
      this.networkTypeName = networkTypeName;
      this.ssid = ssid;
      this.readResult = readResult;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean equal;
         if (other instanceof TrafficMonitorRead) {
            TrafficMonitorRead read = (TrafficMonitorRead)other;
            // networkTypeName must be non-null because its equals is called directly; ssid and
            // readResult are compared null-safely through Intrinsics.areEqual.
            equal = this.networkTypeName.equals(read.networkTypeName) && Intrinsics.areEqual(this.ssid, read.ssid) && Intrinsics.areEqual(this.readResult, read.readResult);
         } else {
            equal = false;
         }

         return equal;
      }
   }

   @Override
   public final int hashCode() {
      // Uses a 31-multiplier hash in which null fields add 0. For the name "a" (hash 97) with both
      // other fields null: 97*31 = 3007, then 3007*31 = 93217, plus 0.
      int result = this.networkTypeName.hashCode() * 31;
      String ssid = this.ssid;
      result = (result + (ssid == null ? 0 : ssid.hashCode())) * 31;
      ReadResult readResult = this.readResult;
      return result + (readResult != null ? readResult.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = StringBuilders.start("TrafficMonitorRead(networkTypeName=", this.networkTypeName, ", ssid=", this.ssid, ", readResult=");
      // readResult is appended after the builder's leading text and may print as null.
      builder.append(this.readResult);
      builder.append(")");
      return builder.toString();
   }
}
