/*
 * Shows which permissions and special accesses the app holds and lets the user grant the missing
 * ones. Each row is one of these: overlay (special access), location, phone state, usage access
 * and battery optimization. Each row shows either a request button or a granted marker. onCreate
 * inflates the view binding and sets it as the content view. onResume then calls
 * updatePermissionViews, which asks PermissionHelper and SdkVersion for the current state and
 * toggles visibility and click listeners. Because the rows are rebuilt on every resume, returning
 * from a system dialog or settings screen refreshes them without any result callback.
 */
package com.synodor.app.internetspeedmonitor;

import util.SdkVersion;
import util.PermissionHelper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import databinding.ActivityPermissionRequestBinding;

/**
 * 必要な権限をユーザーに説明し、許可を要求するアクティビティ。
 */
public final class PermissionRequestActivity extends AppCompatActivity {

    /**
     * Shared Launcher instance through which callers start this activity via start(context).
     */
    public static final Launcher Companion = new Launcher(null);

    /** ActivityPermissionRequest のバインド */
    private ActivityPermissionRequestBinding binding;

    /** 位置情報権限をリクエストする。 */
    private static final void onLocationButtonClick(PermissionRequestActivity permissionRequestActivity, View view) {
        // A static helper, so the activity is passed in explicitly; the lambda set on
        // locationButton in the legacy branch of updatePermissionViews passes this, and a null
        // activity throws here before any request is made.
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        permissionRequestActivity.requestLocationPermission();
    }

    /** READ_PHONE_STATE 権限のリクエスト */
    private static final void onPhoneStateButtonClick(PermissionRequestActivity permissionRequestActivity, View view) {
        // Reached only from the phoneStateButton listener, which updatePermissionViews sets only
        // while READ_PHONE_STATE is not held.
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        permissionRequestActivity.requestPhoneStatePermission();
    }

    /** 使用状況へのアクセスを許可する (設定画面を開く) */
    private static final void onUsageAccessButtonClick(PermissionRequestActivity permissionRequestActivity, View view) {
        // Reached only while PermissionHelper.hasUsageStatsPermission reports false, since that is
        // the only case in which the listener is attached.
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        permissionRequestActivity.openUsageAccessSettings();
    }

    /** バッテリー最適化除外の設定 */
    private static final void onBatteryButtonClick(PermissionRequestActivity permissionRequestActivity, View view) {
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        // Delegates to PermissionHelper.settings; whatever the user changes there is picked up by
        // the isIgnoringBatteryOptimizations check on the next onResume.
        PermissionHelper.settings.openBatterySettings(permissionRequestActivity);
    }

