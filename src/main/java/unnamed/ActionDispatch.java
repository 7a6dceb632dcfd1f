package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.sdk.core.service.StartSdkJobService;
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt;
import com.zalrobex.weplansdk.SdkAccount;

import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

// Dispatches the supplied action.
public final class ActionDispatch implements Action {
    /**
     * kind selects the branch in invoke; payload and extra are cast to that branch's types, so a
     * mismatched pair throws ClassCastException. Kind 5 is the notification permission's request (its
     * NotificationPermissionState is PermissionState, its PermissionRequester androidx's
     * ActivityResultLauncher; its unused read of PermissionRequestActivityCompose.stability, a field in
     * no file, is left out); kind 18 is Compose's link click (TextLinkScope's lambda: its PairHolder is
     * AnnotatedString.Range, its ResultCallback6 UriHandler, its UrlAnnotation LinkAnnotation.Url);
     * kind 4 is the success handler of the start job's client of the host service (TaskContinuation 9;
     * its ScreenInfo is the built SdkAccount, its holder ReceiverHolder): the host app's init done.
     * Kinds 1-3, 6-9, 11, 15-17, 19-23 and 25 wait in src/pending/java/unnamed/ActionDispatch.java.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;

    public ActionDispatch(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * This constructor always selects case 18, pairing the holder with the callback.
     */
    public ActionDispatch(TextLinkScope scope, AnnotatedString.Range payload, UriHandler extra) {
        this.kind = 18;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                MainActivityCompose activity = (MainActivityCompose) this.payload;
                MutableState stateHolder = (MutableState) this.extra;
                // The click is logged only while the logger is enabled, and any exception from
                // analytics is swallowed so logging never blocks the menu action.
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "send_request"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception ignored) {
                    }
                }
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
                // The menu is collapsed right after the launch without waiting for the coroutine
                // to finish.
                Launcher.launch(scope, Dispatchers.getDefault(), new CoroutineBranchLambda(activity, null, 1), 2);
                stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                ReceiverHolder holder1 = (ReceiverHolder) this.payload;
                SdkAccount info = (SdkAccount) this.extra;
                int receiverId = HostReceiver.flags;
                // The account's snapshot is in no file and the built account keeps no client id: the init
                // done goes with the SDK config's client id, the one the host's handler compares.
                Broadcaster.send(holder1.context, BuildSdkConfigRepositoryKt.getSdkConfig(holder1.context).getClientId());
                return Unit.INSTANCE;
            case 5:
                PermissionState state = (PermissionState) this.payload;
                ActivityResultLauncher requester = (ActivityResultLauncher) this.extra;
                // The runtime permission is requested only on API 33 and later, and only while
                // posting is not already enabled.
                if (!state.isPostNotificationEnabled && Build.VERSION.SDK_INT >= 33) {
                    requester.launch("android.permission.POST_NOTIFICATIONS");
                }
                return Unit.INSTANCE;
            case 10:
                // Mode 0 opens the named preferences file as private to the app.
                SharedPreferences sharedPreferences = ((Context) this.payload).getSharedPreferences((String) this.extra, 0);
                sharedPreferences.getClass();
                return sharedPreferences;
            case 12:
                SpeedLogActivityCompose activity1 = (SpeedLogActivityCompose) this.payload;
                MutableStateFlow state1 = (MutableStateFlow) this.extra;
                int zeroValue = SpeedLogActivityCompose.ZERO_VALUE;
                // Back is handled in two steps: a set value is cleared first, and only when it is
                // already null does the activity show the interstitial and finish.
                if ((Integer) state1.getValue() != null) {
                    state1.setValue(null);
                } else {
                    activity1.showInterstitialThenFinish();
                }
                return Unit.INSTANCE;
            case 13:
                SplashStageAction condition = (SplashStageAction) this.payload;
                SplashStageAction action1 = (SplashStageAction) this.extra;
                // The second action runs only when the condition returns false.
                if (!((Boolean) condition.invoke()).booleanValue()) {
                    action1.invoke();
                }
                return Unit.INSTANCE;
            case 14:
                JobService service = (StartSdkJobService) this.payload;
                JobParameters params = (JobParameters) this.extra;
                // The job service's companion (StartSdkJobService.a of the first commit), read and unused.
                StartSdkJobService.Companion module = StartSdkJobService.Companion;
                // Passing false finishes the job without asking the system to reschedule it.
                service.jobFinished(params, false);
                return Unit.INSTANCE;
            case 18:
                AnnotatedString.Range pair = (AnnotatedString.Range) this.payload;
                UriHandler callback = (UriHandler) this.extra;
                LinkAnnotation wrapper = (LinkAnnotation) pair.getItem();
                // Only URL annotations reach the callback, and an IllegalArgumentException from it
                // is swallowed.
                if (wrapper instanceof LinkAnnotation.Url) {
                    try {
                        callback.openUri(((LinkAnnotation.Url) wrapper).getUrl());
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return Unit.INSTANCE;
            case 24:
                KpiSyncer syncer = (KpiSyncer) this.payload;
                Action action2 = (Action) this.extra;
                syncer.getClass();
                action2.invoke();
                return Unit.INSTANCE;
            default:
                // The speed test's statistics (the first commit's SampleStatistics creates it as
                // Supplier 27): its lazy getMedian.
                SampleBuffer lookup = (SampleBuffer) this.payload;
                SampleStatistics cursor = (SampleStatistics) this.extra;
                // This counts leading entries whose cursor value is at most 0 and stops at the
                // first positive one. For example, [0, -1, 5, 0] gives 2.
                int size1 = lookup.buckets.size();
                int count = 0;
                for (int index = 0; index < size1 && ((Number) cursor.samples.get(index)).longValue() <= 0L; index++) {
                    count++;
                }
                return Integer.valueOf(count);
        }
    }
}
