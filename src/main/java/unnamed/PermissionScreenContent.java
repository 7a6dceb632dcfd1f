package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PermissionScreenContent implements Function2<Composer, Integer, Unit> {

    public final int variant;
    public final PermissionRequestActivityCompose activity;

    /**
     * This constructor always selects variant 2, whatever i is.
     */
    public PermissionScreenContent(PermissionRequestActivityCompose permissionRequestActivityCompose, int i) {
        this.variant = 2;
        this.activity = permissionRequestActivityCompose;
    }

    /**
     * Variant 0 shows the screen. Variant 1 shows the button with a remembered PermissionAction.
     * Any other value always shows the screen. The result is always the unit value.
     */
    @Override
    public final Unit invoke(Composer obj, Integer obj2) {
        Unit unit = Unit.INSTANCE;
        PermissionRequestActivityCompose permissionRequestActivityCompose = this.activity;
        switch (this.variant) {
            case 0: {
                Composer composer = obj;
                int flags = (Integer) obj2;
                // Runs only when the composer accepts the low flag bits. Otherwise skipToGroupEnd keeps
                // the earlier output.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    permissionRequestActivityCompose.showTopBar(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer2 = obj;
                int flags = (Integer) obj2;
                if ((flags & 3) != 2 || !composer2.getSkipping()) {
                    boolean zH = composer2.changed(permissionRequestActivityCompose);
                    Object objL = composer2.rememberedValue();
                    // Build a new action only when the activity changed or the slot holds the
                    // shared sentinel, so it is not recreated on every pass.
                    if (zH || objL == Composer.Companion.getEmpty()) {
                        objL = new PermissionAction(permissionRequestActivityCompose, 0);
                        composer2.updateRememberedValue(objL);
                    }
                    ScreensUi.backButton((Function0<Unit>) objL, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            default: {
                Composer composer3 = obj;
                obj2.getClass();
                permissionRequestActivityCompose.showTopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer3);
                break;
            }
        }
        return unit;
    }

    /**
     * Variant comes from i here, unlike the two-argument constructor.
     */
    public PermissionScreenContent(PermissionRequestActivityCompose compose, int i, byte b) {
        this.variant = i;
        this.activity = compose;
    }
}
