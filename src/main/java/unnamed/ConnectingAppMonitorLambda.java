/*
 * Draws one section of the connecting-app monitor settings screen when called with a Composer. The
 * constructor captures the activity, view model, UI state, a flags value and a kind. invoke picks
 * one of the activity's four section methods by kind and passes each of them the same view model,
 * state and adjusted flags, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.ConnectingAppMonitorSettingActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConnectingAppMonitorLambda implements Function2 {
    public final ConnectingAppMonitorSettingActivityCompose activity;
    public final ConnectingAppMonitorSettingUiState config;
    /**
     * Changed-flag bits captured at construction; invoke passes them on with bit 0 forced on, so
     * they are never handed over unchanged.
     */
    public final int flags;
    /**
     * Chooses the section: 0 display, 1 size, 2 color, anything else position.
     */
    public final int kind;
    public final ConnectingAppMonitorSettingViewModel viewModel;

    public ConnectingAppMonitorLambda(ConnectingAppMonitorSettingActivityCompose activity, ConnectingAppMonitorSettingViewModel viewModel, ConnectingAppMonitorSettingUiState config, int flags, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.viewModel = viewModel;
        this.config = config;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changed) {
        Unit unit = Unit.INSTANCE;
        // A first argument of another type throws ClassCastException. The second argument is only
        // cast to Integer, which throws if it is not one, and its value is never read.
        Composer composer = (Composer) composerArgument;
        ((Integer) changed).getClass();
        // Bit 0 is set on the captured flags before updateChangedFlags, and the result goes to whichever
        // section kind selects.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        switch (this.kind) {
            case 0:
                this.activity.DisplaySection(this.viewModel, this.config, composer, updatedFlags);
                return unit;
            case 1:
                this.activity.SizeSection(this.viewModel, this.config, composer, updatedFlags);
                return unit;
            case 2:
                this.activity.ColorSection(this.viewModel, this.config, composer, updatedFlags);
                return unit;
            // Any kind other than 0, 1 or 2 draws the position section.
            default:
                this.activity.PositionSection(this.viewModel, this.config, composer, updatedFlags);
                return unit;
        }
    }
}
