/*
 * Maps an integer kind to one action on the stored context. Kinds 1-5 and 17 start screens, 15
 * opens a system settings list and 20 finishes the activity. Kinds 6 and 7 call
 * OverlayProvider.call with stop_service and AppHelper.startOverlayRequest. Kinds 9, 10, 14, 16,
 * 18, 19, 22, 24 and 26-28 look up preferences or system services, and several of them repeat one
 * another. Kinds 1, 3, 4 and 17 log an ism_menu_click analytics event before navigating, and a
 * kind without a case does nothing.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.os.BundleKt;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.SelectedAppAutoHideSettingActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrobex.sdk.core.repository.sqlite.sdk.datasource.SqlPreferenceDataSource;
import com.zalrobex.weplansdk.ServiceLocator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * A single provider type covers many actions, and kind chooses which one invoke performs.
 * Navigation cases return Unit.INSTANCE, while the other cases build or look up an object for the caller.
 * The SDK's kinds 0, 8, 11-13, 21, 23, 25 and the default MonitorComponent wait in
 * src/pending/java/unnamed/MenuActionProvider.java.
 */
public final class MenuActionProvider implements Action {
    /**
     * Chooses the branch of invoke; it is final, so one instance performs the same action on every
     * call.
     */
    public final int kind;
    /**
     * Used both to start activities and to look up services; only kind 20 depends on its runtime
     * type.
     */
    public final Context context;

    public MenuActionProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Activity activity = null;
        Context context = this.context;
        switch (i) {
            case 1: {
                // bundleOf turns the pair into a Bundle with one string entry, item = speed_log,
                // which is sent as the event's parameters.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "speed_log"));
                // Logging runs only when FirebaseLogger.enabled is true and an analytics instance
                // exists. Any Exception thrown inside the try is caught, so the screen opens even
                // when analytics fails. Kinds 3, 4 and 17 repeat this block with their own item
                // values.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics errors are ignored
                    }
                }
                context.startActivity(SpeedLogIntents.create(context, null, false));
                return Unit.INSTANCE;
            }
            case 2:
                // Kinds 2 and 5 open their screens without logging an analytics event.
                context.startActivity(new Intent(context, PermissionRequestActivityCompose.class));
                return Unit.INSTANCE;
            case 3: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "connecting_app_appearance_settings"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics errors are ignored
                    }
                }
                context.startActivity(new Intent(context, ConnectingAppMonitorSettingActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 4: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "monitor_appearance_settings"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics errors are ignored
                    }
                }
                context.startActivity(new Intent(context, MonitorSettingActivityCompose.class));
                return Unit.INSTANCE;
            }
            case 5:
                context.startActivity(new Intent(context, SelectedAppAutoHideSettingActivityCompose.class));
                return Unit.INSTANCE;
            case 6:
                // Passes the stop_service action string, with a null second argument, to
                // OverlayProvider.call.
                OverlayProvider.call(context, null, "stop_service");
                return Unit.INSTANCE;
            case 7:
                // Starts the monitor again (JsonContext.launchMonitorUI of this call): the start
                // request that MenuActionHandler 11 sends after its stop, as kind 7 follows kind 6.
                AppHelper.startOverlayRequest(context);
                return Unit.INSTANCE;
            // A new SqlPreferenceDataSource is built on every call, and nothing here caches it.
            case 9:
                // The SDK's data source of its preferences (SdkPreferenceEntity rows).
                return new SqlPreferenceDataSource(context);
            case 10:
                // Kinds 14 and 19 return this same preferences call.
                // The SDK's manager (SdkManager.getInstance(context)) is its ServiceLocator.
                return ServiceLocator.get(context).preferences();
            case 14:
                return ServiceLocator.get(context).preferences();
            case 15: {
                Intent intent = new Intent();
                // The action string is the platform's
                // Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, the system list of apps
                // and their battery optimization state.
                intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                // If no activity handles this settings action, the error is dropped and a toast is
                // shown instead of crashing.
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // createFailure only builds a Kotlin Result failure around the exception, and
                    // that value is discarded.
                    ResultKt.createFailure(e);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.permission_management_toast_message_setting_screen_not_found, 0)
                            .show();
                }
                return Unit.INSTANCE;
            }
            case 16:
                // Mode 0 is Context.MODE_PRIVATE; the platform returns the same SharedPreferences
                // object for a given name within one process.
                return context.getSharedPreferences("WeplanLocationProvider", 0);
            case 17: {
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "prokey_open"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics errors are ignored
                    }
                }
                Intent intent = new Intent();
                // The explicit component names the launcher activity of a separate key package, so
                // only that app can handle the intent.
                intent.setComponent(new ComponentName("com.synodor.app.internetspeedmonitor.prokey",
                        "com.synodor.app.internetspeedmonitor.prokey.LauncherActivity"));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), which lets a context
                // that is not an activity start it.
                intent.addFlags(268435456);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // Falls back to the store page when the key app is not installed
                    Intent storeIntent = new Intent("android.intent.action.VIEW");
                    storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.synodor.app.internetspeedmonitor.prokey"));
                    // This second startActivity sits outside the try, so an
                    // ActivityNotFoundException here propagates out of invoke.
                    context.startActivity(storeIntent);
                }
                return Unit.INSTANCE;
            }
            case 18:
                // "sensor" is Context.SENSOR_SERVICE. getClass() throws NullPointerException when
                // the service is unavailable, before the cast runs. Kinds 22, 24, 26, 27 and 28
                // follow the same pattern.
                Object systemService = context.getSystemService("sensor");
                systemService.getClass();
                return (SensorManager) systemService;
            case 19:
                return ServiceLocator.get(context).preferences();
            case 20:
                // Only a context that is a ComponentActivity is finished. Any other context makes this
                // case do nothing.
                if (context instanceof ComponentActivity) {
                    activity = (ComponentActivity) context;
                }
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            case 22:
                // This is the same sensor lookup as kind 18.
                Object systemService2 = context.getSystemService("sensor");
                systemService2.getClass();
                return (SensorManager) systemService2;
            case 24:
                // "audio" is Context.AUDIO_SERVICE.
                Object systemService3 = context.getSystemService("audio");
                systemService3.getClass();
                return (AudioManager) systemService3;
            case 26:
                // "connectivity" is Context.CONNECTIVITY_SERVICE; kind 28 repeats this lookup.
                Object systemService4 = context.getSystemService("connectivity");
                systemService4.getClass();
                return (ConnectivityManager) systemService4;
            case 27:
                // "activity" is Context.ACTIVITY_SERVICE.
                Object systemService5 = context.getSystemService("activity");
                systemService5.getClass();
                return (ActivityManager) systemService5;
            case 28:
                Object systemService6 = context.getSystemService("connectivity");
                systemService6.getClass();
                return (ConnectivityManager) systemService6;
            // Any kind without a case, including negative values and values above 28, lands here
            // and has no effect.
            default:
                // The kinds that wait in src/pending/java/unnamed/MenuActionProvider.java.
                return Unit.INSTANCE;
        }
    }
}
