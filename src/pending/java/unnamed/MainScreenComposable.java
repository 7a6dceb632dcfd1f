/*
 * Two-way callback that draws the main screen by calling the activity's screenContent with a
 * captured state, two flags and the composer it is invoked with. switchId is fixed by which
 * constructor ran and picks the path. Path 0 lets the composer decide whether to run or skip the
 * group. Path 1 always runs, passing flags from updateChangedFlags(1). Both paths return
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;

public final class MainScreenComposable implements SuspendFunction2 {
    public final int switchId;
    public final MainActivityCompose activity;
    public final ScreenState state;
    public final boolean isEnabled;
    public final boolean isVisible;

    public MainScreenComposable(MainActivityCompose mainActivityCompose, ScreenState screenState, boolean z, boolean z2) {
        this.switchId = 0;
        this.activity = mainActivityCompose;
        this.state = screenState;
        this.isEnabled = z;
        this.isVisible = z2;
    }

    /**
     * The extra int only selects switchId 1; its value is never stored.
     */
    public MainScreenComposable(MainActivityCompose mainActivityCompose, ScreenState screenState, boolean z, boolean z2, int marker) {
        this.switchId = 1;
        this.activity = mainActivityCompose;
        this.state = screenState;
        this.isEnabled = z;
        this.isVisible = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchId) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Integer) obj2).intValue();
                long[] packedLongs = MainActivityCompose.PACKED_LONGS;
                // obj2 carries change flags. Its low bit, and whether its low two bits differ from
                // 2, go to shouldExecute, and a false result skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    this.activity.screenContent(this.state, this.isEnabled, this.isVisible, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).intValue();
                long[] packedLongs = MainActivityCompose.PACKED_LONGS;
                // The incoming flags are read but ignored on this path.
                int id = RecomposeScopeImplKt.updateChangedFlags(1);
                this.activity.screenContent(this.state, this.isEnabled, this.isVisible, composer, id);
                return Unit.INSTANCE;
            }
        }
    }
}
