/*
 * Screen content for the speed log. On each run it reads the selection and flag states, obtains
 * two callbacks and passes them to SpeedLogViews.speedLogScreen. Each callback is stored through
 * composer.h0 and read back with composer.L. It is rebuilt only when one of its captured inputs
 * reports a change, or when nothing is stored yet. Otherwise the stored instance is reused, so the
 * screen sees the same callback objects across passes.
 */
package unnamed;

import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.compose.activity.SpeedLogActivityCompose;

public final class SpeedLogScreenContent implements g92 {

    public final SpeedLogActivityCompose activity;
    public final ProbeHolder probeHolder;
    public final String firstText;
    public final String secondText;
    public final h14 selectionState;
    public final l16 flagState;
    public final lu5 hostState;

    public SpeedLogScreenContent(SpeedLogActivityCompose speedLogActivityCompose, ProbeHolder holder, String str, String str2, h14 selectionState, l16 flagState, lu5 hostState) {
        this.activity = speedLogActivityCompose;
        this.probeHolder = holder;
        this.firstText = str;
        this.secondText = str2;
        this.selectionState = selectionState;
        this.flagState = flagState;
        this.hostState = hostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ab2 composer = (ab2) obj;
        int changed = (Integer) obj2;
        // composer.O decides from the low bits of changed whether this pass must run. If it need
        // not, R is called and nothing is drawn.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            l16 selection = this.selectionState;
            // Any non-null index counts as a selection, including 0.
            boolean hasSelection = (Integer) selection.getValue() != null;
            Boolean flag = (Boolean) this.flagState.getValue();
            SpeedLogActivityCompose speedLogActivityCompose = this.activity;
            boolean h = composer.h(speedLogActivityCompose);
            ProbeHolder holder = this.probeHolder;
            // Change flags for the activity, the holder and both strings are ORed, so a change in
            // any one rebuilds the action.
            boolean changedHolder = h | composer.h(holder);
            String str = this.firstText;
            boolean changedFirst = changedHolder | composer.f(str);
            String str2 = this.secondText;
            boolean changedSecond = changedFirst | composer.f(str2);
            Object cached = composer.L();
            s57 empty = is0.a;
            // A missing stored value shows up as is0.a, which also forces a build.
            if (changedSecond || cached == empty) {
                ActivityAction action = new ActivityAction(speedLogActivityCompose, this.hostState, str, str2, holder, 6);
                composer.h0(action);
                cached = action;
            }
            s82 onAction = (s82) cached;
            // The second callback depends only on the selection state and the activity.
            boolean changedState = composer.f(selection) | composer.h(speedLogActivityCompose);
            Object cached2 = composer.L();
            if (changedState || cached2 == empty) {
                cached2 = new StateAction(24, speedLogActivityCompose, selection);
                composer.h0(cached2);
            }
            SpeedLogViews.speedLogScreen(hasSelection, flag, onAction, (q82) cached2, composer, 0);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
