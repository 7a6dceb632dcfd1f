/*
 * Acts as a Compose composable lambda: invoke takes the current Composer and change flags and
 * dispatches on variant to one of three bodies that draw through the held activity. Variants 0 and
 * 1 skip their work when the low two flag bits equal 2 and the composer is skipping. Variant 1
 * also keeps a PermissionAction in the composer's remembered slot and hands it to
 * ScreensUi.backButton. Any other variant, including the 2 set by the two-argument constructor,
 * calls showTopBar unconditionally.
 */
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
     * This constructor always selects variant 2, whatever changed is.
     */
    public PermissionScreenContent(PermissionRequestActivityCompose activity, int changed) {
        this.variant = 2;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer flags) {
        Unit unit = Unit.INSTANCE;
        PermissionRequestActivityCompose activity = this.activity;
        switch (this.variant) {
            case 0: {
                // Runs only when the composer accepts the low flag bits. Otherwise skipToGroupEnd keeps
                // the earlier output.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    activity.showTopBar(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    boolean activityChanged = composer.changed(activity);
                    Object backAction = composer.rememberedValue();
                    // A new PermissionAction is built only when the composer reports the activity
                    // changed or the slot still holds the Empty sentinel; otherwise the remembered
                    // instance is reused, so backButton receives the same callback object across
                    // recompositions.
                    if (activityChanged || backAction == Composer.Companion.getEmpty()) {
                        backAction = new PermissionAction(activity, 0);
                        composer.updateRememberedValue(backAction);
                    }
                    ScreensUi.backButton((Function0<Unit>) backAction, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                // Throws NullPointerException when flags is null, so showTopBar is never reached
                // in that case.
                flags.getClass();
                activity.showTopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
        }
        return unit;
    }

    /**
     * Variant comes from variant here, unlike the two-argument constructor.
     */
    public PermissionScreenContent(PermissionRequestActivityCompose activity, int variant, byte unused) {
        this.variant = variant;
        this.activity = activity;
    }
}
