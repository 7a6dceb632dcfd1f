package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class StoreUtils {
   private StoreUtils() {
   }

   /** The Play Store page of a package. */
   public static Intent storePage(String packageName) {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
      return intent;
   }
}
