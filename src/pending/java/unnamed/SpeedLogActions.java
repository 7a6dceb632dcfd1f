package unnamed;

import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The action number selects the step. 0 reloads the slice's pending request, 1 steps forward one
 * day, and 2 to 5 drive the interstitial flow. Any other value drops the stored interstitial ad.
 */
public final class SpeedLogActions implements Action {
    public final int action;
    public final SpeedLogActivityCompose activity;

    public SpeedLogActions(SpeedLogActivityCompose speedLogActivityCompose, int i) {
        this.action = i;
        this.activity = speedLogActivityCompose;
    }

    @Override
    public final Object invoke() {
        DataRequest dataLoadRequest2 = null;
        switch (this.action) {
            case 0:
                SpeedLogActivityCompose speedLogActivityCompose = this.activity;
                SearchViewModel searchViewModel2 = speedLogActivityCompose.viewModel;
                if (searchViewModel2 != null) {
                    DaySlice slice = searchViewModel2.slice;
                    // The pending request is read, dayStartMs is updated and the request is built
                    // under the slice's lock. load runs only after the lock is released.
                    synchronized (slice) {
                        DataRequest pending = (DataRequest) slice.pending;
                        if (pending != null) {
                            // Only a clamping request moves dayStartMs to the requested start
                            // before the request is rebuilt.
                            if (pending.clampToAvailableRange) {
                                slice.dayStartMs = pending.requestedDayStartMs;
                            }
                            dataLoadRequest2 = slice.buildRequest(pending.requestedDayStartMs, pending.dayRange, pending.refreshRange, pending.clampToAvailableRange);
                        }
                    }
                    // With nothing pending, no load is started.
                    if (dataLoadRequest2 != null) {
                        searchViewModel2.load(dataLoadRequest2);
                    }
                    return UnitResult.INSTANCE;
                }
                // An unset viewModel raises the lateinit error, and the throw that follows is
                // never reached.
                AppUtils.throwLateinitError("viewModel");
                throw null;
            case 1:
                int i = SpeedLogActivityCompose.classInitMarker;
                Bundle params = Bits.bundleOf("dir", "next");
                // Logging is skipped when disabled or when analytics is null. Any exception it
                // raises is swallowed, so navigation still proceeds.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_speed_log_day_nav", params, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                SearchViewModel searchViewModel = this.activity.viewModel;
                if (searchViewModel != null) {
                    // step moves by 1 relative to the clock's current time. A null result means no
                    // load is started.
                    DataRequest dataLoadRequest = searchViewModel.slice.step(1, searchViewModel.clock.currentTimeMillis());
                    if (dataLoadRequest != null) {
                        searchViewModel.load(dataLoadRequest);
                    }
                    return UnitResult.INSTANCE;
                }
                AppUtils.throwLateinitError("viewModel");
                throw null;
            case 2:
                int i2 = SpeedLogActivityCompose.classInitMarker;
                Bundle params2 = Bits.bundleOf("stage", "dismissed");
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics2 = FirebaseLogger.analytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.a.e(null, "ism_speed_log_interstitial", params2, false, true, null, null);
                        }
                    } catch (Exception unused2) {
                    }
                }
                // The dismissal is logged before the activity finishes back to the main screen.
                this.activity.finishToMain();
                return UnitResult.INSTANCE;
            case 3:
                int i3 = SpeedLogActivityCompose.classInitMarker;
                Bundle params3 = Bits.bundleOf("stage", "shown");
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics3 = FirebaseLogger.analytics;
                        if (firebaseAnalytics3 != null) {
                            firebaseAnalytics3.a.e(null, "ism_speed_log_interstitial", params3, false, true, null, null);
                        }
                    } catch (Exception unused3) {
                    }
                }
                ActivityScope lifecycleScope = LifecycleScopes.of(this.activity);
                DefaultDispatcher2 coroutineDispatcher = Default.dispatcher;
                // After logging that the ad was shown, SpeedLogTask runs on the background
                // dispatcher within the activity's lifecycle scope.
                AsyncRunner.launch(lifecycleScope, DefaultDispatcher.background, new SpeedLogTask(this.activity, null, 1), 2);
                return UnitResult.INSTANCE;
            case 4:
                int i4 = SpeedLogActivityCompose.classInitMarker;
                this.activity.showInterstitialThenFinish();
                return UnitResult.INSTANCE;
            case 5:
                int i5 = SpeedLogActivityCompose.classInitMarker;
                InterstitialLoader loader = InterstitialLoader.INSTANCE;
                // Shows the interstitial with two SpeedLogCallback variants, 2 and 0, both bound
                // to this activity.
                InterstitialLoader.show(this.activity, new SpeedLogCallback(this.activity, 2), new SpeedLogCallback(this.activity, 0));
                return UnitResult.INSTANCE;
            default:
                // Clears the reference so a used interstitial is not shown again from here.
                this.activity.interstitialAd = null;
                return UnitResult.INSTANCE;
        }
    }
}
