/*
 * Parcelable record of a named diagnostic signal with metadata, a count and a sum. The value
 * methods compare, hash and print all four fields. writeToParcel lays them out as numbered fields
 * inside an object header that AppHelpers opens and closes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class DiagnosticSignalParcel extends ParcelableBase {
   public static final Parcelable.Creator<DiagnosticSignalParcel> CREATOR = new SafeParcelCreator(20);
   public final String signalName;
   public final String signalMetadata;
   public final int count;
   public final long sum;

   public DiagnosticSignalParcel(String signalName, String signalMetadata, int count, long sum) {
      this.signalName = signalName;
      this.signalMetadata = signalMetadata;
      this.count = count;
      this.sum = sum;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DiagnosticSignalParcel)) {
         return false;
      } else {
         DiagnosticSignalParcel parcel = (DiagnosticSignalParcel)other;
         // Objects.equals treats two null names, or two null metadata strings, as equal, where a
         // plain equals call would throw.
         return Objects.equals(this.signalName, parcel.signalName) && Objects.equals(this.signalMetadata, parcel.signalMetadata) && this.count == parcel.count && this.sum == parcel.sum;
      }
   }

   @Override
   public final int hashCode() {
      Object[] values = new Object[4];
      Integer countValue = Integer.valueOf(this.count);
      Long sumValue = Long.valueOf(this.sum);
      values[0] = this.signalName;
      values[1] = this.signalMetadata;
      values[2] = countValue;
      values[3] = sumValue;
      // Objects.hash runs over the same four fields, with count and sum boxed, so equal parcels
      // hash equal.
      return Objects.hash(values);
   }

   @Override
   public final String toString() {
      String name = this.signalName;
      String metadata = this.signalMetadata;
      int countValue = this.count;
      long sumValue = this.sum;
      // Capacity is estimated from each value's text length plus the lengths of the fixed labels;
      // String.valueOf turns a null name into "null", so building the estimate never throws.
      StringBuilder builder = new StringBuilder(String.valueOf(name).length() + 54 + String.valueOf(metadata).length() + 9 + String.valueOf(countValue).length() + 6 + String.valueOf(sumValue).length() + 1);
      TextAppender.appendAll(builder, "DiagnosticSignalParcel{signalName='", name, "', signalMetadata='", metadata);
      builder.append("', count=");
      builder.append(countValue);
      builder.append(", sum=");
      builder.append(sumValue);
      builder.append('}');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The returned header value must be passed to finishObjectHeader after all fields are
      // written.
      int header = AppHelpers.beginObjectHeader(parcel, 20293);
      AppHelpers.writeStringField(parcel, 2, this.signalName);
      AppHelpers.writeStringField(parcel, 3, this.signalMetadata);
      // The 4 and the 8 equal the byte widths of the int and the long written right after each
      // call; field numbers run from 2 to 5.
      AppHelpers.writeShortPairField(parcel, 4, 4);
      parcel.writeInt(this.count);
      AppHelpers.writeShortPairField(parcel, 5, 8);
      parcel.writeLong(this.sum);
      AppHelpers.finishObjectHeader(parcel, header);
   }
}
