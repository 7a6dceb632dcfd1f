/*
 * Composable body for the FAQ screen, where caseId chooses which piece an instance draws. Case 0
 * wraps a case-1 instance in ScreensUi.theme. Case 1 builds ScreensUi.scaffold with a case-2
 * instance in its first slot, plus a lambda that turns the scaffold padding into a modifier for
 * the activity's Content. Case 2 calls Screen(0), case 3 supplies the back button, and the default
 * case re-runs Screen. Every case except the default skips its work when Compose reports nothing
 * changed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.synodor.app.internetspeedmonitor.compose.activity.FaqActivityCompose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FaqContent implements Function2<Composer, Integer, Unit> {
    /**
     * Fixed at construction and used to select the branch in invoke; values above 3 fall to the
     * default branch.
     */
    public final int caseId;
    public final FaqActivityCompose this$0;

    /**
     * Ignores changed and always uses case 4, which takes the default branch.
     */
    public FaqContent(FaqActivityCompose faqActivityCompose, int changed) {
        this.caseId = 4;
        this.this$0 = faqActivityCompose;
    }

    /**
     * The unused byte only separates this overload from the (activity, changed) constructor, which
     * lets callers choose caseId.
     */
    public FaqContent(FaqActivityCompose faqActivityCompose, int caseId, byte b) {
        this.caseId = caseId;
        this.this$0 = faqActivityCompose;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        FaqActivityCompose faqActivityCompose = this.this$0;
        switch (caseId) {
            case 0:
                // When the low two bits of changed equal 2 and the composer is skipping, the
                // inputs are unchanged, so the group is skipped instead of rebuilt. Cases 1 to 3
                // use the same test.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ScreensUi.theme((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(966185297, true, new FaqContent(faqActivityCompose, 1, (byte) 0), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ScreensUi.scaffold((kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-389740787, true, new FaqContent(faqActivityCompose, 2, (byte) 0), composer, 54), (Function3) ComposableLambdaKt.rememberComposableLambda(-1461456094, true, (Function3<PaddingValues, Composer, Integer, Unit>) (padding, c, ch) -> {
                        // The scaffold's inner padding becomes a Modifier, so the FAQ content sits
                        // inside it.
                        faqActivityCompose.Content(PaddingKt.padding(Modifier.Companion, padding), c, 0);
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    faqActivityCompose.Screen(0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    boolean activityChanged = composer.changed(faqActivityCompose);
                    Object action = composer.rememberedValue();
                    // The back action is rebuilt only when a different activity instance arrives
                    // or nothing is remembered yet, so recompositions reuse the same
                    // WrappedInvoker.
                    if(activityChanged || action == Composer.Companion.getEmpty()) {
                        action = new WrappedInvoker(23, faqActivityCompose);
                        composer.updateRememberedValue(action);
                    }
                    ScreensUi.backButton((Function0<Unit>) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                changed.getClass();
                // changed.getClass() above throws if changed is null. Screen receives
                // updateChangedFlags(1) rather than a value from the caller.
                faqActivityCompose.Screen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
        }
    }
}
