/*
 * Composable content callback with two modes, taking a composer and its changed flags. Mode 0
 * renders the owner's pager state with the colors and state holder inside a replace group, or
 * skips to the group end when the composer says no work is needed. Mode 1 delegates to the owner's
 * render and passes changed flags rebuilt from 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentLambda implements TwoArgCallback {
    public final int mode;
    public final ContentOwner contentOwner;
    public final ContentColors colors;
    public final StateHolder stateHolder;

    /**
     * This constructor always selects mode 1, whatever flags holds.
     */
    public ContentLambda(ContentOwner contentOwner, ContentColors colors, StateHolder stateHolder, int flags) {
        this.mode = 1;
        this.contentOwner = contentOwner;
        this.colors = colors;
        this.stateHolder = stateHolder;
    }

    public ContentLambda(ContentColors colors, ContentOwner contentOwner, StateHolder stateHolder) {
        this.mode = 0;
        this.colors = colors;
        this.contentOwner = contentOwner;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        StateHolder stateholder = this.stateHolder;
        ContentColors scheme = this.colors;
        ContentOwner contentowner = this.contentOwner;
        UiComposer ccomp = (UiComposer) object;
        Integer changed = (Integer) object2;
        switch (mode) {
            case 0:
                {
                    int intValue = changed;
                    // Bit 0 of changed and whether bits 0–1 differ from 2 are passed to
                    // shouldExecute. For example, changed = 2 gives 0 and false, so the call may
                    // allow skipping.
                    if (ccomp.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                        ccomp.startReplaceGroup(866651995);
                        ComposeHelper.render(scheme, contentowner.pagerState, stateholder, ccomp, 0);
                        ccomp.endGroup(false);
                    } else {
                        ccomp.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Fails fast if the changed flags are null before rendering.
                    changed.getClass();
                    contentowner.render(scheme, stateholder, ccomp, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }
}
