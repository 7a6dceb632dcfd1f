/*
 * Runs one of three actions on a permission-request activity when invoked, chosen by the int
 * selector fixed at construction. Value 0 closes the activity and value 1 opens the app's system
 * details screen. Any other value opens the unused-app-restriction settings through the activity's
 * permissionLauncher field. The call returns Unit on every path except when those restriction
 * settings are unavailable, where it returns null.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.PackageManagerCompat;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionAction implements Function0<Unit> {
   public final int action;
   public final PermissionRequestActivityCompose activity;

   public PermissionAction(PermissionRequestActivityCompose activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Unit invoke() {
      int action = this.action;
      Unit result = Unit.INSTANCE;
      PermissionRequestActivityCompose activity = this.activity;
      switch (action) {
         case 0: {
            activity.finish();
            return result;
         }
         case 1: {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // The "package" scheme URI with this app's name tells the details screen which app to
            // show.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            return result;
         }
         default: {
            // Opens the unused-app restriction settings for this package, if the device offers them.
            String packageName = activity.getPackageName();
            PackageManager packageManager = activity.getPackageManager();
            int sdkInt = Build.VERSION.SDK_INT;
            // Restriction settings count as available on API 30 and up, or on older devices when a
            // permission revocation verifier app is found.
            boolean hasApi30 = sdkInt >= 30;
            boolean hasVerifier = PackageManagerCompat.getPermissionRevocationVerifierApp(packageManager) != null;
            if (!hasApi30 && !hasVerifier) {
               Log.d(PackageManagerCompat.LOG_TAG, "Unused App Restriction features are not available on this device");
               // This path returns null instead of Unit, so a caller checking the result can tell
               // that nothing was launched.
               result = null;
            } else {
               Intent intent;
               // API 31 and up reuse the details settings action; API 30 uses
               // AUTO_REVOKE_PERMISSIONS. Below 30, the intent is also pinned to the verifier
               // package. For example, SDK 29 with a verifier present gives
               // AUTO_REVOKE_PERMISSIONS limited to that verifier's package.
               if (sdkInt >= 31) {
                  intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        .setData(Uri.fromParts("package", packageName, null));
               } else {
                  intent = new Intent("android.intent.action.AUTO_REVOKE_PERMISSIONS")
                        .setData(Uri.fromParts("package", packageName, null));
                  if (sdkInt < 30) {
                     String verifierPackage = PackageManagerCompat.getPermissionRevocationVerifierApp(activity.getPackageManager());
                     intent = intent.setPackage(verifierPackage);
                  }
               }
               // Unlike action 1, this goes through the activity's launcher field rather than
               // startActivity.
               activity.permissionLauncher.launch(intent);
            }
            return result;
         }
      }
   }
}
