package unnamed;

import android.content.Context;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Single-argument callback whose behaviour is selected by {@link #caseIndex}
 * and which works on up to three captured values. Only case 20 (the main screen's switch for
 * auto-hide in selected apps, which MainActivityCompose creates as the first commit's
 * ScopedAction 20) is here; the others wait in src/pending/java/unnamed/SwitchLambda.java, whose
 * UiScope is the coroutine scope, ToggleState the TrafficMonitorViewModel and EnableTask
 * CoroutineBranchLambda 0 here.
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    public SwitchLambda(int caseIndex, Object captured1, Object captured2, Object captured3) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 20: {
                CoroutineScope scope = (CoroutineScope) captured1;
                TrafficMonitorViewModel toggle = (TrafficMonitorViewModel) captured2;
                Context context = (Context) captured3;
                boolean enabled = (Boolean) obj;
                long[] durations = MainActivityCompose.THRESHOLDS;
                // Enabling runs EnableTask on the IO dispatcher. Disabling updates the toggle at
                // once.
                if (enabled) {
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CoroutineBranchLambda(0, context, toggle));
                } else {
                    toggle.setAutoHideSelectedApps(false);
                }
                return Unit.INSTANCE;
            }
            default:
                // The other cases wait in the pending file.
                return Unit.INSTANCE;
        }
    }
}
