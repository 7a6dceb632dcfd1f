/*
 * Runs one step of the premium status screen's composition, chosen by mode. Mode 0 wraps a mode 1
 * lambda in MaterialTheme. Mode 1 passes a mode 2 lambda and an ActivityLambda(7, activity) to
 * ScaffoldLayout.scaffold. Mode 2 and every mode other than 0 to 3 call the activity's
 * ScreenScaffold, and mode 3 draws a back IconButton. Each nested lambda gets the same activity,
 * so the screen is built by instances of this one class handing off to each other.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PremiumStatusComposable implements Function2<Composer, Integer, Unit> {
    /**
     * Read on every invoke: 0 to 3 pick a composition step and any other value takes the default
     * branch.
     */
    public final int mode;
    public final PremiumStatusActivityCompose activity;

    // This form always builds the recomposition lambda (mode 4).
    public PremiumStatusComposable(PremiumStatusActivityCompose activity, int i) {
        this.mode = 4;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        Unit unit = Unit.INSTANCE;
        PremiumStatusActivityCompose premiumStatusActivityCompose;
        int intValue;
        switch (this.mode) {
            case 0:
                intValue = changed;
                                // Each mode runs unless its low two bits equal 2 and the composer is skipping;
                // then only skipToGroupEnd is called.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    premiumStatusActivityCompose = this.activity;
                    // The fixed key passed to rememberComposableLambda lets the composer reuse one
                    // lambda object across recompositions instead of making a new one each pass.
                    MaterialThemeKt.MaterialTheme(null, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(78546039, true, new PremiumStatusComposable(premiumStatusActivityCompose, 1, (byte) 0), composer, 54), composer, 3072, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                intValue = changed;
                                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    premiumStatusActivityCompose = this.activity;
                    // The second argument is a mode 2 lambda and the tenth an ActivityLambda(7,
                    // activity) built over the same activity; the other slots get null or zero.
                    ScaffoldLayout.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1006928947, true, new PremiumStatusComposable(premiumStatusActivityCompose, 2, (byte) 0), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-872311864, true, new ActivityLambda(7, premiumStatusActivityCompose), composer, 54), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                intValue = changed;
                                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the default branch, this passes 0 as the changed flags rather than
                    // updated ones.
                    this.activity.ScreenScaffold(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                intValue = changed;
                                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    premiumStatusActivityCompose = this.activity;
                    boolean activityChanged = composer.changedInstance(premiumStatusActivityCompose);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt and stored with updateRememberedValue only when
                    // the activity changed or nothing is remembered yet (Composer.Empty);
                    // otherwise the remembered Function0 is reused.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LambdaDispatcher(7, premiumStatusActivityCompose);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered Function0 becomes the click handler and
                    // ScreenParts.getBackIcon() supplies the icon content; the other slots are
                    // null or false.
                    IconButtonKt.IconButton((Function0<Unit>) remembered, null, false, null, null, ScreenParts.getBackIcon(), composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                changed.intValue();
                // Reached by mode 4 from the two-argument constructor; it re-runs ScreenScaffold
                // with flags from updateChangedFlags(1).
                this.activity.ScreenScaffold(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }

    /** The top bar title of the screen. */
    public static final Function2<Composer, Integer, Unit> PREMIUM_TITLE = ScreenParts.getPremiumTitle();

    /**
     * Accepts any mode. The byte only separates this overload from the two-argument one, which
     * ignores its int and fixes mode at 4.
     */
    public PremiumStatusComposable(PremiumStatusActivityCompose activity, int mode, byte b) {
        this.mode = mode;
        this.activity = activity;
    }
}