    /**
     * Asks for ACCESS_FINE_LOCATION only, with request code 30000; the outcome is shown by
     * updatePermissionViews when the activity resumes after the dialog.
     */
    private void requestLocationPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 30000);
    }

    /** 設定 (特別アクセス画面) を開く。 */
    private void openSpecialSettings() {
        // Used by specialAccessButton, which is shown only while
        // PermissionHelper.hasOverlayPermission returns false.
        PermissionHelper.settings.openSpecialSettings(this);
    }

    /** READ_PHONE_STATE の権限をリクエスト */
    private void requestPhoneStatePermission() {
        // Uses request code 0, unlike the location request's 30000; as with location, the row is
        // refreshed by onResume rather than by the request code.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 0);
    }

    /**
     * 設定 (アプリ使用状況アクセス画面) を開く
     */
    private void openUsageAccessSettings() {
        // Opens the system usage access screen. Coming back runs onResume, which checks
        // hasUsageStatsPermission again and updates the row.
        startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
    }

    /**
     * Rebuilds every permission row from live state. Each row follows the same pattern: when the
     * permission is missing, show the button (VISIBLE = 0), attach its handler and hide the
     * granted marker (GONE = 8); otherwise hide the button and show the marker. It runs on every
     * onResume, so it must tolerate repeated calls, and re-setting a listener just replaces the
     * previous one.
     */
    private final void updatePermissionViews() {
        // Only the battery section at the end writes this shared local, in both of its branches,
        // so it is non-null by the time batteryGranted is touched.
        ActivityPermissionRequestBinding activityPermissionRequestBinding = null;
        // Overlay row: the button opens the special access settings screen through
        // onSpecialSettingsClick.
        if (!PermissionHelper.hasOverlayPermission(this)) {
            ActivityPermissionRequestBinding activityPermissionRequestBinding1 = this.binding;
            // binding is assigned in onCreate, which always runs before onResume, so it is
            // non-null here; if it were null, throwUninitializedPropertyAccessException throws and
            // the null assignment after it is never reached. The same guard precedes every binding
            // access below.
            if (activityPermissionRequestBinding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding1 = null;
            }
            activityPermissionRequestBinding1.specialAccessButton.setVisibility(0);
            ActivityPermissionRequestBinding activityPermissionRequestBinding2 = this.binding;
            if (activityPermissionRequestBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding2 = null;
            }
            activityPermissionRequestBinding2.specialAccessButton.setOnClickListener(view -> onSpecialSettingsClick(this, view));
            ActivityPermissionRequestBinding activityPermissionRequestBinding3 = this.binding;
            if (activityPermissionRequestBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding3 = null;
            }
            activityPermissionRequestBinding3.specialAccessGranted.setVisibility(8);
        } else {
            ActivityPermissionRequestBinding activityPermissionRequestBinding4 = this.binding;
            if (activityPermissionRequestBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding4 = null;
            }
            activityPermissionRequestBinding4.specialAccessButton.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding5 = this.binding;
            if (activityPermissionRequestBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding5 = null;
            }
            activityPermissionRequestBinding5.specialAccessGranted.setVisibility(0);
        }
        // The location row has three cases: modern releases, legacy releases, or neither. In the
        // last case the whole row, including title and description, is hidden.
        if (SdkVersion.isModernRelease()) {
            // Both this branch and the legacy one use the same hasRequiredPermission check and end
            // up in requestLocationPermission; they differ only in which static helper the click
            // goes through.
            if (!PermissionHelper.hasRequiredPermission(this)) {
                ActivityPermissionRequestBinding activityPermissionRequestBinding6 = this.binding;
                if (activityPermissionRequestBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding6 = null;
                }
                activityPermissionRequestBinding6.locationButton.setVisibility(0);
                ActivityPermissionRequestBinding activityPermissionRequestBinding7 = this.binding;
                if (activityPermissionRequestBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding7 = null;
                }
                // onLocationRetryClick and onLocationButtonClick both call
                // requestLocationPermission, so the request made is identical in either branch.
                activityPermissionRequestBinding7.locationButton.setOnClickListener(view -> onLocationRetryClick(this, view));
                ActivityPermissionRequestBinding activityPermissionRequestBinding8 = this.binding;
                if (activityPermissionRequestBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding8 = null;
                }
                activityPermissionRequestBinding8.locationGranted.setVisibility(8);
            } else {
                ActivityPermissionRequestBinding activityPermissionRequestBinding9 = this.binding;
                if (activityPermissionRequestBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding9 = null;
                }
                activityPermissionRequestBinding9.locationButton.setVisibility(8);
                ActivityPermissionRequestBinding activityPermissionRequestBinding10 = this.binding;
                if (activityPermissionRequestBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding10 = null;
                }
                activityPermissionRequestBinding10.locationGranted.setVisibility(0);
            }
        } else if (SdkVersion.isLegacyRelease()) {
            // Same check as the modern branch; the legacy branch differs only by routing the click
            // through onLocationButtonClick.
            if (!PermissionHelper.hasRequiredPermission(this)) {
                ActivityPermissionRequestBinding activityPermissionRequestBinding11 = this.binding;
                if (activityPermissionRequestBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding11 = null;
                }
                activityPermissionRequestBinding11.locationButton.setVisibility(0);
                ActivityPermissionRequestBinding activityPermissionRequestBinding12 = this.binding;
                if (activityPermissionRequestBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding12 = null;
                }
                activityPermissionRequestBinding12.locationButton.setOnClickListener(view -> onLocationButtonClick(this, view));
                ActivityPermissionRequestBinding activityPermissionRequestBinding13 = this.binding;
                if (activityPermissionRequestBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding13 = null;
                }
                activityPermissionRequestBinding13.locationGranted.setVisibility(8);
            } else {
                ActivityPermissionRequestBinding activityPermissionRequestBinding14 = this.binding;
                if (activityPermissionRequestBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding14 = null;
                }
                activityPermissionRequestBinding14.locationButton.setVisibility(8);
                ActivityPermissionRequestBinding activityPermissionRequestBinding15 = this.binding;
                if (activityPermissionRequestBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    activityPermissionRequestBinding15 = null;
                }
                activityPermissionRequestBinding15.locationGranted.setVisibility(0);
            }
        } else {
            // When neither release check matches, location is not offered at all, so title,
            // button, marker and description are all GONE and no listener is attached.
            ActivityPermissionRequestBinding activityPermissionRequestBinding16 = this.binding;
            if (activityPermissionRequestBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding16 = null;
            }
            activityPermissionRequestBinding16.locationTitle.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding17 = this.binding;
            if (activityPermissionRequestBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding17 = null;
            }
            activityPermissionRequestBinding17.locationButton.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding18 = this.binding;
            if (activityPermissionRequestBinding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding18 = null;
            }
            activityPermissionRequestBinding18.locationGranted.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding19 = this.binding;
            if (activityPermissionRequestBinding19 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding19 = null;
            }
            activityPermissionRequestBinding19.locationDescription.setVisibility(8);
        }
        // Phone state row, driven by PermissionHelper.hasReadPhoneStatePermission.
        if (!PermissionHelper.hasReadPhoneStatePermission(this)) {
            ActivityPermissionRequestBinding activityPermissionRequestBinding20 = this.binding;
            if (activityPermissionRequestBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding20 = null;
            }
            activityPermissionRequestBinding20.phoneStateButton.setVisibility(0);
            ActivityPermissionRequestBinding activityPermissionRequestBinding21 = this.binding;
            if (activityPermissionRequestBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding21 = null;
            }
            activityPermissionRequestBinding21.phoneStateButton.setOnClickListener(view -> onPhoneStateButtonClick(this, view));
            ActivityPermissionRequestBinding activityPermissionRequestBinding22 = this.binding;
            if (activityPermissionRequestBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding22 = null;
            }
            activityPermissionRequestBinding22.phoneStateGranted.setVisibility(8);
        } else {
            ActivityPermissionRequestBinding activityPermissionRequestBinding23 = this.binding;
            if (activityPermissionRequestBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding23 = null;
            }
            activityPermissionRequestBinding23.phoneStateButton.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding24 = this.binding;
            if (activityPermissionRequestBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding24 = null;
            }
            activityPermissionRequestBinding24.phoneStateGranted.setVisibility(0);
        }
        // Usage access row; this is the check that onResume reruns after the user returns from the
        // usage access screen.
        if (!PermissionHelper.hasUsageStatsPermission(this)) {
            ActivityPermissionRequestBinding activityPermissionRequestBinding25 = this.binding;
            if (activityPermissionRequestBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding25 = null;
            }
            activityPermissionRequestBinding25.usageAccessButton.setVisibility(0);
            ActivityPermissionRequestBinding activityPermissionRequestBinding26 = this.binding;
            if (activityPermissionRequestBinding26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding26 = null;
            }
            activityPermissionRequestBinding26.usageAccessButton.setOnClickListener(view -> onUsageAccessButtonClick(this, view));
            ActivityPermissionRequestBinding activityPermissionRequestBinding27 = this.binding;
            if (activityPermissionRequestBinding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding27 = null;
            }
            activityPermissionRequestBinding27.usageAccessGranted.setVisibility(8);
        } else {
            ActivityPermissionRequestBinding activityPermissionRequestBinding28 = this.binding;
            if (activityPermissionRequestBinding28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding28 = null;
            }
            activityPermissionRequestBinding28.usageAccessButton.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding29 = this.binding;
            if (activityPermissionRequestBinding29 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding29 = null;
            }
            activityPermissionRequestBinding29.usageAccessGranted.setVisibility(0);
        }
        // Battery row: the button is offered only while the app is not exempt from battery
        // optimizations.
        if (!PermissionHelper.settings.isIgnoringBatteryOptimizations(this)) {
            ActivityPermissionRequestBinding activityPermissionRequestBinding30 = this.binding;
            if (activityPermissionRequestBinding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding30 = null;
            }
            activityPermissionRequestBinding30.batteryButton.setVisibility(0);
            ActivityPermissionRequestBinding activityPermissionRequestBinding31 = this.binding;
            if (activityPermissionRequestBinding31 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding31 = null;
            }
            activityPermissionRequestBinding31.batteryButton.setOnClickListener(view -> onBatteryButtonClick(this, view));
            ActivityPermissionRequestBinding activityPermissionRequestBinding32 = this.binding;
            if (activityPermissionRequestBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                // Copies the checked binding into the outer local so the single batteryGranted
                // call below can be used after the if/else.
                activityPermissionRequestBinding = activityPermissionRequestBinding32;
            }
            activityPermissionRequestBinding.batteryGranted.setVisibility(8);
        } else {
            ActivityPermissionRequestBinding activityPermissionRequestBinding33 = this.binding;
            if (activityPermissionRequestBinding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityPermissionRequestBinding33 = null;
            }
            activityPermissionRequestBinding33.batteryButton.setVisibility(8);
            ActivityPermissionRequestBinding activityPermissionRequestBinding34 = this.binding;
            if (activityPermissionRequestBinding34 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                activityPermissionRequestBinding = activityPermissionRequestBinding34;
            }
            activityPermissionRequestBinding.batteryGranted.setVisibility(0);
        }
    }

    /**
     * Static helper for specialAccessButton; the activity is passed explicitly by the lambda in
     * updatePermissionViews.
     */
    private static final void onSpecialSettingsClick(PermissionRequestActivity permissionRequestActivity, View view) {
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        permissionRequestActivity.openSpecialSettings();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be stored before setContentView and before onResume, because
        // updatePermissionViews reads this.binding for every row.
        ActivityPermissionRequestBinding activityPermissionRequestBinding = ActivityPermissionRequestBinding.inflate(this.getLayoutInflater());
        this.binding = activityPermissionRequestBinding;
        if (activityPermissionRequestBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityPermissionRequestBinding = null;
        }
        // No rows are filled here; onResume follows onCreate and performs the first
        // updatePermissionViews.
        this.setContentView(activityPermissionRequestBinding.getRoot());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the permission_request menu; returning true lets it be shown.
        this.getMenuInflater().inflate(R.menu.permission_request, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // For the app_details_settings item, opens the system details page for this package, built
        // as a "package:" URI from getPackageName().
        if (item.getItemId() == R.id.app_details_settings) {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", this.getPackageName(), null);
            intent.setData(uri);
            this.startActivity(intent);
        }

        // Every item, handled or not, is passed on to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after every return from a permission dialog or settings screen,
        // keeping the rows in step with the live state.
        this.updatePermissionViews();
    }

    /**
     * Click helper for the modern-release location button; behaves the same as
     * onLocationButtonClick.
     */
    private static final void onLocationRetryClick(PermissionRequestActivity permissionRequestActivity, View view) {
        Intrinsics.checkNotNullParameter(permissionRequestActivity, "this$0");
        permissionRequestActivity.requestLocationPermission();
    }

    /**
     * Starts PermissionRequestActivity from any Context; reached through the Companion field.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Explicit intent naming this activity class, so no extras or flags are added.
            context.startActivity(new Intent(context, PermissionRequestActivity.class));
        }

        /**
         * Ignores the marker and delegates to the private constructor; this is how the Companion
         * instance is created.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }
}
