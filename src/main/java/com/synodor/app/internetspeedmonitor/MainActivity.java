/*
 * Drives the main settings screen of the speed monitor. It binds switches and rows from the
 * layout, mirrors each switch into a stored boolean preference, and for settings tied to the
 * overlay calls AppHelper.sendStopService followed by AppHelper.startOverlayRequest. onCreate runs
 * bindViews, setListeners, setupAds and refreshSwitches in that order, so listeners are already
 * attached when refreshSwitches sets checked states, and those changes fire the same handlers as
 * user taps. Premium and access checks gate the two app-detection switches, and a failed check can
 * send the user to the premium status screen. onStart and onStop pair a billing-state broadcast
 * receiver and a usage-access snackbar, and the options menu routes to other screens, a companion
 * app, a contact email and info dialogs.
 */
package com.synodor.app.internetspeedmonitor;

import util.AppInfo;
import util.ConsentHelper;
import util.DialogHelper;
import util.PermissionHelper;
import util.PremiumHelper;
import util.PromoHelper;
import util.SdkVersion;

import prefs.PrefsHelper;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppHelper;
import unnamed.MenuActionHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;

public final class MainActivity extends AppCompatActivity {

    /**
     * Single shared instance through which other screens open this activity, for example
     * MainActivity.COMPANION.start(context).
     */
    public static final Companion COMPANION = new Companion();

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Holds the banner AdView added in setupAds and is also the anchor view of the usage-access
     * snackbar; while it is null, no banner is attached and no snackbar is shown.
     */
    private LinearLayout adContainer;

    /**
     * Each setting pairs a clickable label or row, which forwards taps to its switch through
     * performClick, with the switch whose listener stores the value.
     */
    private TextView monitorOnLabel;
    private Switch monitorSwitch;
    /**
     * Row that opens MonitorSettingActivity instead of toggling a switch.
     */
    private LinearLayout monitorSettingsRow;

    private TextView startOnBootLabel;
    private Switch startOnBootSwitch;

    private TextView hideNotificationLabel;
    private Switch hideNotificationSwitch;

    private LinearLayout fullScreenRow;
    private Switch hideInFullScreenSwitch;

    private LinearLayout extraLayout;
    private LinearLayout trafficAppRow;
    /**
     * Text reset in onResume to the allowed or denied wording, depending on
     * PremiumHelper.hasFullAccess.
     */
    private TextView usageStatusText;
    private Switch detectTrafficAppSwitch;
    private LinearLayout trafficAppLayout;

    private LinearLayout connectingAppLayout;
    private Switch detectConnectingAppSwitch;
    /**
     * Settings row for the connecting-app feature. It is visible only while full access and the
     * stored connecting-app flag are both true, or whenever the traffic-app section is
     * unsupported; its toggle handler also shows or hides it.
     */
    private LinearLayout connectingAppSettingsRow;

    /**
     * Stays null when setupAds returns early for premium users or when the ad-hide flag is set, so
     * every use checks it first.
     */
    private AdView adView;
    /**
     * Last usage-access snackbar, kept so onStop can dismiss it; it is created with an indefinite
     * duration and would otherwise stay on screen.
     */
    private Snackbar snackbar;
    /**
     * Created in onStart only when the stored billing check is stale, and unregistered in onStop.
     * The field keeps its old value when onStart skips the check.
     */
    private BroadcastReceiver billingStateReceiver;

