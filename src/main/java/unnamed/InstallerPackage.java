/*
 * Maps each installer source to its package name; the system entry carries null instead of a
 * package name.
 */
package unnamed;

public enum InstallerPackage {
   PLAY_STORE("com.android.vending"),
   GMAIL("com.google.android.gm"),
   ANDROID_SYSTEM((String)null);

   public final String packageName;

   private InstallerPackage(String packageName) {
      this.packageName = packageName;
   }
}
