/*
 * Runs one step of the splash interstitial flow for a SplashActivity, chosen by the stage number
 * fixed at construction. Stages 0, 1 and 3 first log an ism_splash_interstitial analytics event
 * labelled dismissed, shown or load_start. Stage 0 then navigates to the main screen, stage 1
 * launches SplashLoadAction in a coroutine, and stage 3 asks InterstitialLoader to load an ad.
 * Stage 2 only asks whether the activity is finishing, destroyed or already navigated, and any
 * other stage navigates to main.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.synodor.app.internetspeedmonitor.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SplashStageAction implements Function0<Object> {
    /**
     * Selects the branch in invoke: 0 to 3 each have their own case, and every other value takes
     * the default.
     */
    public final int stage;

    public SplashStageAction(SplashActivity splashActivity, int stage) {
        this.stage = stage;
        this.activity = splashActivity;
    }

    @Override
    public final Object invoke() {
        int stage = this.stage;
        boolean result = false;
        SplashActivity splashActivity = this.activity;
        // Every branch returns a value: Unit.INSTANCE for the action stages and a Boolean for
        // stage 2, so a caller must cast according to the stage it built.
        switch (stage) {
            case 0: {
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("stage", "dismissed"));
                // The event is skipped when FirebaseLogger.enabled is false or analytics is null,
                // and an exception from logging is swallowed, so the navigation that follows still
                // runs.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_splash_interstitial", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                }
                splashActivity.navigateToMain();
                return Unit.INSTANCE;
            }
            case 1: {
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("stage", "shown"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_splash_interstitial", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                }
                LifecycleCoroutineScope activityScope = LifecycleOwnerKt.getLifecycleScope(splashActivity);
                // Starts SplashLoadAction in the activity's lifecycle scope on
                // the default dispatcher.
                BuildersKt.launch(activityScope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SplashLoadAction(splashActivity, null, 1));
                return Unit.INSTANCE;
            }
            case 2:
                // The result is true as soon as any one condition holds. For example, a finishing
                // activity gives true even when isNavigated is false, and only when all three are
                // false does result stay false.
                if (splashActivity.isFinishing() || splashActivity.isDestroyed() || splashActivity.isNavigated) {
                    result = true;
                }
                return Boolean.valueOf(result);
            case 3: {
                Bundle bundle = BundleKt.bundleOf(TuplesKt.to("stage", "load_start"));
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_splash_interstitial", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                        // analytics failures are ignored
                    }
                }
                InterstitialLoader interstitialLoader = InterstitialLoader.INSTANCE;
                // A loaded ad's outcomes (closed, shown) return to the same activity through
                // SplashRetryAction stages 0 and 1; with no ad nothing returns.
                InterstitialLoader.load(splashActivity, new SplashRetryAction(splashActivity, 0), new SplashRetryAction(splashActivity, 1));
                return Unit.INSTANCE;
            }
            // Any unlisted stage, such as 4 or -1, navigates to main without logging an event.
            default: {
                splashActivity.navigateToMain();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The activity every stage acts on, set in the constructor together with stage.
     */
    public final SplashActivity activity;
}
