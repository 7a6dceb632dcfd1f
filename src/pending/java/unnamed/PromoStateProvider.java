/*
 * Runs one of twenty-nine actions, chosen by the kind fixed at construction, on a single
 * MutableState that it shares with its creator; any other kind uses a default. Kinds 0, 1, 2, 6, 7
 * and 8 read the state and return its value or something built from it. The rest store null, true
 * or false and return Unit.INSTANCE. Kinds 9 and 13 instead pass the state to
 * MainActivityCompose.setState, and kind 10 logs an analytics event before clearing the state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public final class PromoStateProvider implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The state may be null only for kind 2, the one case that checks for null before using it.
     */
    public PromoStateProvider(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = this.state;
        switch (i) {
            case 0:
                // Kinds 0 and 1 run the same code: a non-null RenderNode2 is returned unchanged.
                RenderNode2 node = (RenderNode2) mutableState.getValue();
                if (node != null) {
                    return node;
                }
                // On null, this logs the message and calls throwEncodingError5; null is returned
                // only if that call comes back.
                ErrorLogger.error("Required value was null.");
                ThrowUtilsKt.throwEncodingError5();
                return null;
            case 1:
                RenderNode2 node1 = (RenderNode2) mutableState.getValue();
                if (node1 != null) {
                    return node1;
                }
                ErrorLogger.error("Required value was null.");
                ThrowUtilsKt.throwEncodingError5();
                return null;
            case 2:
                if (mutableState != null) {
                    return (List) mutableState.getValue();
                }
                return null;
            case 3:
                {
                    int stable = ConnectingAppMonitorSettingActivityCompose.$stable;
                    mutableState.setValue(null);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int stable = ConnectingAppMonitorSettingActivityCompose.$stable;
                    mutableState.setValue(true);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int stable = ConnectingAppMonitorSettingActivityCompose.$stable;
                    mutableState.setValue(false);
                    return Unit.INSTANCE;
                }
            case 6:
                // Unboxing and then boxing again means a state holding null throws
                // NullPointerException instead of returning null.
                return Boolean.valueOf(((Boolean) mutableState.getValue()).booleanValue());
            case 7:
                // The state holds a Function0. It is invoked here and its result is cast to
                // PromoAction, so the caller receives the action that was produced, not the
                // function.
                return (PromoAction) ((Function0) mutableState.getValue()).invoke();
            case 8:
                // Wraps the stored Function1 without calling it.
                return new PromoCallbackAction((Function1) mutableState.getValue());
            case 9:
                // Kinds 9 and 13 hand the state to MainActivityCompose.setState with true and
                // false, instead of writing it here.
                MainActivityCompose.setState(mutableState, true);
                return Unit.INSTANCE;
            case 10:
                {
                    long[] timings = MainActivityCompose.timings;
                    Bundle bundle = BundleUtils.bundleOf("stage", "dismissed");
                    // The event, tagged stage=dismissed, is sent only when analytics is enabled
                    // and an instance exists; in every case the state then becomes false.
                    if (AnalyticsHelper.enabled) {
                        // Analytics failures must not block dismissing the promo
                        try {
                            FirebaseAnalytics analytics = AnalyticsHelper.firebaseAnalytics;
                            if (analytics != null) {
                                analytics.a.e(null, "ism_usage_overlay_promo", bundle, false, true, null, null);
                            }
                        } catch (Exception e) {
                        }
                    }
                    mutableState.setValue(false);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    // Kinds 11, 12 and 14 have the same effect on the state as kind 5: each stores
                    // false.
                    long[] timings = MainActivityCompose.timings;
                    mutableState.setValue(false);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    long[] timings = MainActivityCompose.timings;
                    mutableState.setValue(false);
                    return Unit.INSTANCE;
                }
            case 13:
                MainActivityCompose.setState(mutableState, false);
                return Unit.INSTANCE;
            case 14:
                {
                    long[] timings = MainActivityCompose.timings;
                    mutableState.setValue(false);
                    return Unit.INSTANCE;
                }
            case 15:
                // Kinds 15 to 28 write straight into the state without touching any other class.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 16:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 17:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 18:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 19:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 20:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 21:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 22:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 23:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 24:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 26:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            case 27:
                mutableState.setValue(false);
                return Unit.INSTANCE;
            case 28:
                mutableState.setValue(true);
                return Unit.INSTANCE;
            // Any kind outside 0 to 28, negatives included, stores false.
            default:
                mutableState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
