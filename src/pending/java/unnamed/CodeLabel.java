/*
 * An immutable pair of an int code and a String label that can be written to a Parcel, with
 * CREATOR built from bv6(5). Two instances are equal only when the codes match and the labels pass
 * g11.t. The hash uses the code alone. toString joins the code and the label with a colon, so code
 * 7 with label ok gives 7:ok.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CodeLabel extends g3 {
   public static final Parcelable.Creator<CodeLabel> CREATOR = new bv6(5);
   public final int code;
   public final String label;

   public CodeLabel(int code, String label) {
      this.code = code;
      this.label = label;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean isCodeLabel = other instanceof CodeLabel;
         boolean equal = false;
         if (!isCodeLabel) {
            return false;
         } else {
            CodeLabel that = (CodeLabel)other;
            if (that.code == this.code && g11.t(that.label, this.label)) {
               equal = true;
            }

            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Labels play no part in the hash, so labels that share a code collide. This still agrees
      // with equals, because equal objects must have equal codes.
      return this.code;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.code);
      builder.append(':');
      builder.append(this.label);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The position returned here is passed back to lo8.O only after the code and the label are
      // written.
      int headerPosition = lo8.N(parcel, 20293);
      lo8.M(parcel, 1, 4);
      parcel.writeInt(this.code);
      lo8.J(parcel, 2, this.label);
      lo8.O(parcel, headerPosition);
   }
}
