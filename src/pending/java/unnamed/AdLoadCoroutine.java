/*
 * Runs one of eight short coroutine bodies, chosen by kind, each acting on the receiver given to
 * the constructor. A caller builds an instance with a receiver and a kind. invoke then calls
 * create to get a fresh instance bound to the completion continuation, and runs invokeSuspend on
 * it once with Unit. Each body first rethrows a failed result, then does its single action and
 * returns a value directly.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.LicenseResultActivity;
import com.synodor.app.internetspeedmonitor.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AdLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the body. Values 0 to 6 each have their own case; any other value runs the
     * SplashActivity case, and create rebuilds such an instance with kind 7.
     */
    public final int kind;
    /**
     * Each body casts this to the type its kind expects, so a receiver that does not match throws
     * ClassCastException in create or invokeSuspend.
     */
    public final Object receiver;

    public AdLoadCoroutine(Object receiver, Continuation continuation, int i) {
        // The 2 is the lambda's arity, matching the two arguments of Function2.
        super(2, continuation);
        this.kind = i;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Ignores obj and copies receiver and kind into a new instance tied to the given
        // continuation, so calls never share state.
        switch (this.kind) {
            case 0:
                return new AdLoadCoroutine((LoadingStateHolder) this.receiver, continuation, 0);
            case 1:
                return new AdLoadCoroutine((LicenseResultActivity) this.receiver, continuation, 1);
            case 2:
                return new AdLoadCoroutine((Action) this.receiver, continuation, 2);
            case 3:
                return new AdLoadCoroutine((Network2) this.receiver, continuation, 3);
            case 4:
                return new AdLoadCoroutine((RewardAdState) this.receiver, continuation, 4);
            case 5:
                return new AdLoadCoroutine((ConfigSnapshot) this.receiver, continuation, 5);
            case 6:
                return new AdLoadCoroutine((MainSettings) this.receiver, continuation, 6);
            default:
                return new AdLoadCoroutine((SplashActivity) this.receiver, continuation, 7);
        }
    }

    /**
     * Casts the second argument to the completion continuation and the first to a scope, which
     * create never keeps. For kind 5 the first argument must be a ConfigSnapshot, or the cast
     * throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((AdLoadCoroutine) create((Continuation) obj2, (ConfigSnapshot) obj)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AdLoadCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Every case calls throwOnFailure first, so a failed resume result is rethrown before any side
     * effect happens.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ((LoadingStateHolder) this.receiver).clearLoading();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                ((LicenseResultActivity) this.receiver).finish();
                return unit;
            case 2:
                ResultKt.throwOnFailure(obj);
                ((Action) this.receiver).invoke();
                return unit;
            case 3:
                ResultKt.throwOnFailure(obj);
                Network2 network = (Network2) this.receiver;
                // Stores the built result in the network's output field and returns that same
                // value rather than Unit.
                return (network.output = ResultFactory.create(network.source, network.config));
            case 4:
                ResultKt.throwOnFailure(obj);
                // Turns the ad's error code into the string that is logged as error_code.
                String _status = ErrorCodes.describe(((RewardAdState) this.receiver).errorCode);
                Bundle bundle = new Bundle();
                bundle.putString("stage", "show_fail");
                bundle.putString("error_code", _status);
                // The ism_reward_ad event is sent only when the logger is enabled and holds a
                // non-null analytics instance.
                if (FirebaseLogger.enabled) {
                    // Analytics failures are ignored.
                    try {
                        FirebaseAnalytics analytics = FirebaseLogger.analytics;
                        if (analytics != null) {
                            analytics.a.e(null, "ism_reward_ad", bundle, false, true, null, null);
                        }
                    } catch (Exception e) {
                    }
                }
                return unit;
            case 5:
                ResultKt.throwOnFailure(obj);
                // Returns the receiver itself as the coroutine's result.
                return (ConfigSnapshot) this.receiver;
            case 6:
                ResultKt.throwOnFailure(obj);
                // Passes 1 when darkMode is false and 2 when it is true.
                ThemeMode.set(!((MainSettings) this.receiver).darkMode ? 1 : 2);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                SplashActivity activity = (SplashActivity) this.receiver;
                int i2 = SplashActivity.STABLE;
                // Starts SplashLoadAction in the activity's lifecycle scope on the default
                // scheduler and returns Unit without waiting for it.
                CoroutineLauncher.launch(LifecycleScopes.of(activity), DefaultDispatcher.scheduler, new SplashLoadAction(activity, null, 0), 2);
                return unit;
        }
    }
}
