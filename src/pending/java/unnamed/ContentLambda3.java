/*
 * Restart callback for two composables. invoke casts its first argument to the composer and
 * re-renders ActionContent for kind 0, or ActionList for any other kind, with the captured
 * modifier, content and changed value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda3 implements Action2 {
    public final int kind;
    public final int changed;
    public final Action1 content;
    public final Modifier state;

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        switch (kind) {
            case 0:
                // changed | 1 sets the force bit, so the re-render does not skip.
                ActionContent.render(state, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return UnitValue.INSTANCE;
            default:
                // Only the force flag 1 is passed as changed flags; the captured changed value
                // goes in as a separate argument.
                ActionList.render(changed, content, state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitValue.INSTANCE;
        }
    }

    public ContentLambda3(int changed, Action1 content, Modifier state, int flags) {
        this.kind = 1;
        this.changed = changed;
        this.content = content;
        this.state = state;
    }


    public ContentLambda3(Modifier state, Action1 content, int changed) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }
}
