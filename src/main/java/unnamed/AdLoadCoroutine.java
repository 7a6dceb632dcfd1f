package unnamed;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.compose.material3.TooltipState;
import androidx.lifecycle.LifecycleOwnerKt;

import com.synodor.app.internetspeedmonitor.LicenseResultActivity;
import com.synodor.app.internetspeedmonitor.SplashActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One suspend lambda class with eight bodies. The kind value selects both the receiver type and
 * the body, and any kind other than 0, 1, 2 and 6 is handled as the SplashActivity case, 7.
 * Kinds 3, 4 and 5 (a network result, the rewarded ad's show_fail event, a config snapshot) wait
 * in the first commit: their receiver types are not in the build.
 */
public final class AdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object receiver;

    public AdLoadCoroutine(Object receiver, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same kind and receiver. The argument value is never used.
        // A receiver that does not match kind fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                return new AdLoadCoroutine((TooltipState) this.receiver, continuation, 0);
            case 1:
                return new AdLoadCoroutine((LicenseResultActivity) this.receiver, continuation, 1);
            case 2:
                return new AdLoadCoroutine((Action) this.receiver, continuation, 2);
            case 6:
                return new AdLoadCoroutine((MainSettings) this.receiver, continuation, 6);
            default:
                return new AdLoadCoroutine((SplashActivity) this.receiver, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance through create, so calls share no state. The first
        // argument is a CoroutineScope; it is only cast, never kept.
        switch (this.kind) {
            case 0:
                return ((AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AdLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // Every branch first rethrows when the resumed value is a failed Result.
                ResultKt.throwOnFailure(result);
                // A tooltip's state (LoadingStateHolder.clearLoading of the first commit): hides it.
                ((TooltipState) this.receiver).dismiss();
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ((LicenseResultActivity) this.receiver).finish();
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                ((Action) this.receiver).invoke();
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                AppCompatDelegate.setDefaultNightMode(!((MainSettings) this.receiver).darkMode ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                SplashActivity activity = (SplashActivity) this.receiver;
                // Starts the splash load on the activity's lifecycle scope using the default
                // dispatcher.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new SplashLoadAction(activity, null, 0));
                return unit;
        }
    }
}
