package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.LicenseActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies of the licence screen, by caseId: 0 wraps 1 in the theme, 1 builds the
 * scaffold around 2 (top bar) and the list, 2 shows the top bar, 3 the up button that finishes
 * the activity; the restart form (4) recomposes the top bar.
 */
public final class LicenseScreenLambda implements Function2<Composer, Integer, Unit> {
    public final int caseId;
    public final LicenseActivityCompose activity;

    /** Restart form of Screen: always case 4. */
    public LicenseScreenLambda(LicenseActivityCompose activity, int changed) {
        this.caseId = 4;
        this.activity = activity;
    }

    public LicenseScreenLambda(LicenseActivityCompose activity, int caseId, byte marker) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        LicenseActivityCompose activity = this.activity;
        switch (caseId) {
            case 0:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ScreensUi.theme((Function2) ComposableLambdaKt.rememberComposableLambda(-1189031049, true,
                            new LicenseScreenLambda(activity, 1, (byte) 0), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ScreensUi.scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1189031050, true,
                                    new LicenseScreenLambda(activity, 2, (byte) 0), composer, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-1189031051, true,
                                    (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, ch) -> {
                                        activity.Content(PaddingKt.padding(Modifier.Companion, padding), c, 0);
                                        return Unit.INSTANCE;
                                    }, composer, 54), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    activity.Screen(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    boolean activityChanged = composer.changed(activity);
                    Object action = composer.rememberedValue();
                    if (activityChanged || action == Composer.Companion.getEmpty()) {
                        action = new SwitchingCallable(27, activity);
                        composer.updateRememberedValue(action);
                    }
                    ScreensUi.backButton((Function0<Unit>) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                activity.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
