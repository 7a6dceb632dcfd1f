package unnamed;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PermissionRequestActivityCompose;

/**
 * Renders the label for one permission button; buttonType picks the permission: 0 notifications, 1
 * overlay, 2 unused-app restrictions, 3 battery optimizations, any other value usage stats.
 */
public final class PermissionButtonContent implements Callback4 {
    public final int buttonType;
    public final PermissionState permissionState;

    public PermissionButtonContent(PermissionState permissionState, int buttonType) {
        this.buttonType = buttonType;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Every path returns this same unit value, whether or not a label was drawn.
        im6 unit = im6.a;
        boolean force = false;
        int type = this.buttonType;
        int permitText = R.string.permission_management_button_text_permit;
        PermissionState permissionState = this.permissionState;
        // Content is skipped only when nothing changed and no forced run is requested.
        boolean shouldRun = true;
        int excludedText = R.string.permission_management_button_text_excluded;
        int stable = PermissionRequestActivityCompose.$stable;
        switch (type) {
            case 0: {
                i72 composer = (i72) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Skips only when bit 16 is set and bit 1 is clear: changed = 16 skips, while 0, 1
                // or 17 run the content.
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                // When the composer declines to run the content, control falls to the call after
                // this block and no text is emitted.
                if (composer.O(changed & 1, shouldRun)) {
                    // Cases 0, 1 and the default show "permit" until the permission is held, then
                    // "permitted".
                    if (permissionState.isPostNotificationEnabled) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    q96.b(gq7.V(permitText, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                com.synodor.app.internetspeedmonitor.R();
                return unit;
            }
            case 1: {
                i72 composer = (i72) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (composer.O(changed & 1, shouldRun)) {
                    if (permissionState.hasOverlayPermission) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    q96.b(gq7.V(permitText, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                com.synodor.app.internetspeedmonitor.R();
                return unit;
            }
            case 2: {
                i72 composer = (i72) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (composer.O(changed & 1, shouldRun)) {
                    // Cases 2 and 3 are inverted: "excluded" shows when the flag is true and
                    // "setting" shows while it is still false.
                    if (!permissionState.unusedAppRestrictionsDisabled) {
                        excludedText = R.string.permission_management_button_text_setting;
                    }
                    q96.b(gq7.V(excludedText, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                com.synodor.app.internetspeedmonitor.R();
                return unit;
            }
            case 3: {
                i72 composer = (i72) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (composer.O(changed & 1, shouldRun)) {
                    if (!permissionState.isIgnoringBatteryOptimizations) {
                        excludedText = R.string.permission_management_button_text_setting;
                    }
                    q96.b(gq7.V(excludedText, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                com.synodor.app.internetspeedmonitor.R();
                return unit;
            }
            default: {
                i72 composer = (i72) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (composer.O(changed & 1, shouldRun)) {
                    if (permissionState.hasUsageStatsPermission) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    q96.b(gq7.V(permitText, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return unit;
                }
                com.synodor.app.internetspeedmonitor.R();
                return unit;
            }
        }
    }
}
