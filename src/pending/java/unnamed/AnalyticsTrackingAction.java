package unnamed;

import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class serves two callbacks. Kind 0 is the menu click; any other kind is the reward ad load
 * failure. stateA and stateB mean different things for each kind.
 */
public final class AnalyticsTrackingAction implements e52 {
    public final int kind;
    public final dy3 stateA;
    public final dy3 stateB;

    public AnalyticsTrackingAction(dy3 mutableState, dy3 mutableState2, int i) {
        this.kind = i;
        this.stateA = mutableState;
        this.stateB = mutableState2;
    }

    @Override // unnamed.e52
    public final Object invoke() {
        // Kind 0 logs ism_menu_click, sets stateA to true, then collapses the menu held in stateB.
        switch (this.kind) {
            case 0:
                dy3 mutableState = this.stateA;
                dy3 mutableState2 = this.stateB;
                long[] jArr = MainActivityCompose.dataSizeThresholds;
                Bundle bundle = Bits.bundleOf("item", "version");
                // Logging runs only when enabled and analytics is present. Any exception is
                // swallowed, so the state updates below still happen.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_menu_click", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                mutableState.setValue(Boolean.TRUE);
                MainActivityCompose.setMenuExpanded(mutableState2, false);
                return im6.a;
            // Every kind other than 0 logs a reward ad load failure with error code
            // initialize_failed, then sets stateA to 10 and clears stateB.
            default:
                dy3 mutableState3 = this.stateA;
                dy3 mutableState4 = this.stateB;
                int i = PremiumStatusActivityCompose.rewardState;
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
                mutableState3.setValue(10);
                mutableState4.setValue(null);
                return im6.a;
        }
    }
}
