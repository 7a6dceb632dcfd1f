/*
 * Adapts one navigation entry's content to a two-argument composable function. Which of two
 * behaviours it has is fixed by the constructor used. The (entry, state, content) constructor sets
 * mode 0, which renders through EntryRenderer using the state's stateHolder inside a composer
 * group. The (state, entry, content, int) constructor sets mode 1, which hands rendering to
 * state.renderEntry. Both paths return the Unit instance.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class EntryContentLambda implements TwoArgFunction {
    public final ComposableEntry content;
    public final int mode;
    public final NavEntry context;
    public final NavHostState state;

    public EntryContentLambda(NavHostState navControllerState, NavEntry navBackStackEntry, ComposableEntry content, int i) {
        this.mode = 1;
        this.state = navControllerState;
        this.context = navBackStackEntry;
        this.content = content;
    }

    public EntryContentLambda(NavEntry navBackStackEntry, NavHostState navControllerState, ComposableEntry content) {
        this.mode = 0;
        this.context = navBackStackEntry;
        this.state = navControllerState;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // mode 0 renders the entry inside a group, otherwise the state renders it directly
        switch (this.mode) {
            case 0:
                ComposeContext composer = (ComposeContext) obj;
                int changed = (Integer) obj2;
                // Bit 0 of changed is passed as the first argument. The second argument is false
                // only when the low two bits equal 2: changed = 2 passes (0, false), while changed
                // = 3 passes (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // startGroup and endGroup bracket the render call, so the two must stay paired
                    // on this path.
                    composer.startGroup(866651995);
                    EntryRenderer.render(this.context, this.state.stateHolder, this.content, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeContext composer2 = (ComposeContext) obj;
                ((Number) obj2).intValue();
                // The renderEntry call receives a first flag word normalised from a value with
                // only bit 0 set.
                int n0 = RecomposeScopeImplKt.updateChangedFlags(1);
                this.state.renderEntry(this.context, this.content, composer2, n0);
                return UnitValue.INSTANCE;
        }
    }
}
