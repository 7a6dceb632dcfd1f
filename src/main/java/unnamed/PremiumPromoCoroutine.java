/*
 * Runs short coroutine bodies that read or write one shared Compose MutableState. Kind 0 resets it
 * to false, kind 1 logs a promo event while it is true, kind 2 logs a reward-ad event and then
 * sets it to null, and the default kind maps it to the app-wide night mode. create copies state
 * and kind into a new instance, invoke builds and runs that instance at once, and invokeSuspend
 * does all the work synchronously without suspending.
 */
package unnamed;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.runtime.MutableState;
import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * One class serves four coroutine bodies, selected by kind. Kinds above 2 behave as kind 3.
 * Kind 1 is the main screen's effect on its dialog flag (the first commit's FlagEffectBlock 1).
 */
public final class PremiumPromoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend, and create copies it into every new instance; any value
     * other than 0, 1 or 2 runs the night-mode body.
     */
    public final int kind;
    /**
     * Shared with every instance made by create; kind 1 and the default kind unbox it as Boolean,
     * so a null value (as kind 2 leaves it) makes them throw NullPointerException.
     */
    public final MutableState state;

    public PremiumPromoCoroutine(MutableState state, Continuation continuation, int kind) {
        // Arity 2 counts the one argument plus the continuation, as Function2 requires.
        super(2, continuation);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; only state and kind carry over to the new instance.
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

    /**
     * value is forwarded to create, which ignores it, and completion must be a Continuation or the
     * cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        // Each call builds a new instance and runs it once. The result is always Unit.INSTANCE.
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                ((PremiumPromoCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((PremiumPromoCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((PremiumPromoCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PremiumPromoCoroutine) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the resume result is a failure, so no body runs on a failed resume;
                // every branch starts with this check.
                ResultKt.throwOnFailure(result);
                // Writing false again on a later run changes nothing, so repeated runs are
                // harmless.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                // The state is read once per run; while it is false the body does nothing and
                // returns Unit.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    Bundle bundle = BundleKt.bundleOf(new Pair<>("stage", "dialog_shown"));
                    // Logging is skipped when FirebaseLogger.enabled is false or its analytics
                    // instance is null, and any Exception from the call is swallowed so a logging
                    // error does not escape the coroutine.
                    if (FirebaseLogger.enabled) {
                        try {
                            FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                            if (firebaseAnalytics != null) {
                                firebaseAnalytics.a.e(null, "ism_usage_overlay_promo", bundle, false, true, null, null);
                            }
                        } catch (Exception unused) {
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                Bundle bundle = new Bundle();
                bundle.putString("stage", "shown");
                // Same guarded, exception-swallowing logging as kind 1, but this event is sent on
                // every run, whatever the state holds.
                if (FirebaseLogger.enabled) {
                    try {
                        FirebaseAnalytics firebaseAnalytics = FirebaseLogger.analytics;
                        if (firebaseAnalytics != null) {
                            firebaseAnalytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
                        }
                    } catch (Exception unused) {
                    }
                }
                // Runs after the logging attempt whether it succeeded, failed or was skipped, so
                // the state always ends up null once this body passes the failure check.
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                int nightMode;
                // A true state gives MODE_NIGHT_YES and false gives MODE_NIGHT_NO.
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    nightMode = AppCompatDelegate.MODE_NIGHT_YES;
                } else {
                    nightMode = AppCompatDelegate.MODE_NIGHT_NO;
                }
                // The mode is set only when the current default differs from the chosen value, so
                // repeated runs with the same state do nothing.
                if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
                    AppCompatDelegate.setDefaultNightMode(nightMode);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
