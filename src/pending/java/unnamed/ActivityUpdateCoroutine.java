/*
 * Runs one of four coroutine bodies, chosen by variant, over four captured Object slots. invoke
 * casts its arguments to a TaskScope and a continuation, calls create to copy the captured values
 * into a new instance bound to that continuation, and runs invokeSuspend on the copy once with
 * UnitValue. Variant 0 launches two child coroutines in the receiving scope. Variant 1 tracks a
 * background-location permission flag and starts a flow job on a separate scope when a known value
 * changes. Variant 2 restyles a network overlay view and re-lays out its window when needed. Any
 * other variant sets a reward button's label and enabled state from an integer status.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.NetworkStateView;

// One class serves several coroutines; variant selects which captured values are used.
public final class ActivityUpdateCoroutine extends SuspendBlock implements Callback2 {
    /**
     * Values 0, 1 and 2 select their own bodies; every other value falls to the reward-button body
     * in both create and invokeSuspend.
     */
    public final int variant;
    /**
     * The only non-final slot. In variant 0, create stores the receiving scope here after
     * construction; in the other variants it holds the first captured value.
     */
    public Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        switch (this.variant) {
            case 0: {
                ActivityUpdateCoroutine coroutine = new ActivityUpdateCoroutine((WorkerHost) this.second, (StateSource) this.third, (ClipboardState) this.fourth, continuation);
                coroutine.first = obj;
                return coroutine;
            }
            case 1:
                return new ActivityUpdateCoroutine((PermissionState) this.first, (Context) this.second, (MainActivityCompose) this.third, (MutableValue) this.fourth, continuation, 1);
            case 2:
                return new ActivityUpdateCoroutine((NetworkOverlayController) this.first, (View) this.second, (NetworkStateView) this.third, (BaudrateSettings) this.fourth, continuation, 2);
            default:
                return new ActivityUpdateCoroutine((Context) this.first, (MutableValue) this.second, (MutableValue) this.third, (MutableValue) this.fourth, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        // These casts throw ClassCastException if the receiver is not a TaskScope or the
        // completion is not a SuspendContinuation.
        TaskScope scope = (TaskScope) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        // Every branch does the same thing: it creates a copy, runs it, and returns UnitValue.
        switch (this.variant) {
            case 0:
                ((ActivityUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ActivityUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ActivityUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ActivityUpdateCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        UnitValue unit = UnitValue.INSTANCE;
        int i = this.variant;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                // Set by create from the receiving scope, so both launches below run in the scope
                // this coroutine was invoked with.
                TaskScope coroutineScope = (TaskScope) this.first;
                WorkerHost host = (WorkerHost) secondValue;
                // The two launches are independent, and this body does not wait for either of them
                // before returning.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectorCoroutine(host, (StateSource) thirdValue, null, 0));
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SharedLambda(host, (ClipboardState) fourthValue, null, 17));
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                // The tracked flag is the background-location permission.
                boolean z = ((PermissionState) this.first).hasBackgroundLocationPermission;
                MutableValue mutableState = (MutableValue) fourthValue;
                long[] thresholds = MainActivityCompose.dataSizeThresholds;
                // A null stored value only gets recorded. A known value that differs, e.g. stored
                // false and now true, starts the flow job.
                if ((Boolean) mutableState.getValue() != null && !Intrinsics.areEqual((Boolean) mutableState.getValue(), z)) {
                    Context context = ((Context) secondValue).getApplicationContext();
                    // An unset dataStoreManager raises Kotlin's uninitialized-property error.
                    DataStoreManager dataStoreManager = ((MainActivityCompose) thirdValue).dataStoreManager;
                    if (dataStoreManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dataStoreManager");
                        throw null;
                    }
                    DataStream dataFlow = dataStoreManager.dataFlow;
                    FlowTransform transform = new FlowTransform(dataFlow, null, 4);
                    MenuActionProvider firstAction = new MenuActionProvider(context, 6);
                    DelayCoroutine delay = new DelayCoroutine(1, null, 0);
                    MenuActionProvider secondAction = new MenuActionProvider(context, 7);
                    TaskDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
                    DefaultDispatcher dispatcher = DefaultDispatcher.INSTANCE;
                    dispatcher.getClass();
                    // The job gets its own scope built from DefaultDispatcher.INSTANCE plus
                    // JobFactory.newJob(), rather than the scope this coroutine was invoked with.
                    ScopeHandle launchScope = ScopeFactory.create(ContextOps.plus(dispatcher, JobFactory.newJob()));
                    BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowLaunchCoroutine(transform, firstAction, delay, secondAction, launchScope, null));
                }
                // Recorded after the comparison, so the next run compares against this reading.
                mutableState.setValue(z);
                return unit;
            }
            case 2: {
                NetworkStateView networkStateView = (NetworkStateView) thirdValue;
                BaudrateSettings baudrateSettings = (BaudrateSettings) fourthValue;
                ResultKt.throwOnFailure(obj);
                NetworkOverlayController networkOverlayController = (NetworkOverlayController) this.first;
                // Acts only while the controller's overlayView is still the captured view. If that
                // field now holds another view or null, nothing is done.
                if (networkOverlayController.overlayView == ((View) secondValue)) {
                    // A null networkStateView skips both the styling and the layout update.
                    if (networkStateView != null) {
                        networkStateView.applyStyle(baudrateSettings);
                    }
                    // The window layout is updated only when updateTextWidth returns true, using
                    // new params from createLayoutParams for the same settings.
                    if (networkStateView != null && networkOverlayController.updateTextWidth(networkStateView, baudrateSettings)) {
                        networkOverlayController.windowManager.updateViewLayout((View) secondValue, networkOverlayController.createLayoutParams(baudrateSettings));
                    }
                }
                return unit;
            }
            default: {
                MutableValue buttonEnabled = (MutableValue) fourthValue;
                Context context = (Context) this.first;
                MutableValue buttonText = (MutableValue) thirdValue;
                ResultKt.throwOnFailure(obj);
                ReadableValue rewardState = (MutableValue) secondValue;
                int requestCode = PremiumStatusActivityCompose.requestCode;
                // ClassCastException if the state holds a non-Number, NullPointerException if it
                // holds null.
                int rewardStatus = ((Number) rewardState.getValue()).intValue();
                // Statuses 0 and 2 enable the button and 1 and 10 disable it, each with its own
                // label. Any other status, e.g. 7, changes neither state.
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
        }
    }

    public ActivityUpdateCoroutine(Object first, Object second, Object third, Object fourth, SuspendContinuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Constructor for variant 0; first stays null until create assigns the scope.
     */
    public ActivityUpdateCoroutine(WorkerHost host, StateSource stateSource, ClipboardState clipboardState, SuspendContinuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.second = host;
        this.third = stateSource;
        this.fourth = clipboardState;
    }
}
