/*
 * Maps an integer action code to one deferred operation that runs only when invoke() is called.
 * Most menu codes first log an ism_menu_click analytics event, then start an app screen or an
 * outside app. Lookup codes build and return SDK repositories, stores, preferences or a parsed
 * system setting. Codes with no case finish the host activity. The constructor only stores the
 * context and code, so callers must cast the Object result to the type they expect; side-effect
 * codes yield Unit.INSTANCE.
 */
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

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;
import com.zalrobex.weplansdk.KpiSettingsRepository;
import com.zalrobex.weplansdk.ServiceLocator;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Runs one of several deferred operations, selected by {@code action}.
 * Menu entries log an "ism_menu_click" event before acting; analytics failures are ignored.
 * The app's kinds, the plain lookups 14 and 19 and the SDK's lookups 13 and 16-28 are here; the SDK
 * client (12) waits in src/pending/java/unnamed/MenuActionHandler.java.
 */
public final class MenuActionHandler
implements Action {
    /**
     * Context that each case works against; it is used as given, except in cases 18 and 24, which
     * switch to its application context.
     */
    public final Context context;
    /**
     * Picks the switch case in invoke(); it is final, so a given handler always runs the same
     * case.
     */
    public final int action;

    /**
     * Stores both arguments without checks; a null context is not rejected here, only later by the
     * cases that dereference it.
     */
    public MenuActionHandler(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    /**
     * Runs the selected case on every call, so calling it twice repeats the navigation or side
     * effect, and lookup cases fetch their object again.
     */
    @Override
    public final Object invoke() {
        int action = this.action;
        // Stays null unless the default case finds a ComponentActivity to finish.
        Activity activity = null;
        Context context = this.context;
        // Every case returns a value: either a service or store object, or Unit.INSTANCE after a side
        // effect. Any action code not listed falls to the default case.
        switch (action) {
            // This finishes the host activity only when the context is a ComponentActivity. With any other
            // context it does nothing and returns Unit.INSTANCE.
            default: {
                // Codes without a case, such as 12 or -1, arrive here; a null context fails the
                // instanceof test, so nothing is finished and no exception is thrown.
                if (context instanceof ComponentActivity) {
                    activity = (ComponentActivity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            // Same lookup as case 25: both return the app repository from SdkServices for this
            // context.
            case 28: {
                return SdkServices.get(context).getAppRepository();
            }
            case 27: {
                // The SDK's remote settings, from its ServiceLocator (SdkConfig.get(context) of this call).
                return ServiceLocator.get(context).remoteSettings();
            }
            case 26: {
                // Uses the context as passed, not its application context, unlike the
                // settings-store cases 18 and 24.
                return SdkDatabase.getInstance(context).getEventStore();
            }
            case 25: {
                return SdkServices.get(context).getAppRepository();
            }
            case 24: {
                // The settings store is resolved from the application context; getClass() throws
                // NullPointerException if that is null, before SdkDatabase is reached.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return SdkDatabase.getInstance(applicationContext).getSettingsStore();
            }
            case 23: {
                // Same device repository as case 16.
                return SdkServices.get(context).getDeviceRepository();
            }
            case 22: {
                return SdkDatabase.getInstance(context).getLocationStore();
            }
            case 21: {
                // The value is cast to KpiSettingsRepository, so a value of another type throws
                // ClassCastException here.
                return (KpiSettingsRepository) SdkServices.get(context).lazyKpiSettings.getValue();
            }
            case 20: {
                // The item value tags which menu entry was used; the logging menu cases differ
                // from each other only in this string.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "prokey_open"));
                // Logging runs only when FirebaseLogger.enabled is set and analytics is non-null;
                // any Exception is swallowed, so the launch below still happens.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent intent = new Intent();
                // Explicit component of a separate key app; if it is not installed the start
                // throws ActivityNotFoundException, and a SecurityException is handled the same
                // way.
                intent.setComponent(new ComponentName("com.synodor.app.internetspeedmonitor.prokey", "com.synodor.app.internetspeedmonitor.prokey.LauncherActivity"));
                intent.addFlags(0x10000000);
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // Key app not installed: fall back to its store page
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    // Fallback opens the key app's store page with an ACTION_VIEW intent; its own
                    // failures are ignored, so case 20 returns Unit.INSTANCE whether or not
                    // anything opened.
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synodor.app.internetspeedmonitor.prokey&referrer=utm_source%3Dinternet_speed_monitor%26utm_medium%3Dapp"));
                    try {
                        context.startActivity(storeIntent);
                    }
                    catch (ActivityNotFoundException storeNotFoundException) {
                    }
                    catch (SecurityException storeSecurityException) {}
                }
                catch (SecurityException securityException) {
                    // Same store fallback as above, taken when the launch is refused with a
                    // SecurityException instead.
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synodor.app.internetspeedmonitor.prokey&referrer=utm_source%3Dinternet_speed_monitor%26utm_medium%3Dapp"));
                    try {
                        context.startActivity(storeIntent);
                    }
                    catch (ActivityNotFoundException storeNotFoundException) {
                    }
                    catch (SecurityException storeSecurityException) {}
                }
                return Unit.INSTANCE;
            }
            case 19: {
                return context.getSharedPreferences("WeplanLocationProvider", 0);
            }
            case 18: {
                // Same as case 24: application context, null-checked by getClass(), then the
                // settings store.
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
                context.getClass();
                Intent intent = new Intent();
                // The platform's Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS screen; a
                // device without it throws ActivityNotFoundException.
                intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                try {
                    context.startActivity(intent);
                }
                catch (ActivityNotFoundException activityNotFoundException) {
                    // When the screen is missing, the user sees the setting-screen-not-found toast
                    // instead of the exception reaching the caller; a SecurityException is not
                    // caught.
                    ResultKt.createFailure(activityNotFoundException);
                    Toast.makeText(context, R.string.permission_management_toast_message_setting_screen_not_found, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // The setting can be null when the key is absent; that case returns an empty list.
                String networkMode = Settings.Global.getString(context.getContentResolver(), "preferred_network_mode");
                if (networkMode != null) {
                    // The value is split on every comma (split's default arguments: no ignoreCase, no
                    // limit). For example, "9,9" becomes [9, 9].
                    Iterable iterable = StringsKt.split(networkMode, new String[]{","}, false, 0);
                    // Initial capacity is the split list's size when it is a Collection, otherwise
                    // 10.
                    ArrayList<Object> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (String part : (Iterable<String>) iterable) {
                        // Each part must be a plain decimal integer: an empty setting splits to
                        // [""] and a part like " 9" both throw NumberFormatException out of
                        // invoke(). For example, "33" gives [33].
                        list.add(Integer.valueOf(Integer.parseInt(part)));
                    }
                    return list;
                }
                return CollectionsKt.emptyList();
            }
            case 13: {
                // getClass() throws NullPointerException on a null context; a new data source is
                // built on each call.
                context.getClass();
                // The SDK's data source of its preferences (SdkPreferenceEntity rows).
                return new SqlPreferenceDataSource(context);
            }
            case 11: {
                context.getClass();
                // Null-checks the context, then hands it to AppHelper; whatever that call does,
                // this case returns Unit.INSTANCE.
                AppHelper.startOverlayRequest(context);
                return Unit.INSTANCE;
            }
            case 10: {
                context.getClass();
                // Sends the stop_service command to OverlayProvider with a null second argument.
                OverlayProvider.call(context, null, "stop_service");
                return Unit.INSTANCE;
            }
            case 9: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "monitor_appearance_settings"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                // No new-task flag is added here, unlike case 20, so the context needs to be an
                // Activity for this start to succeed.
                context.startActivity(new Intent(context, MonitorSettingActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 8: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "show_license"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, LicenseActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 7: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "rate"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent intent = new Intent("android.intent.action.VIEW");
                // Store page of the running app's own package; this start is not wrapped in a try,
                // so an ActivityNotFoundException reaches invoke's caller.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 6: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "privacy_policy"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, PrivacyPolicyActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "norg_referral"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                // A null launch intent means that package is not installed or has no launcher
                // entry, so ReferralHelper opens a store listing instead.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.lufesu.app.notification_organizer");
                if (launchIntent != null) {
                    context.startActivity(launchIntent);
                } else {
                    ReferralHelper.openStoreListing(context);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "permission_management"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 3: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "premium"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                Intent intent = new Intent(context, PremiumStatusActivityCompose.class);
                // The premium screen receives extra_entry set to menu for this launch.
                intent.putExtra("extra_entry", "menu");
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "faq"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                context.getClass();
                context.startActivity(new Intent(context, FaqActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 1: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "auto_start_dialog"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    }
                    catch (Exception exception) {}
                }
                // No getClass() null check precedes this call, unlike the other navigation cases;
                // the false flag is passed to AutoStartHelper unchanged.
                AutoStartHelper.showDialog(context, false);
                return Unit.INSTANCE;
            }
            case 0: {
                context.getClass();
                // Same screen as case 4 but without the permission_management analytics event.
                context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
                return Unit.INSTANCE;
            }
        }
    }
}
