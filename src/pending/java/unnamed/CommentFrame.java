/*
 * Holds a comment item labelled "COMM" with a language, a description and a text, which can travel
 * through a Parcel and be compared by value. The Parcel constructor reads the strings in the order
 * writeToParcel writes them: language, description, text. Changing that order on one side alone
 * would put each string into the wrong field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommentFrame extends LabeledItem {
   public static final Parcelable.Creator<CommentFrame> CREATOR = new CreatorFactory(11);
   public final String description;
   public final String language;
   public final String text;

   public CommentFrame(Parcel in) {
      super("COMM");
      String readLanguage = in.readString();
      int apiLevel = PlatformUtils.apiLevel;
      this.language = readLanguage;
      this.description = in.readString();
      this.text = in.readString();
   }

   @Override
   public final boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null) {
         Class otherClass = obj.getClass();
         // Only an object of exactly this class can be equal, so a subclass instance never
         // matches. The three strings are compared pairwise with PlatformUtils.areEqual.
         if(CommentFrame.class == otherClass) {
            CommentFrame other = (CommentFrame)obj;
            if(PlatformUtils.areEqual(this.description, other.description) && PlatformUtils.areEqual(this.language, other.language) && PlatformUtils.areEqual(this.text, other.text)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      String field = this.language;
      int languageHash;
      if(field != null) {
         languageHash = field.hashCode();
      } else {
         languageHash = 0;
      }

      // 527 is 17 times 31, and a null field adds 0. With all three fields null, the result is
      // (527 * 31) * 31 = 506447.
      languageHash = (527 + languageHash) * 31;
      field = this.description;
      int descriptionHash;
      if(field != null) {
         descriptionHash = field.hashCode();
      } else {
         descriptionHash = 0;
      }

      descriptionHash = (languageHash + descriptionHash) * 31;
      field = this.text;
      int textHash;
      if(field != null) {
         textHash = field.hashCode();
      } else {
         textHash = 0;
      }

      return descriptionHash + textHash;
   }

   @Override
   public final String toString() {
      String label = this.label;
      // 25 is the length of the two fixed parts: ": language=" has 11 characters and ",
      // description=" has 14. The text field is not printed.
      int capacity = SizeHelper.addLength(25, label);
      String language = this.language;
      capacity = SizeHelper.addLength(capacity, language);
      String description = this.description;
      StringBuilder builder = new StringBuilder(SizeHelper.addLength(capacity, description));
      builder.append(label);
      builder.append(": language=");
      builder.append(language);
      builder.append(", description=");
      builder.append(description);
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.language);
      dest.writeString(this.description);
      dest.writeString(this.text);
   }

   public CommentFrame(String language, String description, String text) {
      super("COMM");
      this.language = language;
      this.description = description;
      this.text = text;
   }
}
