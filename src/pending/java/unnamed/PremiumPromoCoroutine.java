package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class serves four coroutine bodies, selected by kind. Kinds above 2 behave as kind 3.
 */
public final class PremiumPromoCoroutine extends j56 implements g92 {
    public final int kind;
    public final h14 state;

    public PremiumPromoCoroutine(h14 readableState, cz0 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.state = readableState;
    }

    @Override
    public final cz0 create(cz0 continuation, Object obj) {
        // A fresh instance keeps the same kind and state, so it runs the same body. Any unknown
        // kind becomes 3.
        switch (this.kind) {
            case 0:
                return new PremiumPromoCoroutine(this.state, continuation, 0);
            case 1:
                return new PremiumPromoCoroutine(this.state, continuation, 1);
            case 2:
                return new PremiumPromoCoroutine(this.state, continuation, 2);
            default:
                return new PremiumPromoCoroutine(this.state, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance and runs it once. The result is always Unit.INSTANCE.
        cz0 continuation = (cz0) obj2;
        switch (this.kind) {
            case 0:
                ((PremiumPromoCoroutine) create(continuation, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PremiumPromoCoroutine) create(continuation, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PremiumPromoCoroutine) create(continuation, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PremiumPromoCoroutine) create(continuation, obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                b69.E(obj);
                // Static read that triggers class initialization.
                AppScreen appScreen = AppScreen.INSTANCE;
                // Kind 0 only resets the state to false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                b69.E(obj);
                // Static read that triggers class initialization.
                long[] intervals = MainActivityCompose.INTERVALS;
                // The promo event is logged only while the state holds true. A null value here
                // fails the unboxing.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    Bundle bundleOf = Helpers.bundleOf("stage", "dialog_shown");
                    // Logging needs both the initialized flag and a non-null instance. Any
                    // exception is swallowed so that the body still completes.
                    if (Analytics.initialized) {
                        try {
                            FirebaseAnalytics firebaseAnalytics = Analytics.instance;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.e(null, "ism_usage_overlay_promo", bundleOf, false, true, null, null);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b69.E(obj);
                // Kind 2 logs the event before clearing the state to null, so the state change
                // does not depend on logging.
                Bundle bundle = new Bundle();
                bundle.putString("stage", "shown");
                if (Analytics.initialized) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = Analytics.instance;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                // Static read that triggers class initialization.
                int stable = PremiumStatusActivityCompose.$stable;
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                b69.E(obj);
                // Static read that triggers class initialization.
                ThemeConfig themeConfig = AppTheme.DEFAULT;
                int nightMode;
                // True selects 2 and false selects 1.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    nightMode = 2;
                } else {
                    nightMode = 1;
                }
                // vp.l is called only when vp.b differs from the chosen value, so repeated runs
                // with the same state do nothing.
                if (vp.b != nightMode) {
                    vp.l(nightMode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
