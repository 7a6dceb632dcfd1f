/*
 * Runs one of two coroutine bodies, chosen by variant, over four captured Object slots whose types
 * depend on that variant. invoke calls create to copy the slots into a new instance bound to the
 * completion continuation, then runs invokeSuspend on that copy once with Unit. Variant 1 compares
 * a stored location-enabled flag with the current PermissionsState reading, starts a background
 * flow job when a known value changes, and then stores the reading. Variant 3 turns an integer
 * reward status into a button label and an enabled flag, each held in a MutableState.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;

/**
 * One class serves several coroutines; variant selects which captured values are used. Variant 1 is
 * the main screen's location effect (its caller names it LocationEffectBlock), variant 3 the premium
 * screen's reward button effect (its caller names it StateSyncTask). Variants 0 and 2 wait in
 * src/pending/java/unnamed/ActivityUpdateCoroutine.java.
 */
public final class ActivityUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 1 and 3 have bodies; create and invokeSuspend both throw IllegalStateException for any
     * other value.
     */
    public final int variant;
    /**
     * The only non-final slot: PermissionsState in variant 1, Context in variant 3.
     */
    public Object first;
    /**
     * Context in variant 1; in variant 3 the reward status state, which must hold a Number.
     */
    public final Object second;
    /**
     * MainActivityCompose in variant 1; the button label state in variant 3.
     */
    public final Object third;
    /**
     * In variant 1 the last recorded location flag, which may hold null; in variant 3 the button
     * enabled state.
     */
    public final Object fourth;

    /**
     * The casts check each slot against the type its variant expects, so a wrongly typed capture
     * fails here with ClassCastException before any body runs.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.variant) {
            case 1:
                // Variants 1 to 3 carry their captured values forward and ignore value.
                return new ActivityUpdateCoroutine((PermissionsState) this.first, (Context) this.second, (MainActivityCompose) this.third, (MutableState) this.fourth, continuation, 1);
            case 3:
                return new ActivityUpdateCoroutine((Context) this.first, (MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, continuation, 3);
            default:
                throw new IllegalStateException("ActivityUpdateCoroutine variant " + this.variant);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The body runs on the copy from create, and Unit is returned whatever invokeSuspend
        // returns.
        Unit unit = Unit.INSTANCE;
        ((ActivityUpdateCoroutine) create(value, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    /**
     * Rethrows a failed result first, then runs the variant's body and returns Unit.
     */
    @Override
    protected final Object invokeSuspend(Object result) {
        String string;
        Unit unit = Unit.INSTANCE;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (this.variant) {
            case 1: {
                ResultKt.throwOnFailure(result);
                boolean locationEnabled = ((PermissionsState) this.first).locationServiceEnabled;
                MutableState storedLocationEnabled = (MutableState) fourthValue;
                // A null stored value means there is no earlier reading, so the first run only
                // records the flag. After that, a change in either direction, e.g. stored true and
                // now false, launches the job below.
                if ((Boolean) storedLocationEnabled.getValue() != null && !Intrinsics.areEqual((Boolean) storedLocationEnabled.getValue(), locationEnabled)) {
                    Context context = ((Context) secondValue).getApplicationContext();
                    // If probeHolder is unset, Kotlin's uninitialized-property error is raised
                    // under the name dataStoreManager.
                    DataStoreManager dataStoreManager = ((MainActivityCompose) thirdValue).probeHolder;
                    if (dataStoreManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
                        throw null;
                    }
                    Flow dataFlow = dataStoreManager.dataFlow;
                    // The wrapped data flow, two MenuActionProvider actions built on the
                    // application context, and a DelayCoroutine all go to FlowLaunchCoroutine,
                    // together with the scope it runs in.
                    FlowTransform transform = new FlowTransform(dataFlow, null, 4);
                    MenuActionProvider firstAction = new MenuActionProvider(context, 6);
                    DelayCoroutine delay = new DelayCoroutine(1);
                    MenuActionProvider secondAction = new MenuActionProvider(context, 7);
                    CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                    dispatcher.getClass();
                    // A fresh scope on the default dispatcher with its own parentless Job, so the
                    // launched work is not cancelled with the scope this effect runs in.
                    CoroutineScope launchScope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(JobKt.Job((Job) null)));
                    Launcher.launch(launchScope, null, new FlowLaunchCoroutine(transform, firstAction, delay, secondAction, launchScope, null), 3);
                }
                // Stored after the comparison, so the next run compares against this reading.
                storedLocationEnabled.setValue(locationEnabled);
                return unit;
            }
            case 3: {
                MutableState buttonEnabled = (MutableState) this.fourth;
                Context context = (Context) this.first;
                MutableState buttonText = (MutableState) this.third;
                ResultKt.throwOnFailure(result);
                MutableState rewardState = (MutableState) this.second;
                // ClassCastException if the state holds a non-Number, NullPointerException if it
                // holds null.
                int rewardStatus = ((Number) rewardState.getValue()).intValue();
                // Statuses 0 and 2 enable the button and 1 and 10 disable it, each with its own
                // label. Any other status, e.g. 5, leaves both states as they were.
                switch (rewardStatus) {
                    case 0:
                        string = context.getString(R.string.premium_status_button_movie_reward_load);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.TRUE);
                        break;
                    case 1:
                        string = context.getString(R.string.premium_status_button_movie_reward_loading);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.FALSE);
                        break;
                    case 2:
                        string = context.getString(R.string.premium_status_button_movie_reward_show);
                        buttonText.setValue(string);
                        buttonEnabled.setValue(Boolean.TRUE);
                        break;
                    default:
                        if (rewardStatus == 10) {
                            string = context.getString(R.string.premium_status_button_movie_reward_empty);
                            buttonText.setValue(string);
                            buttonEnabled.setValue(Boolean.FALSE);
                        }
                        break;
                }
                return unit;
            }
            default:
                throw new IllegalStateException("ActivityUpdateCoroutine variant " + this.variant);
        }
    }

    public ActivityUpdateCoroutine(Object first, Object second, Object third, Object fourth, Continuation continuation, int variant) {
        // Arity 2 matches invoke's two arguments, the receiver and the completion.
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
