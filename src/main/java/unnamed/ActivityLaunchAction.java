/*
 * Starts a MonitorToggleCoroutine in the background when invoked. invoke wraps the shared Compose
 * state in a MutableStateUpdater and takes the activity's lifecycle scope. It then launches the
 * coroutine there on the default dispatcher, passing along the enabled flag, context, view model
 * and activity captured at construction.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ActivityLaunchAction implements Action {
    public final MainActivityCompose activity;
    public final boolean enabled;
    public final Context context;
    public final TrafficMonitorViewModel settings;
    /**
     * Compose state that the launched coroutine reaches only through the updater built in invoke.
     */
    public final MutableState dispatcher;
    public ActivityLaunchAction(final MainActivityCompose activity, final boolean enabled, final Context context, final TrafficMonitorViewModel settings, final MutableState dispatcher) {
        this.activity = activity;
        this.enabled = enabled;
        this.context = context;
        this.settings = settings;
        this.dispatcher = dispatcher;
    }
    
    @Override
    public final Object invoke() {
        final long[] dataSizeThresholds = MainActivityCompose.THRESHOLDS;
        final MutableStateUpdater updater = new MutableStateUpdater(this.dispatcher, 5);
        final MainActivityCompose activity = this.activity;
        // The lifecycle scope ties the coroutine to the activity, so it is cancelled when the
        // activity is destroyed.
        final LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
        final CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        // The default dispatcher keeps the coroutine's work off the main thread.
        Launcher.launch(scope, Dispatchers.getDefault(), new MonitorToggleCoroutine(this.enabled, this.context, this.settings, updater, activity), 2);
        // Returns Unit because callers treat this action as a Kotlin function with no result.
        return Unit.INSTANCE;
    }
    
}
