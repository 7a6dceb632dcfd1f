/*
 * Immutable value pairing a uid with a byte count, with equality, hashing and text built from both
 * fields.
 */
package unnamed;

public final class UidTrafficTotal {
   public final int uid;
   public final long bytes;

   public UidTrafficTotal(int uid, long bytes) {
      this.uid = uid;
      this.bytes = bytes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UidTrafficTotal)) {
         return false;
      } else {
         UidTrafficTotal total = (UidTrafficTotal) other;
         if (this.uid != total.uid) {
            return false;
         } else {
            return this.bytes == total.bytes;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplies the uid hash by 31 before adding the bytes hash, so values equal under equals
      // always share a hash.
      return Integer.hashCode(this.uid) * 31 + Long.hashCode(this.bytes);
   }

   @Override
   public final String toString() {
      return "UidTrafficTotal(uid=" + this.uid + ", bytes=" + this.bytes + ')';
   }
}
