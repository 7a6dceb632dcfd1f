package unnamed;

import android.content.Context;

/** The notification organizer referral (drawer item "norg_referral"), when that app is not installed. */
public final class ReferralHelper {
   private ReferralHelper() {
   }

   /** Opens the notification organizer's store listing. */
   public static void openStoreListing(Context context) {
      context.startActivity(StoreUtils.storePage("com.lufesu.app.notification_organizer"));
   }
}
