package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Handles one drawer menu entry. menuItem 0 to 7 selects an action, and any other value shows the
 * auto-start dialog.
 */
public final class MenuClickAction implements Callback0 {
   public final int menuItem;
   public final Context context;
   public final MutableValue menuOpen;

   public MenuClickAction(final Context context, final MutableValue menuState, final int menuItem) {
      this.menuItem = menuItem;
      this.context = context;
      this.menuOpen = menuState;
   }

   @Override
   public final Object invoke() {
      final Context context = this.context;
      final MutableValue menuOpen = this.menuOpen;
      switch (this.menuItem) {
         // Only this case logs no analytics, and it closes the menu before launching rather than
         // after.
         case 0: {
            menuOpen.setValue(Boolean.FALSE);
            // If no app handles the VIEW intent, the ActivityNotFoundException from startActivity
            // reaches the caller.
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trafficapp"));
            // No intent here sets FLAG_ACTIVITY_NEW_TASK, so context is expected to be an Activity
            // context.
            context.startActivity(intent);
            return UnitValue.INSTANCE;
         }
         case 1: {
            // Every entry logs the same event, ism_menu_click, and differs only in the item value.
            // Keep these values stable for existing reports.
            final Bundle bundle = CommonUtils.bundleOf("item", "show_license");
            // Logging runs only when analytics is enabled and the instance exists. Any exception
            // is swallowed so navigation still happens.
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
                  // analytics failures are ignored
               }
            }
            context.startActivity(new Intent(context, LicenseActivityCompose.class));
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 2: {
            final Bundle bundle = CommonUtils.bundleOf("item", "norg_referral");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            // getLaunchIntentForPackage returns null when the package is not installed; in that
            // case the store page opens instead.
            final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.example.notificationapp");
            if (launchIntent != null) {
               context.startActivity(launchIntent);
            } else {
               StoreUtils.openStorePage(context);
            }
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 3: {
            final Bundle bundle = CommonUtils.bundleOf("item", "permission_management");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 4: {
            final Bundle bundle = CommonUtils.bundleOf("item", "premium");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            final Intent intent = new Intent(context, PremiumStatusActivityCompose.class);
            // The premium screen receives extra_entry set to menu.
            intent.putExtra("extra_entry", "menu");
            context.startActivity(intent);
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 5: {
            final Bundle bundle = CommonUtils.bundleOf("item", "rate");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            final Intent intent = new Intent("android.intent.action.VIEW");
            // Builds the store page address from this app's own package name.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(intent);
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 6: {
            final Bundle bundle = CommonUtils.bundleOf("item", "privacy_policy");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, PrivacyPolicyActivityCompose.class));
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         case 7: {
            final Bundle bundle = CommonUtils.bundleOf("item", "faq");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, FaqActivityCompose.class));
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
         default: {
            final Bundle bundle = CommonUtils.bundleOf("item", "auto_start_dialog");
            if (AnalyticsHelper.enabled) {
               try {
                  final FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            // Shows the dialog first, then closes the menu.
            AutoStartHelper.showDialog(context, false);
            MainActivityCompose.setMenuOpen(menuOpen, false);
            return UnitValue.INSTANCE;
         }
      }
   }
}
