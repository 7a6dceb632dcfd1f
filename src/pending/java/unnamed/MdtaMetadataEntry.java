/*
 * Holds a Parcelable metadata entry: a string key, a raw byte value and two int indicators,
 * compared by value. The Parcel constructor reads key, value, typeIndicator and localeIndicator in
 * exactly the order writeToParcel writes them. Changing one side alone shifts every later field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class MdtaMetadataEntry implements ParcelableRecord2 {
   public static final Parcelable.Creator<MdtaMetadataEntry> CREATOR = new ParcelCreator(1);
   public final String key;
   public final int localeIndicator;
   public final byte[] value;
   public final int typeIndicator;

   public MdtaMetadataEntry(Parcel in) {
      String readKey = in.readString();
      int apiLevel = PlatformUtils.apiLevel;
      this.key = readKey;
      this.value = in.createByteArray();
      this.typeIndicator = in.readInt();
      this.localeIndicator = in.readInt();
   }

   public MdtaMetadataEntry(String key, byte[] value, int typeIndicator, int localeIndicator) {
      this.key = key;
      this.value = value;
      this.typeIndicator = typeIndicator;
      this.localeIndicator = localeIndicator;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null) {
         Class otherClass = obj.getClass();
         if(MdtaMetadataEntry.class == otherClass) {
            MdtaMetadataEntry other = (MdtaMetadataEntry)obj;
            // key is compared with equals, so a null key here throws NullPointerException.
            // Arrays.equals compares byte contents, so separate arrays holding the same bytes
            // count as equal.
            if(this.key.equals(other.key) && Arrays.equals(this.value, other.value) && this.typeIndicator == other.typeIndicator && this.localeIndicator == other.localeIndicator) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // Mixes the same four fields that equals checks, so equal entries hash alike.
      // Arrays.hashCode hashes the byte contents, not the array identity.
      return ((Arrays.hashCode(this.value) + HashUtils.combine(527, 31, this.key)) * 31 + this.typeIndicator) * 31 + this.localeIndicator;
   }

   @Override
   public final String toString() {
      String keyText = String.valueOf(this.key);
      String result;
      // Both branches give the same text. A null key prints as "mdta: key=null" because
      // String.valueOf turns it into "null".
      if(keyText.length() != 0) {
         result = "mdta: key=".concat(keyText);
      } else {
         result = new String("mdta: key=");
      }

      return result;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.key);
      dest.writeByteArray(this.value);
      dest.writeInt(this.typeIndicator);
      dest.writeInt(this.localeIndicator);
   }
}
