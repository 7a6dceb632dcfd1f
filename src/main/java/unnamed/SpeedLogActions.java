/*
 * Bundles several no-argument speed-log screen callbacks into one class, with the behaviour chosen
 * by the action code given at construction. Codes 0 and 1 rebuild or step the day selection held
 * by the activity's view model and pass any resulting request to its load method. Codes 2 to 5 and
 * the default handle an interstitial ad and its analytics events, and code 5 passes fresh
 * instances with codes 2 and 3 to the loader as its two callbacks. Codes 0 and 1 throw
 * UninitializedPropertyAccessException when the activity's viewModel is still null.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeedLogActions implements Function0<Unit> {
    /**
     * Selects the branch in invoke; any value other than 0 to 5 clears the activity's interstitial
     * ad.
     */
    public final int action;
    public final SpeedLogActivityCompose activity;

    public SpeedLogActions(SpeedLogActivityCompose speedLogActivityCompose, int i) {
        this.action = i;
        this.activity = speedLogActivityCompose;
    }

    @Override
    public final Unit invoke() {
        // Stays null when no request is pending, so case 0 then skips the load and just returns.
        DataRequest dataLoadRequest2 = null;
        switch (this.action) {
            case 0:
                SpeedLogActivityCompose speedLogActivityCompose = this.activity;
                SpeedLogViewModel searchViewModel2 = speedLogActivityCompose.viewModel;
                if (searchViewModel2 != null) {
                    // The selection state object itself is the lock that guards its pending
                    // fields.
                    DaySelectionState slice = searchViewModel2.selectionState;
                    // The pending request is read, the pending selection is updated and the request is built
                    // under the slice's lock. load runs only after the lock is released.
                    synchronized (slice) {
                        DataRequest pending = (DataRequest) slice.pending;
                        if (pending != null) {
                            // Only a clamping request moves the pending selection to the requested start
                            // before the request is rebuilt.
                            if (pending.clampToAvailableRange) {
                                slice.pendingSelection = new DaySelection(pending.requestedDayStartMs, true);
                            }
                            dataLoadRequest2 = slice.buildRequest(pending.requestedDayStartMs, pending.dayRange, pending.refreshRange, pending.clampToAvailableRange);
                        }
                    }
                    if (dataLoadRequest2 != null) {
                        searchViewModel2.load(dataLoadRequest2);
                    }
                    return Unit.INSTANCE;
                }
                // Reached only when the activity's viewModel was never assigned, matching a Kotlin
                // lateinit read.
                throw new kotlin.UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
            case 1:
                // Logs a forward day-navigation event before stepping; logging happens only when
                // FirebaseLogger is enabled and holds an analytics instance, and any exception
                // from it is swallowed so navigation still goes ahead.
                Bundle params = BundleKt.bundleOf(new Pair<>("dir", "next"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_speed_log_day_nav", params, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                SpeedLogViewModel searchViewModel = this.activity.viewModel;
                if (searchViewModel != null) {
                    // Steps the selection forward by one day using the day provider with a fixed
                    // zone; a null result skips the load.
                    DataRequest dataLoadRequest = searchViewModel.selectionState.step(1, searchViewModel.dayProvider.withFixedZone());
                    if (dataLoadRequest != null) {
                        searchViewModel.load(dataLoadRequest);
                    }
                    return Unit.INSTANCE;
                }
                throw new kotlin.UninitializedPropertyAccessException("lateinit property viewModel has not been initialized");
            case 2:
                // Logs the dismissed stage and then leaves for the main screen; a logging failure
                // is caught, so it cannot block the finish.
                Bundle params2 = BundleKt.bundleOf(new Pair<>("stage", "dismissed"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics2 = FirebaseLogger.analytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.a.e(null, "ism_speed_log_interstitial", params2, false, true, null, null);
                        }
                    } catch (Exception unused2) {
                    }
                }
                this.activity.finishToMain();
                return Unit.INSTANCE;
            case 3:
                // Only logs the shown stage; the screen stays open.
                Bundle params3 = BundleKt.bundleOf(new Pair<>("stage", "shown"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics3 = FirebaseLogger.analytics;
                        if (firebaseAnalytics3 != null) {
                            firebaseAnalytics3.a.e(null, "ism_speed_log_interstitial", params3, false, true, null, null);
                        }
                    } catch (Exception unused3) {
                    }
                }
                return Unit.INSTANCE;
            case 4:
                this.activity.showInterstitialThenFinish();
                return Unit.INSTANCE;
            case 5:
                InterstitialLoader loader = InterstitialLoader.INSTANCE;
                // Loads and shows an interstitial; closing it returns to the main screen.
                InterstitialLoader.load(this.activity, new SpeedLogActions(this.activity, 2), new SpeedLogActions(this.activity, 3));
                return Unit.INSTANCE;
            default:
                // Drops the activity's reference to the interstitial ad.
                this.activity.interstitialAd = null;
                return Unit.INSTANCE;
        }
    }
}
