/*
 * Packs six behaviours into one Action. The constructor stores a kind and three untyped operands,
 * and invoke switches on the kind, casts the operands to the types that branch needs and runs it.
 * Kinds 6 and 7 hand a job task to AutoRevokeHelper.runAsync. Kind 10 logs an analytics event and
 * launches another app, kind 13 requests location permission, kind 14 routes a dialog result to
 * one of two callbacks, and kind 19 constructs a socket client. Each invoke reads only the four
 * final fields and keeps no state of its own.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.core.os.BundleKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;
import com.zalrobex.sdk.core.provider.HeartbeatProvider;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;

/**
 * Cut copy of the first commit's DispatchTask (src/pending/java/unnamed/DispatchTask.java, one Action
 * with 21 behaviours chosen by kind), holding the kinds that compile: 6 runs the heartbeat job's
 * work, 7 the subscription-info job's, each off the caller's thread; 10 the drawer's data usage app
 * item; 13 the permission screen's location request, 14 the premium dialog's result; 19 builds the
 * speed test's socket client.
 * The whole file replaces this one once all its kinds compile.
 */
public final class DispatchTask implements Action {

    /**
     * Selects the branch in invoke. Any int is accepted here, but a value other than 6, 7, 10, 13,
     * 14 or 19 makes invoke throw.
     */
    public final int kind;
    /**
     * The operands are untyped so one class can serve every kind. A wrong operand type for the
     * kind only surfaces as a ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Operands must be passed in the order the branch for kind casts them.
     */
    public DispatchTask(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        // Only kind 19 returns an object the caller can use. The other cases return Unit and act
        // through side effects, and unknown kinds reach the throwing default.
        switch (this.kind) {
            case 6:
                WeakHolder weakHolder = (WeakHolder) this.first;
                HeartbeatProvider.HeartbeatJobService service = (HeartbeatProvider.HeartbeatJobService) this.second;
                JobParameters params = (JobParameters) this.third;
                // The job service and its parameters travel inside the task object, and the weak
                // holder is passed as runAsync's first argument.
                AutoRevokeHelper.runAsync(weakHolder, new JobFinishTask(service, params, 3));
                return kotlin.Unit.INSTANCE;
            case 7:
                WeakHolder contextRef = (WeakHolder) this.first;
                HeartbeatProvider.SubscriptionInfoJobService subscriptionService = (HeartbeatProvider.SubscriptionInfoJobService) this.second;
                JobParameters params2 = (JobParameters) this.third;
                AutoRevokeHelper.runAsync(contextRef, new SubscriptionJobTask(subscriptionService, params2, 2));
                return kotlin.Unit.INSTANCE;
            case 10:
                Context context = (Context) this.first;
                MutableState isActivityNotFound = (MutableState) this.second;
                MutableState showDialog = (MutableState) this.third;
                // The bundle is built before the enabled check, so it is created even when logging
                // is off; the event carries only the item name.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "data_usage_app"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        // The event is logged only when the flag is set and an analytics instance
                        // has been stored. An exception from the call is swallowed so that the app
                        // launch below still runs.
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                        // analytics failures are ignored
                    }
                }
                // getLaunchIntentForPackage returns null when the package is missing or has no
                // launcher entry. That case is reported through isActivityNotFound instead of
                // starting anything.
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.synodor.app.trafficmonitor");
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage);
                } else {
                    isActivityNotFound.setValue(Boolean.TRUE);
                }
                // The dialog is closed on both paths, after either the launch or the not-found
                // flag.
                showDialog.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                PermissionState permissionState = (PermissionState) this.first;
                ActivityResultLauncher requestPermissions = (ActivityResultLauncher) this.second;
                PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose) this.third;
                // Fine location comes first: while it is missing, only it is requested. The
                // background step is reached on a later invocation, once fine location is held.
                // With both granted, or below API 29 with fine location held, nothing happens.
                if (!permissionState.hasFineLocationPermission) {
                    requestPermissions.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                } else if (!permissionState.hasBackgroundLocationPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // background location is requested separately on API 29+
                    activity.showBackgroundLocationDialog(requestPermissions);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Action onClickOutside = (Action) this.first;
                Action onClickPositive = (Action) this.second;
                State result = (MutableState) this.third;
                // The state must hold a Number. Example: 0 calls onClickOutside, 2 calls
                // onClickPositive, and 1 or any other value calls neither.
                int intValue = ((Number) result.getValue()).intValue();
                if (intValue != 0) {
                    if (intValue == 2) {
                        onClickPositive.invoke();
                    }
                } else {
                    onClickOutside.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                TestSession session = (TestSession) this.first;
                String url = (String) this.second;
                ClientConfig serverSettings = (ClientConfig) this.third;
                // Only the session's id is taken from the session; the URL and the config go to
                // the client as passed.
                return new HttpSocketClient(session.id, url, serverSettings);
            default:
                throw new IllegalStateException("DispatchTask kind " + this.kind + " waits in src/pending with the whole class");
        }
    }
}
