/*
 * Draws the status label on one permission-management button as a Compose content lambda.
 * buttonType picks which PermissionState flag is read, and that flag chooses between two string
 * resources, which are resolved with stringResource and passed to ScreensUi.label. All five
 * branches first run the same recomposition check: when the changed bits mark the inputs as
 * unchanged and the composer is skipping, the group is skipped and the label is not drawn again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.synodor.app.internetspeedmonitor.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PermissionButtonContent implements Function3<Object, Composer, Integer, Unit> {
    /**
     * Branch selector: 0 reads isPostNotificationEnabled, 1 hasOverlayPermission, 2
     * unusedAppRestrictionsDisabled, 3 isIgnoringBatteryOptimizations, and any other value
     * hasUsageStatsPermission.
     */
    public final int buttonType;
    public final PermissionState permissionState;

    public PermissionButtonContent(PermissionState permissionState, int buttonType) {
        this.buttonType = buttonType;
        this.permissionState = permissionState;
    }

    @Override
    public final Unit invoke(Object scope, Composer composerArg, Integer changedArg) {
        Unit unit = Unit.INSTANCE;
        // Never set to true here, so the skip decision rests only on the changed bits and the
        // composer.
        boolean force = false;
        int type = this.buttonType;
        int permitText = R.string.permission_management_button_text_permit;
        PermissionState permissionState = this.permissionState;
        // Content is skipped only when nothing changed and no forced run is requested.
        boolean shouldRun = true;
        // Starting text for branches 2 and 3. Branches 0, 1 and default start from permitText
        // instead.
        int excludedText = R.string.permission_management_button_text_excluded;
        switch (type) {
            case 0: {
                Composer composer = composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Masking with 17 keeps bits 0 and 4, and only the result 16 (bit 4 set, bit 0
                // clear) clears shouldRun. For example, changed = 16 gives 16 and allows a skip,
                // while changed = 17 or 0 keeps shouldRun true.
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                // Even with shouldRun false, the label is still drawn when the composer is not
                // skipping.
                if (shouldRun || !composer.getSkipping()) {
                    if (permissionState.isPostNotificationEnabled) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    ScreensUi.label(StringResources_androidKt.stringResource(permitText, composer, 0), composer, 0);
                    return unit;
                }
                // Skipping jumps to the end of this group, so the label from the previous
                // composition stays.
                composer.skipToGroupEnd();
                return unit;
            }
            case 1: {
                Composer composer = composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (shouldRun || !composer.getSkipping()) {
                    if (permissionState.hasOverlayPermission) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    ScreensUi.label(StringResources_androidKt.stringResource(permitText, composer, 0), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 2: {
                Composer composer = composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (shouldRun || !composer.getSkipping()) {
                    // The choice is the reverse of branches 0 and 1: the excluded text shows when
                    // the flag is true, and the setting text when it is false.
                    if (!permissionState.unusedAppRestrictionsDisabled) {
                        excludedText = R.string.permission_management_button_text_setting;
                    }
                    ScreensUi.label(StringResources_androidKt.stringResource(excludedText, composer, 0), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                Composer composer = composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (shouldRun || !composer.getSkipping()) {
                    // Same reversed choice as branch 2, but read from the battery-optimization
                    // flag.
                    if (!permissionState.isIgnoringBatteryOptimizations) {
                        excludedText = R.string.permission_management_button_text_setting;
                    }
                    ScreensUi.label(StringResources_androidKt.stringResource(excludedText, composer, 0), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Any buttonType outside 0 to 3, including a negative one, lands here.
            default: {
                Composer composer = composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!force && (changed & 17) == 16) {
                    shouldRun = false;
                }
                if (shouldRun || !composer.getSkipping()) {
                    if (permissionState.hasUsageStatsPermission) {
                        permitText = R.string.permission_management_button_text_permitted;
                    }
                    ScreensUi.label(StringResources_androidKt.stringResource(permitText, composer, 0), composer, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
