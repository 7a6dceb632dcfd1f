package unnamed;

import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

public final class PermissionScreenContent implements BiCallback {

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
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        PermissionRequestActivityCompose permissionRequestActivityCompose = this.activity;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int flags = (Integer) obj2;
                int stability = PermissionRequestActivityCompose.stability;
                // Runs only when the composer accepts the low flag bits. Otherwise skipRest keeps
                // the earlier output.
                if (composer.shouldRun(flags & 1, (flags & 3) != 2)) {
                    permissionRequestActivityCompose.showScreen(0, composer);
                } else {
                    composer.skipRest();
                }
                break;
            }
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int flags = (Integer) obj2;
                int stability = PermissionRequestActivityCompose.stability;
                if (composer2.shouldRun(flags & 1, (flags & 3) != 2)) {
                    boolean zH = composer2.hasChanged(permissionRequestActivityCompose);
                    Object objL = composer2.readRemembered();
                    // Build a new action only when the activity changed or the slot holds the
                    // shared sentinel, so it is not recreated on every pass.
                    if (zH || objL == SharedHolder.sharedInstance) {
                        objL = new PermissionAction(permissionRequestActivityCompose, 0);
                        composer2.storeRemembered(objL);
                    }
                    Iterators.show(1572864, (Action) objL, PermissionLambdas.buttonContent, composer2, null, null, null, false);
                } else {
                    composer2.skipRest();
                }
                break;
            }
            default: {
                UiComposer composer3 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int stability = PermissionRequestActivityCompose.stability;
                permissionRequestActivityCompose.showScreen(BitUtils.changedFlags(1), composer3);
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
