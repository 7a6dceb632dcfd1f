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
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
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

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Operands must be passed in the order the branch for i casts them.
     */
    public DispatchTask(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        // Note the mapping: obj is the second operand, obj2 the first and obj3 the third.
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.third;
        switch (i) {
            case 6:
                WeakHolder weakHolder = (WeakHolder) obj2;
                HeartbeatProvider.HeartbeatJobService service = (HeartbeatProvider.HeartbeatJobService) obj;
                JobParameters params = (JobParameters) obj3;
                int i12 = HeartbeatProvider.HeartbeatJobService.DEFAULT_VALUE;
                // The finishing task runs off the caller's thread via the weak holder.
                AutoRevokeHelper.runAsync(weakHolder, new JobFinishTask(service, params, 3));
                return kotlin.Unit.INSTANCE;
            case 7:
                WeakHolder contextRef = (WeakHolder) obj2;
                HeartbeatProvider.SubscriptionInfoJobService subscriptionService = (HeartbeatProvider.SubscriptionInfoJobService) obj;
                JobParameters params2 = (JobParameters) obj3;
                int i13 = HeartbeatProvider.SubscriptionInfoJobService.DEFAULT_VALUE;
                AutoRevokeHelper.runAsync(contextRef, new SubscriptionJobTask(subscriptionService, params2, 2));
                return kotlin.Unit.INSTANCE;
            case 10:
                Context context = (Context) obj2;
                MutableState isActivityNotFound = (MutableState) obj;
                MutableState showDialog = (MutableState) obj3;
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "data_usage_app"));
                // The click is logged only when logging is enabled and an analytics instance
                // exists. Any exception is ignored, so the launch still happens.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                        // analytics failures are ignored
                    }
                }
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage("com.synodor.app.trafficmonitor");
                // With no launch intent, the other app is treated as absent and the not-found
                // state is raised instead.
                if (launchIntentForPackage != null) {
                    context.startActivity(launchIntentForPackage);
                } else {
                    isActivityNotFound.setValue(Boolean.TRUE);
                }
                // The dialog is closed whether or not the launch happened.
                showDialog.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 13:
                PermissionState permissionState = (PermissionState) obj2;
                ActivityResultLauncher requestPermissions = (ActivityResultLauncher) obj;
                PermissionRequestActivityCompose activity = (PermissionRequestActivityCompose) obj3;
                // Fine location is requested first. Background location is considered only once
                // fine location is granted, and nothing is requested when both are granted.
                if (!permissionState.hasFineLocationPermission) {
                    requestPermissions.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION"});
                } else if (!permissionState.hasBackgroundLocationPermission && Build.VERSION.SDK_INT >= 29) {
                    // background location is requested separately on API 29+
                    activity.showBackgroundLocationDialog(requestPermissions);
                }
                return kotlin.Unit.INSTANCE;
            case 14:
                Action onClickOutside = (Action) obj2;
                Action onClickPositive = (Action) obj;
                State result = (MutableState) obj3;
                int i9 = PremiumStatusActivityCompose.$stable;
                int intValue = ((Number) result.getValue()).intValue();
                // A result of 0 runs onClickOutside and 2 runs onClickPositive. Any other value
                // does nothing.
                if (intValue != 0) {
                    if (intValue == 2) {
                        onClickPositive.invoke();
                    }
                } else {
                    onClickOutside.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 19:
                TestSession pairHolder2 = (TestSession) obj2;
                String managerScope = (String) obj;
                ClientConfig serverSettings = (ClientConfig) obj3;
                // The settings are read once, when the client is built.
                return new HttpSocketClient(pairHolder2.id, managerScope, serverSettings);
            default:
                throw new IllegalStateException("DispatchTask kind " + i + " waits in src/pending with the whole class");
        }
    }
}
