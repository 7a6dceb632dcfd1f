/*
 * License record with required name, url and hash and optional year, id and content. Equality and
 * hash code depend on hash alone.
 */
package unnamed;

public final class LicenseInfo {
   public static final LicenseInfoCompanion Companion = new LicenseInfoCompanion();
   public final String licenseContent;
   public final String id;
   public final String hash;
   public final String name;
   public final String url;
   public final String year;

   /**
    * Bits 4, 8 and 16 mark year, id and licenseContent as present. The required bits together make
    * 35.
    */
   public LicenseInfo(int presentMask, String name, String url, String year, String id, String licenseContent, String hash) {
      // Name, url and hash are required.
      if (35 != (presentMask & 35)) {
         // A mask lacking any of those bits goes to ro6.a0 with the serializer's d() and then
         // throw null, so no object is built.
         ro6.a0(presentMask, 35, LicenseSerializer.INSTANCE.d());
         throw null;
      } else {
         this.name = name;
         this.url = url;
         // Example: mask 39, which is 35 plus 4, keeps year and sets id and licenseContent to null
         // whatever was passed.
         if ((presentMask & 4) == 0) {
            this.year = null;
         } else {
            this.year = year;
         }

         if ((presentMask & 8) == 0) {
            this.id = null;
         } else {
            this.id = id;
         }

         if ((presentMask & 16) == 0) {
            this.licenseContent = null;
         } else {
            this.licenseContent = licenseContent;
         }

         this.hash = hash;
      }
   }

   /**
    * Assigns every field directly, with no presence check.
    */
   public LicenseInfo(String name, String url, String year, String id, String licenseContent, String hash) {
      this.name = name;
      this.url = url;
      this.year = year;
      this.id = id;
      this.licenseContent = licenseContent;
      this.hash = hash;
   }

   /**
    * Equal only when the classes match exactly and tt2.i accepts both hashes. Name, url and the
    * other fields are ignored.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         boolean result = false;
         if (other != null) {
            Class otherClass = other.getClass();
            if (LicenseInfo.class == otherClass) {
               LicenseInfo license = (LicenseInfo) other;
               result = tt2.i(this.hash, license.hash);
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException when hash is null.
      return this.hash.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtil.startBuilder("License(name=", this.name, ", url=", this.url, ", year=");
      Appender.appendParts(builder, this.year, "", this.id, ", licenseContent=");
      return HashUtil.finishBuilder(builder, this.licenseContent, ", hash=", this.hash, ")");
   }
}
