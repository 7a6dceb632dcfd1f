package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;
import com.zalrobex.sdk.core.repository.sqlite.sdk.model.SdkPreferenceEntity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Runs one of several deferred operations, selected by {@code action}.
 * Menu entries log an "ism_menu_click" event before acting; analytics failures are ignored.
 */
public final class MenuActionHandler
implements NoArgFunction {
    public final Context context;
    public final int action;

    public MenuActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Each case below reads only the constructor arguments, so one instance always performs
        // the same operation.
        int action = this.action;
        Activity activity = null;
        Context context = this.context;
        // Every case returns a value: either a service or store object, or vo6.a after a side
        // effect. Any action code not listed falls to the default case.
        switch (action) {
            // This finishes the host activity only when the context is a kq0. With any other
            // context it does nothing and returns vo6.a.
            default: {
                if (context instanceof kq0) {
                    activity = (kq0) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return vo6.a;
            }
            case 28: {
                // Returns the same repository as case 25.
                return SdkServices.get(context).getAppRepository();
            }
            case 27: {
                return (RemoteSettings) ((LazyValue) SdkConfig.get(context).lazyRemoteSettings).getValue();
            }
            case 26: {
                return SdkDatabase.getInstance(context).getEventStore();
            }
            case 25: {
                return SdkServices.get(context).getAppRepository();
            }
            case 24: {
                // The settings store is opened on the application context rather than the caller's
                // context. Case 18 does the same.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return SdkDatabase.getInstance(applicationContext).getSettingsStore();
            }
            case 23: {
                return SdkServices.get(context).getDeviceRepository();
            }
            case 22: {
                return SdkDatabase.getInstance(context).getLocationStore();
            }
            case 21: {
                return (KpiSettings) SdkServices.get(context).lazyKpiSettings.getValue();
            }
            case 20: {
                int stability = PremiumStatusActivityCompose.STABILITY;
                Bundle bundle = BundleHelper.of("item", "prokey_open");
                // Logging runs only when analytics is enabled and an instance exists. Any
                // exception it throws is swallowed, so logging can never block the navigation
                // below.
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                // Throws NullPointerException when the context is null. This happens before any
                // activity is started.
                context.getClass();
                Intent intent = new Intent();
                // This is an explicit component in a separate package, so it resolves only if that
                // app is installed.
                intent.setComponent(new ComponentName("com.synodor.app.internetspeedmonitor.prokey", "com.synodor.app.internetspeedmonitor.prokey.LauncherActivity"));
                // FLAG_ACTIVITY_NEW_TASK lets the launch work from a non-Activity context.
                intent.addFlags(0x10000000);
                try {
                    // Either failure opens the same store page. If the store page cannot open
                    // either, nothing happens.
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // Key app not installed: fall back to its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synodor.app.internetspeedmonitor.prokey&referrer=utm_source%3Dinternet_speed_monitor%26utm_medium%3Dapp"));
                    try {
                        context.startActivity(storeIntent);
                    }
                    catch (ActivityNotFoundException storeNotFoundException) {
                    }
                    catch (SecurityException storeSecurityException) {}
                }
                catch (SecurityException securityException) {
                    // A SecurityException from the explicit launch gets the same store-page
                    // fallback as a missing app.
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synodor.app.internetspeedmonitor.prokey&referrer=utm_source%3Dinternet_speed_monitor%26utm_medium%3Dapp"));
                    try {
                        context.startActivity(storeIntent);
                    }
                    catch (ActivityNotFoundException storeNotFoundException) {
                    }
                    catch (SecurityException storeSecurityException) {}
                }
                return vo6.a;
            }
            case 19: {
                // Mode 0 is MODE_PRIVATE.
                return context.getSharedPreferences("WeplanLocationProvider", 0);
            }
            case 18: {
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return SdkDatabase.getInstance(applicationContext).getSettingsStore();
            }
            case 17: {
                return SdkServices.get(context).getTelephonyRepository();
            }
            case 16: {
                return SdkServices.get(context).getDeviceRepository();
            }
            case 15: {
                int stability = PermissionRequestActivityCompose.STABILITY;
                context.getClass();
                Intent intent = new Intent();
                // Only ActivityNotFoundException is handled here. The toast tells the user the
                // settings screen could not be found.
                intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    si6.C(activityNotFoundException);
                    Toast.makeText(context, R.string.permission_management_toast_message_setting_screen_not_found, 0).show();
                }
                return vo6.a;
            }
            case 14: {
                // A null setting gives an empty list.
                String networkMode = Settings.Global.getString(context.getContentResolver(), "preferred_network_mode");
                if (networkMode != null) {
                    // The value is split on commas into at most 6 parts. For example, "9,9"
                    // becomes [9, 9].
                    Iterable iterable = StringExtensions.split(networkMode, new String[]{","}, 6);
                    ArrayList<Object> list = new ArrayList<>(CollectionExtensions.sizeOrDefault(iterable, 10));
                    for (String part : (Iterable<String>) iterable) {
                        // A part that is not an integer throws NumberFormatException out of
                        // invoke.
                        list.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    return list;
                }
                return EmptyItemList.INSTANCE;
            }
            case 13: {
                context.getClass();
                // The third constructor argument is always 0 here.
                return new EntityDao(context, SdkPreferenceEntity.class, 0);
            }
            case 12: {
                return SdkClientFactory.create(context);
            }
            case 11: {
                AppHelper appHelper = OverlayService.speedCache;
                context.getClass();
                AppHelper.startOverlayRequest(context);
                return vo6.a;
            }
            case 10: {
                AppHelper appHelper = OverlayService.speedCache;
                context.getClass();
                // No extra payload is sent; only the "stop_service" command string.
                OverlayServiceCommand.send(context, null, "stop_service");
                return vo6.a;
            }
            case 9: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "monitor_appearance_settings");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                // Starting a class-based activity from a non-Activity context needs a new-task
                // flag, and none is set here.
                context.startActivity(new Intent(context, MonitorSettingActivityCompose.class));
                return vo6.a;
            }
            case 8: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "show_license");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, LicenseActivityCompose.class));
                return vo6.a;
            }
            case 7: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "rate");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // This targets this app's own package name, not a fixed id.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                // This launch is not wrapped in a catch, unlike the store launches in case 20.
                context.startActivity(intent);
                return vo6.a;
            }
            case 6: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "privacy_policy");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, PrivacyPolicyActivityCompose.class));
                return vo6.a;
            }
            case 5: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "norg_referral");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.lufesu.app.notification_organizer");
                if (launchIntent != null) {
                    // This opens the other app when it is installed; otherwise it opens that app's
                    // store listing.
                    context.startActivity(launchIntent);
                } else {
                    ReferralHelper.openStoreListing(context);
                }
                return vo6.a;
            }
            case 4: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "permission_management");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
                return vo6.a;
            }
            case 3: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "premium");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent intent = new Intent(context, PremiumStatusActivityCompose.class);
                // The "menu" entry value tells the premium screen where it was opened from.
                intent.putExtra("extra_entry", "menu");
                context.startActivity(intent);
                return vo6.a;
            }
            case 2: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "faq");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, FaqActivityCompose.class));
                return vo6.a;
            }
            case 1: {
                long[] pattern = MainActivityCompose.PATTERN;
                Bundle bundle = BundleHelper.of("item", "auto_start_dialog");
                if (AnalyticsHolder.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                // Unlike the other menu cases, the context is not null-checked before this call.
                AutoStartHelper.showDialog(context, false);
                return vo6.a;
            }
            case 0: {
                // This opens the same screen as case 4 but logs no menu event.
                long[] pattern = MainActivityCompose.PATTERN;
                context.getClass();
                context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
                return vo6.a;
            }
        }
    }
}
