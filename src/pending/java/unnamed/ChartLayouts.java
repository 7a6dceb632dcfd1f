/*
 * Chart layout functions written against a composer. Each one opens a restart group, merges change
 * checks for its parameters into int flag words, then either emits its content or skips to the
 * group end. Each one finally gives the returned Completion a restart block that captures its
 * original arguments, so the function can be rerun. chartLayoutWithOverlay wraps the chart content
 * in a remembered lambda and passes it to chartOverlay, which lays it out through the
 * ContentWrapper read from contentColorProvider. chartScaffold emits one node and sets its slot
 * state, scope, key hash and modifier before the content runs.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChartLayouts {

    public static final Padding iconPadding = new Padding(24.0F, 24.0F, 24.0F, 24.0F);

    static {
        PaddingFactory.paddingOf(7, 16.0F);
    }

    public static final Padding smallPadding = PaddingFactory.paddingOf(7, 16.0F);
    public static final Padding largePadding = PaddingFactory.paddingOf(7, 24.0F);
    /**
     * Assigned in the static block at the end of the class; Java runs static initializers in
     * textual order, so this field is set only after the paddings above.
     */
    public static final ContentColorProvider contentColorProvider;

    /**
     * Emits IndicatorKt.Indicator with a remembered lambda built from the suspend functions, the
     * colors and the entry.
     */
    public static final void sliceChart(ComposableEntry composableentry, Modifier actioncontext, SuspendFunction suspendfunction, SuspendFunction suspendfunction1, RequestFactory2 apollocall, long color, long borderColor, long fillColor, long textColor, long gridColor, UiComposer composer, int changed) {
        composer.startRestartGroup(1378716401);
        // Each tested parameter adds one of two bits depending on whether the composer reports a
        // change; for example, the first color adds 1048576 if changed and 524288 if not. The null
        // and 0.0F checks test constant values, not parameters.
        int i1 = changed | 48 | (composer.changedInstance(null) ? 256 : 128) | (composer.changedInstance(suspendfunction) ? 2048 : 1024) | (composer.changedInstance(suspendfunction1) ? 16384 : 8192) | (composer.changedValue(apollocall) ? 131072 : 65536) | (composer.changedLong(color) ? 1048576 : 524288) | (composer.changedFloat(0.0F) ? 8388608 : 4194304) | (composer.changedLong(borderColor) ? 67108864 : 33554432) | (composer.changedLong(fillColor) ? 536870912 : 268435456);
        int j1 = 0 | (composer.changedLong(textColor) ? 4 : 2) | (composer.changedLong(gridColor) ? 32 : 16);
        Modifier actioncontext1;
        // shouldExecute gets the low flag bit and whether the masked flag words differ from the
        // compared patterns; when it declines, the group is skipped.
        if (composer.shouldExecute(i1 & 1, (i1 & 306783379) != 306783378 || (j1 & 19) != 18)) {
            // On the executing path the indicator gets Modifier.Companion; the passed modifier is
            // kept only on the skip path, and then it is handed to the restart block.
            actioncontext1 = Modifier.Companion;
            IndicatorKt.Indicator(actioncontext1, apollocall, color, 0L, 0.0F, 0.0F, null, ComposableLambdaKt.rememberComposableLambda(-652798794, true, new ChartContent(suspendfunction, suspendfunction1, fillColor, textColor, gridColor, borderColor, composableentry), composer, 54), composer, i1 >> 12 & 896 | (i1 >> 12 & 112 | 12582918) | i1 >> 9 & 57344, 104);
        } else {
            composer.skipToGroupEnd();
            actioncontext1 = actioncontext;
        }

        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            // The restart block receives the caller's original changed value, not the computed
            // flags, so a rerun computes the flags again.
            completion.restartBlock = new ChartLayoutUpdater(composableentry, actioncontext1, suspendfunction, suspendfunction1, apollocall, color, borderColor, fillColor, textColor, gridColor, changed);
        }

    }

    /**
     * Emits one node and runs the entry inside it with the flag value 6.
     */
    public static final void chartScaffold(ComposableEntry composableentry, UiComposer composer, int i) {
        composer.startRestartGroup(-917637668);
        if (composer.shouldExecute(i & 1, (i & 147) != 146)) {
            // Only when the remembered value is SharedHolder.sharedInstance is a new SlotStateImpl
            // made and remembered, so later passes reuse the same slot state.
            Object object = composer.rememberedValue();
            if (object == SharedHolder.sharedInstance) {
                object = new SlotStateImpl(8);
                composer.updateRememberedValue(object);
            }

            SlotState slotstate = (SlotState) object;
            int j = SliderComposable.currentKeyHash(composer);
            ScopeHolder innerscopeholder = composer.currentLocalMap();
            Modifier actioncontext = Modifier.Companion;
            actioncontext = ComposedModifierKt.materializeModifier(composer, actioncontext);
            ColorTokens.companion.getClass();
            composer.startNode();
            // A node is created from the factory only while inserting; otherwise the existing node
            // is reused. The bindings below must come after this step.
            if (composer.inserting) {
                composer.createNode(CacheMarker.NODE_FACTORY);
            } else {
                composer.useNode();
            }

            ComposerBindings.set(ComposerSlots.SET_SLOT_STATE, composer, slotstate);
            ComposerBindings.set(ComposerSlots.SET_SCOPE, composer, innerscopeholder);
            ItemCallback composablelambdaitem = ComposerSlots.SET_KEY_HASH;
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), j)) {
                ArrayFactory.applyKeyHash(j, composer, j, composablelambdaitem);
            }

            ComposerBindings.set(ComposerSlots.SET_CONTEXT, composer, actioncontext);
            composableentry.invoke(composer, Integer.valueOf(6));
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }

        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.restartBlock = new ChartScaffoldUpdater(composableentry, i, 0);
        }

    }

    /**
     * A parameter is checked with the composer only when its bit pair in the caller's flags is
     * still zero; for example, with i & 6 nonzero, changedInstance(action) is skipped and the
     * caller's bits are kept.
     */
    public static final void chartLayoutWithOverlay(Action action, ComposableEntry composableentry, Modifier actioncontext, SuspendFunction suspendfunction, SuspendFunction suspendfunction1, SuspendFunction suspendfunction2, RequestFactory2 apollocall, long chartColor, long chartLineColor, long chartFillColor, long chartLabelColor, PolicyHolder cardelevation, UiComposer composer, int i, int j) {
        composer.startRestartGroup(-867616355);
        int k = i;
        if ((i & 6) == 0) {
            k = i | (composer.changedInstance(action) ? 4 : 2);
        }

        if ((i & 48) == 0) {
            k |= composer.changedInstance(composableentry) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            k |= composer.changedValue(actioncontext) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            k |= composer.changedInstance(suspendfunction) ? 2048 : 1024;
        }

        if ((i & 24576) == 0) {
            k |= composer.changedInstance(null) ? 16384 : 8192;
        }

        if ((196608 & i) == 0) {
            k |= composer.changedInstance(suspendfunction1) ? 131072 : 65536;
        }

        if ((i & 1572864) == 0) {
            k |= composer.changedInstance(suspendfunction2) ? 1048576 : 524288;
        }

        if ((i & 12582912) == 0) {
            k |= composer.changedValue(apollocall) ? 8388608 : 4194304;
        }

        if ((i & 100663296) == 0) {
            k |= composer.changedLong(chartColor) ? 67108864 : 33554432;
        }

        if ((i & 805306368) == 0) {
            k |= composer.changedLong(chartLineColor) ? 536870912 : 268435456;
        }

        // The second flag word j is filled in the same way for the later parameters.
        int l = j;
        if ((j & 6) == 0) {
            l = j | (composer.changedLong(chartFillColor) ? 4 : 2);
        }

        if ((j & 48) == 0) {
            l |= composer.changedLong(chartLabelColor) ? 32 : 16;
        }

        if ((j & 384) == 0) {
            l |= composer.changedFloat(0.0F) ? 256 : 128;
        }

        if ((j & 3072) == 0) {
            l |= composer.changedValue(cardelevation) ? 2048 : 1024;
        }

        if (composer.shouldExecute(k & 1, (k & 306783379) != 306783378 || (l & 1171) != 1170)) {
            // The flags are shifted into chartOverlay's positions. The modifier's 256 or 128 in k
            // becomes 32 or 16 after >> 3, and cardelevation's 2048 or 1024 in l becomes 256 or
            // 128. The action stays in k & 14, and 3072 is set so chartOverlay does not check the
            // lambda again.
            chartOverlay(action, actioncontext, cardelevation, ComposableLambdaKt.rememberComposableLambda(527420759, true, new OverlayChartContent(suspendfunction1, suspendfunction2, apollocall, chartColor, chartLineColor, chartFillColor, chartLabelColor, suspendfunction, composableentry), composer, 54), composer, (k & 14 | 3072 | k >> 3 & 112 | l >> 3 & 896));
        } else {
            composer.skipToGroupEnd();
        }

        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            // ScopedInvoker keeps the original i and j for reruns.
            completion.restartBlock = new ScopedInvoker(action, composableentry, actioncontext, suspendfunction, suspendfunction1, suspendfunction2, apollocall, chartColor, chartLineColor, chartFillColor, chartLabelColor, cardelevation, i, j, 0);
        }

    }

    /**
     * Passes its arguments, wrapped in a RegistryBuilder, to the ContentWrapper that
     * contentColorProvider currently supplies.
     */
    public static final void chartOverlay(Action action, Modifier actioncontext, PolicyHolder cardelevation, ComposableEntry composableentry, UiComposer composer, int i) {
        composer.startRestartGroup(24925658);
        int j = i;
        if ((i & 6) == 0) {
            j = i | (composer.changedInstance(action) ? 4 : 2);
        }

        if ((i & 48) == 0) {
            j |= composer.changedValue(actioncontext) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            j |= composer.changedValue(cardelevation) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            j |= composer.changedInstance(composableentry) ? 2048 : 1024;
        }

        if (!composer.shouldExecute(j & 1, (j & 1171) != 1170)) {
            composer.skipToGroupEnd();
        } else {
            ContentColorProvider compositionlocal = contentColorProvider;
            ((ContentWrapper) composer.consume(compositionlocal)).content(new RegistryBuilder(action, actioncontext, cardelevation, composableentry, 4), composer, 0);
        }

        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            // The restart block keeps the incoming i, not the updated j.
            completion.restartBlock = new LambdaWrapper(action, actioncontext, cardelevation, composableentry, i, 0);
        }

    }

    static {
        // Runs last in class initialization; chartOverlay reads the result through
        // composer.consume.
        ValueFactory composablelambdaitem = new ValueFactory(7);
        contentColorProvider = new ContentColorProvider(0, composablelambdaitem);
    }

}
