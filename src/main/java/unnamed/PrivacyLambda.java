package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PrivacyPolicyActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The privacy policy screen's composable lambdas, chosen by mode: 0 wraps content in the theme, 1
 * builds the scaffold, 2 draws the top bar, 3 draws the back button, and any other value
 * re-invokes ScreenScaffold.
 */
public final class PrivacyLambda implements Function2<Composer, Integer, Unit> {
    /** The top bar title of the screen. */
    public static final Function2<Composer, Integer, Unit> PRIVACY_TITLE = ScreenParts.getPrivacyTitle();

    public final int mode;
    public final PrivacyPolicyActivityCompose activity;

    // This form always builds the recomposition lambda (mode 4).
    public PrivacyLambda(PrivacyPolicyActivityCompose activity, int changed) {
        this.mode = 4;
        this.activity = activity;
    }

    public PrivacyLambda(PrivacyPolicyActivityCompose activity, int mode, byte b) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int flags = changed;
        PrivacyPolicyActivityCompose activity = this.activity;
        switch (this.mode) {
            case 0:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1427553416, true, new PrivacyLambda(activity, 1, (byte) 0), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    ScaffoldLayout.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1917812468, true, new PrivacyLambda(activity, 2, (byte) 0), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1520389791, true, new ActivityLambda(8, activity), composer, 54), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    activity.ScreenScaffold(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    boolean changedActivity = composer.changedInstance(activity);
                    Object onClick = composer.rememberedValue();
                    if (changedActivity || onClick == Composer.Companion.getEmpty()) {
                        onClick = new LambdaDispatcher(8, activity);
                        composer.updateRememberedValue(onClick);
                    }
                    IconButtonKt.IconButton((Function0<Unit>) onClick, null, false, null, null, ScreenParts.getBackIcon(), composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                activity.ScreenScaffold(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
        }
    }
}
