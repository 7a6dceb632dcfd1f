/*
 * Runs one of two fixed actions chosen by kind, then returns Unit. Kind 0 logs an "ism_menu_click"
 * event with item=version, then sets stateA to true and stateB to false. Any other kind logs an
 * "ism_reward_ad" event with a load_fail stage and initialize_failed error code, then sets stateA
 * to 10 and stateB to null. Logging runs only when FirebaseLogger.enabled is true and an analytics
 * instance exists.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Pair;
import kotlin.Unit;

public final class AnalyticsTrackingAction implements Action {
    /**
     * Selects the branch in invoke: 0 takes the menu-click path and every other value takes the
     * load-failure path.
     */
    public final int kind;
    public final MutableState stateA;
    public final MutableState stateB;

    public AnalyticsTrackingAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = this.stateA;
                MutableState mutableState2 = this.stateB;
                Bundle bundle = BundleKt.bundleOf(new Pair<>("item", "version"));
                if (FirebaseLogger.enabled) {
                    // Any exception from the logging call is dropped, so the state writes below
                    // still happen.
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                // Both writes run whether or not the event was sent, and in this order: stateA
                // first, then stateB.
                mutableState.setValue(Boolean.TRUE);
                mutableState2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                MutableState mutableState3 = this.stateA;
                MutableState mutableState4 = this.stateB;
                Bundle bundle2 = new Bundle();
                bundle2.putString("stage", "load_fail");
                bundle2.putString("error_code", "initialize_failed");
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics2 = FirebaseLogger.analytics;
                        if (firebaseAnalytics2 != null) {
                            firebaseAnalytics2.a.e(null, "ism_reward_ad", bundle2, false, true, null, null);
                        }
                    } catch (Exception unused2) {
                    }
                }
                // The stored value is the Integer 10, not a Boolean like the other branch, so
                // readers of stateA must accept the type each kind writes.
                mutableState3.setValue(10);
                mutableState4.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
