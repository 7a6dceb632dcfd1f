/*
 * Handles a tap on one entry of an overflow menu, chosen by the integer menuItem given at
 * construction. invoke branches on that index. Each branch closes the menu by writing false into
 * the shared menuOpen state and opens a screen, a store page, another app or a dialog through the
 * stored Context. Every branch except index 0 first logs an ism_menu_click Firebase Analytics
 * event whose item parameter names the entry. It logs only when FirebaseLogger.enabled is set and
 * FirebaseLogger.analytics is non-null. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;

public final class MenuClickAction implements Action {
   /**
    * Index of the chosen entry: 0 to 7 select fixed entries, and any other value, including a
    * negative one, falls to the default branch.
    */
   public final int menuItem;
   public final Context context;
   /**
    * Compose state telling whether the menu is shown; every branch of invoke sets it to false.
    */
   public final MutableState menuOpen;

   public MenuClickAction(final Context context, final MutableState menuState, final int menuItem) {
      this.menuItem = menuItem;
      this.context = context;
      this.menuOpen = menuState;
   }

   /**
    * Runs the branch for menuItem. For every index except 0, the menu is closed only after
    * startActivity or the dialog call returns, so an exception from those calls leaves the menu
    * open.
    */
   @Override
   public final Object invoke() {
      final Context context = this.context;
      final MutableState menuOpen = this.menuOpen;
      switch (this.menuItem) {
         // Index 0 logs nothing and closes the menu before it opens a fixed store listing through
         // an ACTION_VIEW intent.
         case 0: {
            menuOpen.setValue(Boolean.FALSE);
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.trafficapp"));
            context.startActivity(intent);
            return Unit.INSTANCE;
         }
         case 1: {
            // bundleOf builds a one-entry Bundle whose item key names this menu entry for the
            // analytics event.
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "show_license"));
            if (FirebaseLogger.enabled) {
               // Logging runs before navigation. Only Exception subclasses are caught, so an Error
               // thrown while logging would still propagate and skip the navigation.
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
                  // analytics failures are ignored
               }
            }
            context.startActivity(new Intent(context, LicenseActivityCompose.class));
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 2: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "norg_referral"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            // A non-null launch intent means the other app can be started directly. A null result
            // means it is not installed or has no launcher entry, and its store listing is opened
            // instead.
            final Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.example.notificationapp");
            if (launchIntent != null) {
               context.startActivity(launchIntent);
            } else {
               ReferralHelper.openStoreListing(context);
            }
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 3: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "permission_management"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 4: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "premium"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            final Intent intent = new Intent(context, PremiumStatusActivityCompose.class);
            // Passes extra_entry with the value menu to the premium screen as its entry point.
            intent.putExtra("extra_entry", "menu");
            context.startActivity(intent);
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 5: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "rate"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            final Intent intent = new Intent("android.intent.action.VIEW");
            // The store URL is built from this app's own package name, unlike index 0, which uses
            // a fixed id.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
            context.startActivity(intent);
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 6: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "privacy_policy"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, PrivacyPolicyActivityCompose.class));
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         case 7: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "faq"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            context.startActivity(new Intent(context, FaqActivityCompose.class));
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
         // Any index outside 0 to 7 logs auto_start_dialog and shows the auto-start dialog with
         // false as its second argument.
         default: {
            final Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "auto_start_dialog"));
            if (FirebaseLogger.enabled) {
               try {
                  final FirebaseAnalytics analytics = FirebaseLogger.analytics;
                  if (analytics != null) {
                     analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                  }
               } catch (Exception e) {
               }
            }
            AutoStartHelper.showDialog(context, false);
            menuOpen.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         }
      }
   }
}
