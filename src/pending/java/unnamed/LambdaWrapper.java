/*
 * One callback class that serves four composable call sites. The kind field picks which rendering
 * function invoke forwards to, and the three object slots plus owner hold that call's arguments,
 * with types that depend on kind. invoke takes a composer and a change mask, unboxes the mask,
 * derives the flags passed on from the stored flags, and always returns the unit result.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LambdaWrapper implements Callback2
{
    /**
     * Kind 0 draws the chart overlay, 1 the offset content and 2 renders an entry. Any other value
     * takes the default selection branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final AccessibilityActionType owner;
    public final int flags;

    /**
     * General constructor with kind as its last parameter. The caller must place arguments whose
     * types match the casts in that kind's invoke branch.
     */
    public LambdaWrapper(Object first, Object second, Object third,
                         AccessibilityActionType owner, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.owner = owner;
        this.flags = flags;
    }

    /**
     * Fixes kind 1. Parameters go into slots in a different order from their position: the color
     * entry goes to owner and the second animatable to second.
     */
    public LambdaWrapper(OffsetCalculator animatable, ComposableEntry color, LoadingStateHolder animatable2,
                         ComposableEntry animationSpec, int scope) {
        kind = 1;
        first = animatable;
        owner = color;
        second = animatable2;
        third = animationSpec;
        flags = scope;
    }

    /**
     * Fixes kind 2. The page entry goes to owner and becomes the receiver of render.
     */
    public LambdaWrapper(ComposableEntry page, Object block, Object state, Object stateForPage,
                         int scope) {
        kind = 2;
        owner = page;
        first = block;
        second = state;
        third = stateForPage;
        flags = scope;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Object obj = this.first;
        final Object obj2 = this.second;
        final Object obj3 = this.third;
        final Object o = UnitResult.INSTANCE;
        final int flags = this.flags;
        final AccessibilityActionType owner = this.owner;
        switch (this.kind) {
            // Handles every kind outside 0 to 2. It casts first to Boolean, third to
            // SelectionState and owner to UnaryCallback, so a mismatched construction fails here
            // with ClassCastException.
            default: {
                final Boolean enabled = (Boolean)obj;
                final SelectionState selectionState = (SelectionState)obj3;
                final UnaryCallback function1 = (UnaryCallback)owner;
                final UiComposer composer = (UiComposer)arg1;
                ((Number)arg2).intValue();
                // Bit 0 is set before normalizing, as in branches 1 and 0.
                final int changed = ComposeFlags.normalize(flags | 0x1);
                PendingIntentHelper.selectionContent(enabled, obj2, selectionState, function1, composer, changed);
                return o;
            }
            case 2: {
                final ComposableEntry composableEntry = (ComposableEntry)owner;
                final UiComposer composer2 = (UiComposer)arg1;
                ((Number)arg2).intValue();
                // Here bit 0 is set on the normalized value, not before normalizing as in the
                // other branches.
                final int n2 = ComposeFlags.normalize(flags) | 0x1;
                composableEntry.render(obj, obj2, obj3, composer2, n2);
                return o;
            }
            case 1: {
                final ComposableEntry chartEntryModel = (ComposableEntry)owner;
                final UiComposer composer3 = (UiComposer)arg1;
                final LoadingStateHolder loadingStateHolder = (LoadingStateHolder)obj2;
                final ComposableEntry runnable = (ComposableEntry)obj3;
                final OffsetCalculator gLSyncImpl = (OffsetCalculator)obj;
                ((Number)arg2).intValue();
                CommonUtils.offsetContent((OffsetCalculator)gLSyncImpl, chartEntryModel, loadingStateHolder, runnable, composer3, ComposeFlags.normalize(flags | 0x1));
                return o;
            }
            case 0: {
                final Action lambda = (Action)obj;
                final Modifier composedModifier = (Modifier)obj2;
                final PolicyHolder policyHolder = (PolicyHolder)obj3;
                final ComposableEntry animatable = (ComposableEntry)owner;
                final UiComposer composer4 = (UiComposer)arg1;
                ((Number)arg2).intValue();
                ChartLayouts.chartOverlay(lambda, composedModifier, policyHolder, animatable, composer4, ComposeFlags.normalize(flags | 0x1));
                return o;
            }
        }
    }
}
