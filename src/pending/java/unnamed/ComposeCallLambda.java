/*
 * Recompose callback that calls ScreenComposables.screen again with its captured arguments and the
 * composer it is given.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCallLambda implements Function2 {
    public final OffsetCalculator $state;
    public final Function0 $content;
    public final WindowFlags $modifier;
    public final ComposableEntry $callbacks;
    /**
     * Change flags captured at the original call; invoke forwards $changed1 unchanged.
     */
    public final int $changed;
    public final int $changed1;

    public ComposeCallLambda(OffsetCalculator state, Function0 content, WindowFlags modifier, ComposableEntry callbacks, int changed, int changed1) {
        this.$state = state;
        this.$content = content;
        this.$modifier = modifier;
        this.$callbacks = callbacks;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Number; its value is not used.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit of $changed before updateChangedFlags rewrites the flags
        // for this call.
        ScreenComposables.screen(this.$state, this.$content, this.$modifier, this.$callbacks, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$changed1);
        return Unit.INSTANCE;
    }
}