    public static final class Companion {

        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, MainActivity.class));
        }
    }

    /**
     * Registered as a field initializer, before the activity is created, as the activity result
     * API requires. It is launched only for the notification permission, and its result goes to
     * onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        onPermissionResult(isGranted);
                    });

    /**
     * Converts the display width from pixels to density-independent units for an anchored adaptive
     * banner in the current orientation; for example, 1080 px at density 2.75 gives 392.7,
     * truncated to 392 dp.
     */
    private final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        return adSize;
    }

    /**
     * Returns before touching the ads SDK for premium users or when the stored ad-hide flag is
     * set. Otherwise it initializes MobileAds, attaches a new AdView to the container if that was
     * found, and loads it.
     */
    private final void setupAds() {
        if (PremiumHelper.isPremium(this)) {
            return;
        }
        if (PrefsHelper.getBoolean(this, "is_ad_hide_traffic_monitor", false)) {
            return;
        }
        MobileAds.initialize(this);
        adView = new AdView(this);
        LinearLayout linearLayout = adContainer;
        if (linearLayout != null) {
            linearLayout.addView(adView);
        }
        loadAd();
    }

    /**
     * Looks up every view and sets the starting visibility of the app-detection section. It must
     * run before setListeners and refreshSwitches, which read these fields.
     */
    private final void bindViews() {
        adContainer = findViewById(R.id.ll_ad_container);

        monitorOnLabel = findViewById(R.id.label_monitor_on);
        monitorSwitch = findViewById(R.id.switch_monitor_on);
        monitorSettingsRow = findViewById(R.id.ll_traffic_monitor_settings);

        startOnBootLabel = findViewById(R.id.label_start_on_boot);
        startOnBootSwitch = findViewById(R.id.switch_start_on_boot);

        hideNotificationLabel = findViewById(R.id.label_hide_notification);
        hideNotificationSwitch = findViewById(R.id.switch_hide_notification);

        fullScreenRow = findViewById(R.id.ll_fullscreen_sub_title);
        hideInFullScreenSwitch = findViewById(R.id.switch_hidden_in_fullScreen);

        extraLayout = findViewById(R.id.ll_extra_layout);
        trafficAppRow = findViewById(R.id.ll_traffic_app);
        usageStatusText = findViewById(R.id.tv_usage_access);
        detectTrafficAppSwitch = findViewById(R.id.switch_detect_traffic_app);

        trafficAppLayout = findViewById(R.id.ll_traffic_app_layout);
        connectingAppLayout = findViewById(R.id.ll_app_connected_layout);
        detectConnectingAppSwitch = findViewById(R.id.switch_detect_start_new);
        connectingAppSettingsRow = findViewById(R.id.ll_app_connected_setting_layout);

        // The traffic-app section starts visible; the unsupported-platform check below can hide it
        // again.
        LinearLayout linearLayout = trafficAppLayout;
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }

        // The connecting-app settings row needs both conditions. For example, full access with a
        // stored flag of false still hides it.
        boolean hasUsageAccess = PremiumHelper.hasFullAccess(this);
        boolean detectConnecting = PrefsHelper.getBoolean(this, "detect_connecting_app_new", false);
        if (hasUsageAccess && detectConnecting) {
            LinearLayout linearLayout2 = connectingAppSettingsRow;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.VISIBLE);
            }
        } else {
            LinearLayout linearLayout3 = connectingAppSettingsRow;
            if (linearLayout3 != null) {
                linearLayout3.setVisibility(View.GONE);
            }
        }

        // On platforms where traffic-app detection is unsupported, the whole traffic-app section
        // is hidden. The connecting-app settings row is forced visible, overriding the choice made
        // just above.
        if (SdkVersion.isTrafficAppUnsupported()) {
            LinearLayout linearLayout4 = trafficAppLayout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(View.GONE);
            }
            LinearLayout linearLayout5 = connectingAppSettingsRow;
            if (linearLayout5 != null) {
                linearLayout5.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the unit id and the size computed by getAdSize before requesting an ad, since the size
     * must be set before loadAd. Each step is guarded by a null check on adView.
     */
    private final void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView2 = adView;
        if (adView2 != null) {
            adView2.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        }
        AdView adView3 = adView;
        if (adView3 != null) {
            adView3.setAdSize(getAdSize());
        }
        AdView adView4 = adView;
        if (adView4 != null) {
            adView4.loadAd(adRequest);
        }
    }

    /**
     * Stores the new state first, then on enable works through the permission chain before the
     * overlay is requested. Disabling only stores false and sends the stop request.
     */
    private final void onMonitorToggled(CompoundButton button, boolean isChecked) {
        PrefsHelper.putBoolean(this, "monitor_on", isChecked);
        if (isChecked) {
            if (!PermissionHelper.hasOverlayPermission(this)) {
                // Unchecking the switch and rerunning with false stores false and sends the stop
                // request, so monitor_on does not stay true without overlay permission. The early
                // return keeps the overlay from being requested.
                button.setChecked(false);
                onMonitorToggled(button, false);
                PermissionHelper.requestOverlayPermission(this);
                return;
            }

            // Where runtime permissions apply, at most one request is made per toggle: the
            // required one if it is missing, otherwise the additional one if that is missing.
            // onRequestPermissionsResult also requests the additional one after a grant for
            // request code 3456.
            if (SdkVersion.needsRuntimePermission()) {
                if (!PermissionHelper.hasRequiredPermission(this)) {
                    PermissionHelper.requestRequiredPermission(this);
                } else if (!PermissionHelper.hasAdditionalPermission(this)) {
                    PermissionHelper.requestAdditionalPermission(this);
                }
            } else if (!PermissionHelper.hasRequiredPermission(this)) {
                PermissionHelper.hasRequiredPermission(this);
            }

            // POST_NOTIFICATIONS is requested only on API 33 (Tiramisu) and up, where it is a
            // runtime permission. The launch does not wait for an answer before the overlay is
            // requested below.
            if (!PermissionHelper.hasNotificationPermission(this)) {
                if (SdkVersion.isAtLeastTiramisu()) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }

            // Reached whenever overlay permission is held, even if the runtime permission requests
            // above are still pending.
            PrefsHelper.putBoolean(this, "monitor_visible", true);
            AppHelper.startOverlayRequest(this);
        } else {
            AppHelper.sendStopService(this);
        }
    }

    /**
     * Confirm action of the settings dialog shown from onCreate. It unlocks premium for users who
     * lack it, then checks both detection switches. Checking them fires their listeners, so the
     * same access and permission checks run as for a tap.
     */
    private static final void onSettingsDialogConfirm(MainActivity this$0, DialogInterface dialog,
                                                      int which) {
        if (!PremiumHelper.isPremium(this$0)) {
            PremiumHelper.unlock(this$0);
        }
        Switch button = this$0.detectTrafficAppSwitch;
        if (button != null) {
            button.setChecked(true);
        }
        Switch button2 = this$0.detectConnectingAppSwitch;
        if (button2 != null) {
            button2.setChecked(true);
        }
    }

    /**
     * Opens the store listing of the companion traffic monitor app with a plain VIEW intent on its
     * web URL; the system picks the app that handles the link.
     */
    private static final void openPlayStore(MainActivity this$0, DialogInterface dialog,
                                            int which) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(
                "https://play.google.com/store/apps/details?id=com.synodor.app.trafficmonitor"));
        this$0.startActivity(intent);
    }

    private static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static final void dismissInfoDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The flag overload exists from API 33; RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
     * out of this receiver. Older releases use the two-argument form.
     */
    private final void registerStateReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (SdkVersion.isAtLeastTiramisu()) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    private static final void onPermissionResult(Boolean isGranted) {
        // No-op
    }

    /**
     * Copies stored preferences into the switches. Start-on-boot defaults to true and the others
     * to false. Because listeners are already attached, any switch whose checked state actually
     * changes fires its handler. For example, a stored monitor_on of true on an unchecked switch
     * calls onMonitorToggled(true), which rechecks permissions and requests the overlay.
     */
    private final void refreshSwitches() {
        Switch button = monitorSwitch;
        if (button != null) {
            button.setChecked(PrefsHelper.getBoolean(this, "monitor_on", false));
        }

        Switch button2 = startOnBootSwitch;
        if (button2 != null) {
            button2.setChecked(PrefsHelper.getBoolean(this, "start_on_boot", true));
        }

        Switch button3 = hideNotificationSwitch;
        if (button3 != null) {
            button3.setChecked(PrefsHelper.getBoolean(this, "hide_notification_icon", false));
        }

        Switch button4 = hideInFullScreenSwitch;
        if (button4 != null) {
            button4.setChecked(PrefsHelper.getBoolean(this, "hidden_in_full_screen", false));
        }

        // Without full access, the traffic-app switch is forced off and the connecting-app switch
        // is left in whatever state it already had.
        if (PremiumHelper.hasFullAccess(this)) {
            Switch button5 = detectTrafficAppSwitch;
            if (button5 != null) {
                button5.setChecked(PrefsHelper.getBoolean(this, "detect_traffic_app", false));
            }
            Switch button6 = detectConnectingAppSwitch;
            if (button6 != null) {
                button6.setChecked(
                        PrefsHelper.getBoolean(this, "detect_connecting_app_new", false));
            }
        } else {
            Switch button5 = detectTrafficAppSwitch;
            if (button5 != null) {
                button5.setChecked(false);
            }
        }
    }

    /**
     * Reverts a rejected connecting-app change. Unchecking fires the switch listener again with
     * false, and the stored flag is then written as false.
     */
    private final void disableConnectingApp() {
        Switch button = detectConnectingAppSwitch;
        if (button != null) {
            button.setChecked(false);
        }
        PrefsHelper.putBoolean(this, "detect_connecting_app_new", false);
    }

    /**
     * Reverts a rejected traffic-app change. The stored flag is written after the switch is
     * unchecked, so it ends as false whatever the nested listener call stored.
     */
    private final void disableTrafficApp() {
        Switch button = detectTrafficAppSwitch;
        if (button != null) {
            button.setChecked(false);
        }
        PrefsHelper.putBoolean(this, "detect_traffic_app", false);
    }

    /**
     * Wires labels and rows to performClick on their switch, so a row tap toggles the switch and
     * runs the same checked-change handler. The monitor settings row and the connecting-app
     * settings row instead open their own settings screens.
     */
    private final void setListeners() {
        TextView textView = monitorOnLabel;
        if (textView != null) {
            textView.setOnClickListener(v -> {
                onMonitorRowClick(this, v);
            });
        }
        Switch button = monitorSwitch;
        if (button != null) {
            button.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onMonitorSwitchChanged(this, buttonView, isChecked);
            });
        }
        LinearLayout linearLayout = monitorSettingsRow;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(v -> {
                openMonitorSettings(this, v);
            });
        }

        TextView textView2 = startOnBootLabel;
        if (textView2 != null) {
            textView2.setOnClickListener(v -> {
                onStartOnBootRowClick(this, v);
            });
        }
        Switch button2 = startOnBootSwitch;
        if (button2 != null) {
            button2.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onStartOnBootToggled(this, buttonView, isChecked);
            });
        }

        TextView textView3 = hideNotificationLabel;
        if (textView3 != null) {
            textView3.setOnClickListener(v -> {
                onHideNotificationRowClick(this, v);
            });
        }
        Switch button3 = hideNotificationSwitch;
        if (button3 != null) {
            button3.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onHideNotificationToggled(this, buttonView, isChecked);
            });
        }

        LinearLayout linearLayout2 = fullScreenRow;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(v -> {
                onFullScreenRowClick(this, v);
            });
        }
        Switch button4 = hideInFullScreenSwitch;
        if (button4 != null) {
            button4.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onFullScreenToggled(this, buttonView, isChecked);
            });
        }

        LinearLayout linearLayout3 = trafficAppRow;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(v -> {
                onTrafficRowClick(this, v);
            });
        }
        Switch button5 = detectTrafficAppSwitch;
        if (button5 != null) {
            button5.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onTrafficAppToggled(this, buttonView, isChecked);
            });
        }

        LinearLayout linearLayout4 = connectingAppLayout;
        if (linearLayout4 != null) {
            linearLayout4.setOnClickListener(v -> {
                onConnectingRowClick(this, v);
            });
        }
        Switch button6 = detectConnectingAppSwitch;
        if (button6 != null) {
            button6.setOnCheckedChangeListener((buttonView, isChecked) -> {
                onConnectingAppToggled(this, buttonView, isChecked);
            });
        }
        LinearLayout linearLayout5 = connectingAppSettingsRow;
        if (linearLayout5 != null) {
            linearLayout5.setOnClickListener(v -> {
                openConnectingAppSettings(this, v);
            });
        }
    }

    /**
     * Stores the flag, then stops the service and requests the overlay again. The
     * notification-icon and connecting-app toggles use the same stop-then-start pair.
     */
    private static final void onFullScreenToggled(MainActivity this$0, CompoundButton buttonView,
                                                  boolean isChecked) {
        PrefsHelper.putBoolean(this$0, "hidden_in_full_screen", isChecked);
        AppHelper.sendStopService(this$0);
        AppHelper.startOverlayRequest(this$0);
    }

    private static final void onTrafficRowClick(MainActivity this$0, View v) {
        Switch button = this$0.detectTrafficAppSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    /**
     * Without full access, the switch is reverted and the premium status screen opens. With full
     * access, a missing READ_PHONE_STATE or usage-stats permission starts that request and reverts
     * the switch, checking READ_PHONE_STATE first. The flag is stored only when both permissions
     * are held.
     */
    private static final void onTrafficAppToggled(MainActivity this$0, CompoundButton buttonView,
                                                  boolean isChecked) {
        if (PremiumHelper.hasFullAccess(this$0)) {
            if (!PermissionHelper.hasReadPhoneStatePermission(this$0)) {
                this$0.requestTrafficPermission();
                this$0.disableTrafficApp();
                return;
            }
            if (!PermissionHelper.hasUsageStatsPermission(this$0)) {
                PermissionHelper.requestUsageStatsPermission(this$0);
                this$0.disableTrafficApp();
                return;
            }
            // Both permission checks run before this line whether the switch is being turned on or
            // off, so the stored value can be false in either case.
            PrefsHelper.putBoolean(this$0, "detect_traffic_app", isChecked);
        } else {
            this$0.disableTrafficApp();
            PremiumStatusActivity.Companion.start(this$0);
        }
    }

    private static final void onConnectingRowClick(MainActivity this$0, View v) {
        Switch button = this$0.detectConnectingAppSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    /**
     * Gated by PremiumHelper.isPremium, whereas the traffic switch uses hasFullAccess. A premium
     * user's choice is stored, the settings row is shown only while the switch is on, and the
     * overlay is restarted. Anyone else is reverted and sent to the premium status screen.
     */
    private static final void onConnectingAppToggled(MainActivity this$0,
                                                     CompoundButton buttonView, boolean isChecked) {
        if (PremiumHelper.isPremium(this$0)) {
            PrefsHelper.putBoolean(this$0, "detect_connecting_app_new", isChecked);
            LinearLayout linearLayout = this$0.connectingAppSettingsRow;
            if (linearLayout != null) {
                linearLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
            AppHelper.sendStopService(this$0);
            AppHelper.startOverlayRequest(this$0);
        } else {
            this$0.disableConnectingApp();
            PremiumStatusActivity.Companion.start(this$0);
        }
    }

    private static final void openConnectingAppSettings(MainActivity this$0, View v) {
        ConnectingAppNewSettingActivity.companion.start(this$0);
    }

    private static final void onMonitorRowClick(MainActivity this$0, View v) {
        Switch button = this$0.monitorSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    /**
     * Passes the switch along, so onMonitorToggled can uncheck it when overlay permission is
     * missing.
     */
    private static final void onMonitorSwitchChanged(MainActivity this$0, CompoundButton buttonView,
                                                     boolean isChecked) {
        this$0.onMonitorToggled(buttonView, isChecked);
    }

    private static final void openMonitorSettings(MainActivity this$0, View v) {
        MonitorSettingActivity.Companion.start(this$0);
    }

    private static final void onStartOnBootRowClick(MainActivity this$0, View v) {
        Switch button = this$0.startOnBootSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    /**
     * Only stores the flag; unlike the other toggles, it does not restart the overlay.
     */
    private static final void onStartOnBootToggled(MainActivity this$0, CompoundButton buttonView,
                                                   boolean isChecked) {
        PrefsHelper.putBoolean(this$0, "start_on_boot", isChecked);
    }

    private static final void onHideNotificationRowClick(MainActivity this$0, View v) {
        Switch button = this$0.hideNotificationSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    private static final void onHideNotificationToggled(MainActivity this$0,
                                                        CompoundButton buttonView,
                                                        boolean isChecked) {
        PrefsHelper.putBoolean(this$0, "hide_notification_icon", isChecked);
        AppHelper.sendStopService(this$0);
        AppHelper.startOverlayRequest(this$0);
    }

    private static final void onFullScreenRowClick(MainActivity this$0, View v) {
        Switch button = this$0.hideInFullScreenSwitch;
        if (button != null) {
            button.performClick();
        }
    }

    private final void requestTrafficPermission() {
        PermissionHelper.requestReadPhoneStatePermission(this);
    }

    /**
     * Shows an indefinite snackbar on the ad container only while usage-stats permission is
     * missing. Its action opens the system usage-access settings and falls back to a toast if no
     * activity handles that intent.
     */
    private final void showUsagePermissionSnackbar() {
        if (!PermissionHelper.hasUsageStatsPermission(this)) {
            LinearLayout linearLayout = adContainer;
            if (linearLayout != null) {
                Snackbar make = Snackbar.make(linearLayout, R.string.snackbar_message_usage_stats,
                        Snackbar.LENGTH_INDEFINITE).setAction(R.string.action_go_setting, v -> {
                    try {
                        startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(this, R.string.dialog_message_show_usage_access_not_found, Toast.LENGTH_SHORT).show();
                    }
                });
                snackbar = make;
                if (make != null) {
                    make.show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The order matters: views must exist before listeners are wired, and refreshSwitches
        // comes last so that restoring states runs the real handlers.
        bindViews();
        setListeners();
        setupAds();
        refreshSwitches();

        // The dialog appears only if the monitor switch ended up checked after refreshSwitches.
        // Its confirm button is handled by onSettingsDialogConfirm.
        Switch button = monitorSwitch;
        if (button != null && button.isChecked()) {
            DialogHelper.showSettingsDialog(this, (dialog, which) -> {
                onSettingsDialogConfirm(this, dialog, which);
            });
        }

        // Requests consent only when ConsentHelper reports it as required. onPrepareOptionsMenu
        // uses the same check to show the ad-settings item.
        if (ConsentHelper.isConsentRequired(this)) {
            ConsentHelper.requestConsent(this);
        }

        PromoHelper.init(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches on the item id. Every branch falls through to the superclass return value, so
        // this method never itself reports an item as handled.
        int id = item.getItemId();
        if (id == R.id.menu_show_traffic_monitor) {
            // getLaunchIntentForPackage returns null when the companion app is not installed or
            // has no launch entry. In that case a dialog offers its store listing or cancel.
            Intent intent = getPackageManager().getLaunchIntentForPackage(
                    "com.synodor.app.trafficmonitor");
            if (intent != null) {
                startActivity(intent);
            } else {
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle(R.string.dialog_title_show_traffic_monitor);
                dialog.setMessage(R.string.dialog_message_not_insatlled_traffic_monitor);
                dialog.setPositiveButton(R.string.dialog_button_go_google_play,
                        (dialog2, which) -> {
                            openPlayStore(this, dialog2, which);
                        });
                dialog.setNegativeButton(R.string.action_cancel,
                        (dialog2, which) -> {
                            dismissDialog(dialog2, which);
                        });
                dialog.create().show();
            }
        } else if (id == R.id.menu_remove_ad) {
            PromoHelper.openRemoveAd(this);
        } else if (id == R.id.menu_ad_settings) {
            ConsentHelper.showConsentForm(this, false);
        } else if (id == R.id.menu_permission_settings) {
            PermissionRequestActivity.Companion.start(this);
        } else if (id == R.id.menu_premium_status) {
            PremiumStatusActivity.Companion.start(this);
        } else if (id == R.id.menu_open_source_license) {
            new MenuActionHandler(this, 8).invoke();
        } else if (id == R.id.menu_contact) {
            // Builds a plain-text email that starts with blank lines for the user's message,
            // followed by a diagnostics block. The block holds the device model, SDK level, app
            // version, several stored settings and the two permission states.
            String newLine = AppInfo.NEW_LINE;
            String model = Build.MODEL;
            // Build.VERSION.SDK is the API level as a string, so the report shows a number rather
            // than a release name.
            String osVersion = Build.VERSION.SDK;
            boolean startOnBoot = PrefsHelper.getBoolean(this, "start_on_boot", true);
            boolean autoHide = PrefsHelper.getBoolean(this, "auto_hide", false);
            boolean autoHideFullScreen = PrefsHelper.getBoolean(this, "hidden_in_full_screen", false);
            int gravity = PrefsHelper.getInt(this, "state_gravity", 0);
            boolean canDetectApp = PrefsHelper.getBoolean(this, "detect_traffic_app", false);
            boolean hasPermissionReadPhoneState = PermissionHelper.hasReadPhoneStatePermission(this);
            boolean hasPermissionUsageStats = PermissionHelper.hasUsageStatsPermission(this);
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"contact@developer.example"});
            emailIntent.putExtra("android.intent.extra.SUBJECT", "Request - Internet Speed Monitor");
            emailIntent.putExtra("android.intent.extra.TEXT", newLine + newLine + newLine + "====================" + newLine + "MODEL:" + model + newLine + "OS VERSION:" + osVersion + newLine + "APP VERSION:" + "0.9.9.3" + newLine + newLine + "== SETTING PARAM ===" + newLine + "START ON BOOT:" + startOnBoot + newLine + "AUTO HIDE:" + autoHide + newLine + "AUTO HIDE IN FULLSCREEN:" + autoHideFullScreen + newLine + "STATE GRAVITY:" + gravity + newLine + "DETECT APP TRAFFIC:" + canDetectApp + newLine + "HAS PERMISSION READ PHONE STATE:" + hasPermissionReadPhoneState + newLine + "HAS PERMISSION USAGE STAT:" + hasPermissionUsageStats + newLine + "====================");
            emailIntent.setType("text/plain");
            startActivity(emailIntent);
        } else if (id == R.id.menu_privacy_policy) {
            PrivacyPolicyActivity.Companion.launch(this);
        } else if (id == R.id.menu_connection_faq) {
            FaqActivity.companion.start(this);
        } else if (id == R.id.menu_raring) {
            new MenuActionHandler(this, 7).invoke();
        } else if (id == R.id.menu_version) {
            AlertDialog.Builder dialog3 = new AlertDialog.Builder(this);
            dialog3.setTitle(R.string.dialog_title_app_version);
            dialog3.setMessage("0.9.9.3");
            dialog3.setPositiveButton(R.string.dialog_button_ok,
                    (dialog4, which) -> {
                        dismissInfoDialog(dialog4, which);
                    });
            dialog3.create().show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs each time the menu is prepared, so the ad-settings item follows the current consent
     * requirement, while the remove-ad item is always shown.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.menu_remove_ad).setVisible(true);
        menu.findItem(R.id.menu_ad_settings)
                .setVisible(ConsentHelper.isConsentRequired(this));
        return true;
    }

    /**
     * A grant is read only from the first result, where 0 is PackageManager.PERMISSION_GRANTED. An
     * empty array, which happens when the request is cancelled, counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // After a grant for 3456, the additional permission is requested if it is still missing,
        // and the overlay is restarted either way.
        if (requestCode == 3456) {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                if (!PermissionHelper.hasAdditionalPermission(this)) {
                    PermissionHelper.requestAdditionalPermission(this);
                }
                AppHelper.sendStopService(this);
                AppHelper.startOverlayRequest(this);
            }
        }
        // A grant for 3457 only restarts the overlay.
        if (requestCode == 3457) {
            if (!(grantResults.length == 0) && grantResults[0] == 0) {
                AppHelper.sendStopService(this);
                AppHelper.startOverlayRequest(this);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Updated on every resume, so the label reflects any access change made in system settings
     * while this screen was in the background.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (PremiumHelper.hasFullAccess(this)) {
            TextView textView = usageStatusText;
            if (textView != null) {
                textView.setText(R.string.title_usage_access_allowed);
            }
        } else {
            TextView textView2 = usageStatusText;
            if (textView2 != null) {
                textView2.setText(R.string.title_usage_access_denied);
            }
        }
    }

    /**
     * Skips the billing query only when the ad-hide flag is set and the last check is under 72
     * hours old. With no stored time, -1 plus 259,200,000 ms lies far before the current clock, so
     * the query runs. Otherwise the receiver is registered, the snackbar shown, the check time
     * stamped and the ad-hide flag cleared before the query broadcast is sent.
     */
    @Override
    protected void onStart() {
        super.onStart();
        boolean isAdHide = PrefsHelper.getBoolean(this, "is_ad_hide_traffic_monitor", false);
        long checkedTime = PrefsHelper.getLong(this, "billing_state_check_time", -1L);
        // 72 * 60 * 60 * 1000 is 259,200,000, which fits in an int, and adding it to the long
        // checkedTime makes the sum a long.
        boolean within3Days =
                System.currentTimeMillis() < checkedTime + 72 * 60 * 60 * 1000;

        if (isAdHide && within3Days) {
            return;
        }
        billingStateReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action == null) return;
                if ("com.synodor.app.action.result_billing_state".equals(action)) {
                    boolean isAdHideRemove = intent.getBooleanExtra("is_ad_hide", false);
                    // Only hides the banner view; this receiver does not write the stored ad-hide
                    // flag.
                    if (isAdHideRemove) {
                        View view = MainActivity.this.adView;
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        // Registered before the query broadcast goes out at the end of onStart, so the receiver is
        // in place before any reply can arrive.
        registerStateReceiver(billingStateReceiver, new IntentFilter("com.synodor.app.action.result_billing_state"));
        showUsagePermissionSnackbar();
        PrefsHelper.putLong(this, "billing_state_check_time", System.currentTimeMillis());
        PrefsHelper.putBoolean(this, "is_ad_hide_traffic_monitor", false);
        sendBroadcast(new Intent("com.synodor.app.action.check_billing_state"));
    }

    /**
     * Dismisses the snackbar and unregisters the billing receiver. The field can still point at a
     * receiver from an earlier onStart that was already unregistered when the latest onStart
     * skipped the check. unregisterReceiver then throws IllegalArgumentException, which the catch
     * swallows.
     */
    @Override
    protected void onStop() {
        super.onStop();
        Snackbar snackbar = this.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        BroadcastReceiver receiver = this.billingStateReceiver;
        if (receiver != null) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
            }
        }
    }
}
