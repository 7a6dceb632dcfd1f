/*
 * Compose tooltip pieces. TooltipSurface draws content inside an Indicator, with shape and colours
 * taken from button defaults. TooltipPopup remembers tooltip state, drives a labelled transition
 * and hands anchor and popup content to FileHelper.showPopup. Both run inside a restart group and
 * store a restart lambda so the runtime can call them again with the arguments they last used.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TooltipComponents {
    public static final PaddingSpec TooltipPadding = new PaddingSpec(8.0f, 4.0f, 8.0f, 4.0f);

    /**
     * The last parameter i carries the caller's per-parameter change flags. Each parameter has its
     * own group of bits, which is either filled from the caller or computed here.
     */
    public static final void TooltipSurface(final TooltipScope id, Modifier actionContext, float f, RequestFactory2 requestFactory, long colorScheme, long j, ComposableEntry composableEntry, Composer composer, final int i) {
        Modifier actionContext2;
        RequestFactory2 requestFactory2;

        composer.startRestartGroup(-343758958);
        // Change-tracking flags for each parameter
        int i2;
        // When the caller supplied no flags for id, it is compared with the previous composition:
        // 4 if changed, 2 if not. Bit 8 selects changedInstance instead of changed.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(id) : composer.changedInstance(id)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // The other parameters get fixed flags instead of comparisons. Only id and composableEntry
        // are compared with their previous values.
        int i3 = i2 | 0xdb0;
        if ((i & 0x6000) == 0) {
            i3 = i2 | 0x2db0;
        }
        if ((0x30000 & i) == 0) {
            i3 |= 0x10000;
        }
        int i4 = 0x6c00000 | ((0x180000 & i) == 0 ? i3 | 0x80000 : i3);
        if ((0x30000000 & i) == 0) {
            i4 |= composer.changedInstance(composableEntry) ? 536870912 : 268435456;
        }
        // The body runs unless the flags show nothing relevant changed and the composer allows
        // skipping. Skipping keeps the previous output and jumps to the group end.
        if (composer.shouldExecute(i4 & 1, (0x12492493 & i4) != 306783378)) {
            composer.startDefaults();
            int i5;
            // With bit 1 set and defaults still valid, this is a recomposition, and the passed
            // actionContext, requestFactory, f and colours are kept as they are.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                i5 = i4 & ~0x3fe000;
                actionContext2 = actionContext;
                requestFactory2 = requestFactory;
            } else {
                // Otherwise all five defaulted parameters are replaced: MinHeight for f, the
                // container shape, the inverse on-surface and inverse surface colours, and
                // EmptyActionContext.
                f = TextDefaults.MinHeight;
                requestFactory2 = ShapeTokens.resolve(ButtonDefaults.containerShape, composer);
                colorScheme = ColorTokens.resolve(ButtonDefaults.inverseOnSurfaceColor, composer);
                j = ColorTokens.resolve(ButtonDefaults.inverseSurfaceColor, composer);
                i5 = i4 & ~0x3fe000;
                actionContext2 = EmptyActionContext.INSTANCE;
            }
            composer.endDefaults();

            composer.startReplaceGroup(-1719831991);
            composer.endReplaceGroup(false);

            // The lambda is remembered under its key, so the same instance, capturing f,
            // colorScheme and composableEntry, is reused across recompositions.
            ComposableEntry surfaceContent = ComposableLambdaKt.rememberComposableLambda(-1573998995, true, new OverlayContentLambda(f, colorScheme, composableEntry), composer, 54);
            // Shifting right by 9 lines up the saved flags for this function's later parameters
            // with Indicator's parameter slots.
            int i6 = i5 >> 9;
            IndicatorKt.Indicator(actionContext2, requestFactory2, j, 0L, 0.0f, 0.0f, null, surfaceContent, composer, 0xe000 & i6 | 0xc00000 | i6 & 0x70000, 72);
        } else {
            composer.skipToGroupEnd();
            actionContext2 = actionContext;
            requestFactory2 = requestFactory;
        }
        // endRestartGroup returns null when nothing in the body needs restarting. Otherwise the
        // restart lambda receives the possibly defaulted values, so a restart does not re-evaluate
        // the defaults.
        Completion restartScope = composer.endRestartGroup();
        if ((restartScope != null)) {
            restartScope.updateScope = new TooltipSurfaceRestart(id, actionContext2, f, requestFactory2, colorScheme, j, composableEntry, i);
        }
    }

    /**
     * Only oc and state are compared with previous values. The other parameters get fixed flags.
     */
    public static final void TooltipPopup(OffsetCalculator oc, final ComposableEntry content, LoadingStateHolder state, Modifier actionContext, boolean enabled, ComposableEntry composableEntry2, Composer composer, int i) {
        Modifier actionContext2;

        composer.startRestartGroup(-293753984);
        int i2 = i | (composer.changed(oc) ? 4 : 2) | (composer.changed(state) ? 256 : 128) | 0xdb6c00;
        if (composer.shouldExecute(i2 & 1, (0x2492493 & i2) != 38347922)) {
            // The transition follows state.transitionState under the label tooltip transition.
            TriggerTarget transition = TransitionUtils.createTransition(state.transitionState, "tooltip transition", composer, 48);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.EMPTY;
            // On first composition rememberedValue returns the EMPTY marker, so a mutable state
            // holding null is created and stored. Later compositions get the same object back.
            if (remembered == empty) {
                remembered = StateFactory.mutableState(null);
                composer.updateRememberedValue(remembered);
            }
            final MutableState mutableState = (MutableState) remembered;
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                new StateCallback(mutableState, 3);
                // The TooltipScope is created once and then reused, keeping the same scope across
                // recompositions.
                remembered2 = new TooltipScope();
                composer.updateRememberedValue(remembered2);
            }
            TooltipScope tooltipScope = (TooltipScope) remembered2;
            // The popup content captures the remembered mutable state and composableEntry2.
            ComposableEntry popupContent = ComposableLambdaKt.rememberComposableLambda(-23901870, true, new TooltipContentLambda(5, mutableState, composableEntry2), composer, 54);
            // showPopup receives oc, an anchor lambda built from content, the transition and the
            // scope, the state, and the popup content.
            FileHelper.showPopup(oc, ComposableLambdaKt.rememberComposableLambda(-527401546, true, new TooltipPopupLambda(4, content, transition, tooltipScope), composer, 54), state, popupContent, composer, 0xdb6c00 | (i2 & 0x380 | (i2 & 0xe | 0x6000030)));
            // After a full run, the restart lambda gets EmptyActionContext and true instead of the
            // caller's modifier and enabled flag. A skipped run keeps the caller's modifier.
            actionContext2 = EmptyActionContext.INSTANCE;
            enabled = true;
        } else {
            composer.skipToGroupEnd();
            actionContext2 = actionContext;
        }
        Completion restartScope = composer.endRestartGroup();
        if ((restartScope != null)) {
            restartScope.updateScope = new TooltipPopupRestart(oc, content, state, actionContext2, enabled, composableEntry2, i);
        }
    }
}
