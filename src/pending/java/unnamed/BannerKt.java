/*
 * Compose-style functions that draw a selectable banner. BannerWithDefaults fills in default
 * styling and calls BannerContent, which picks an elevation from the latest recorded interaction,
 * animates it and shows a selectable surface. Banner provides a content color and text style to an
 * inner content lambda. Each function opens a restart group and builds a dirty bit word in which
 * each parameter owns a three-bit slot: the higher of two bits means changed and the lower means
 * unchanged. That word tells shouldExecute whether anything changed, and a restart lambda holding
 * the arguments is registered at the end.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

public abstract class BannerKt {

    /**
     * Shape that BannerWithDefaults always hands to BannerContent.
     */
    public static final CornerShape defaultStyle;

    static {
        ShapeFactory.create(2);
        defaultStyle = ShapeFactory.create(2);
        ShapeFactory.create(2);
    }

    public static final void Banner(final ComposableEntry composableEntry, final TypeStyle textStyle, final long contentColor, final long tintColor, long shadeColor, final float size, final BaseShape shape, Composer composer, final int changed) {
        composer.startRestartGroup(-2070754602);
        // Example of the slot encoding: textStyle owns bits 4–6, so an unchanged style adds 16 and
        // a changed one adds 32.
        int dirty = changed | (composer.changedInstance(composableEntry) ? 4 : 2) | (composer.changed(textStyle) ? 32 : 16) | (composer.changed(contentColor) ? 256 : 128) | (composer.changedInstance(null) ? 2048 : 1024)
                | (composer.changedInstance(null) ? 16384 : 8192) | (composer.changedInstance(null) ? 131072 : 65536) | (composer.changed(tintColor) ? 1048576 : 524288)
                | (composer.changed(shadeColor) ? 8388608 : 4194304) | (composer.changed(size) ? 67108864 : 33554432) | (composer.changed(shape) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the lower bit of every slot. The result equals
        // 0x12492492 only when every slot reports unchanged and bit 0 is clear, so any changed
        // argument makes the test true.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // Content color and text style are provided as local values; size, shape, tint, entry
            // and shade are captured directly by the content lambda.
            LocalValuesProvider.provide(new ProvidedValue[]{LocalContentColorHolder.local.provides(new ColorFormat(contentColor)), LocalTypeStyleHolder.local.provides(textStyle)}, ComposableLambdaKt.rememberComposableLambda(-668234218, true, new BannerContentLambda(size, shape, tintColor, composableEntry, shadeColor), composer, 54), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null completion gets a BannerRestart holding the same arguments and the caller's
        // original changed flags.
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.block = new BannerRestart(composableEntry, textStyle, contentColor, tintColor, shadeColor, size, shape, changed);
        }
    }

    /**
     * Resolves default styling unless the flags say the defaults still hold, then forwards
     * everything to BannerContent with a fixed size of 32 and the defaultStyle shape.
     */
    public static final void BannerWithDefaults(final boolean selected, final Action action, final ComposableEntry composableEntry, Modifier actionContext, boolean enabled, RequestFactory2 requestFactory, BannerColors colors, ElevationSpec elevation, BorderSpec border, Composer composer, final int changed) {
        composer.startRestartGroup(-1385473344);
        // Slots that are not compared get the constant bits 0x5b6c00 and 0x10000000 instead of a
        // change check.
        int dirty = changed | (composer.changed(selected) ? 4 : 2) | (composer.changedInstance(action) ? 32 : 16) | 0x5b6c00 | (composer.changed(colors) ? 67108864 : 33554432) | 0x10000000;
        Modifier context;
        RequestFactory2 factory;
        BorderSpec borderSpec;
        ElevationSpec elevationSpec;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer.startDefaults();
            int dirtyDefaults;
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // passed values are kept. Otherwise every default-able argument is recomputed,
            // overriding whatever was passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Both branches clear bits 22–24 and 28–30 in the same way, so the flags built
                // below do not depend on which branch ran.
                dirtyDefaults = dirty & 0x8e3fffff;
                context = actionContext;
                factory = requestFactory;
                elevationSpec = elevation;
                borderSpec = border;
            } else {
                factory = RequestFactoryResolver.resolve(AppUtils.shapeToken, composer);
                float primary = AppUtils.primaryElevation;
                float secondary = AppUtils.secondaryElevation;
                elevationSpec = new ElevationSpec(primary, secondary);
                dirtyDefaults = dirty & 0x8e3fffff;
                long borderColor = ColorResolver.resolve(AppUtils.borderColorToken, composer);
                long baseColor = ColorFormat.baseColor;
                ColorFormat.withAlpha(ColorResolver.resolve(AppUtils.disabledColorToken, composer), AppUtils.disabledAlpha);
                float borderWidth = AppUtils.borderWidth;
                // A selected banner gets a zero-width border in the base color; an unselected one
                // gets the resolved border color at the configured width.
                borderSpec = BorderFactory.create(selected ? baseColor : borderColor, selected ? 0.0F : borderWidth);
                EmptyActionContext emptyContext = EmptyActionContext.INSTANCE;
                // In this branch, enabled is forced to true and the modifier is replaced by the
                // empty context.
                enabled = true;
                context = emptyContext;
            }
            composer.endDefaults();
            TypeStyle textStyle = TypeStyleResolver.resolve(AppUtils.textStyleToken, composer);
            float spacing = Dimens.spacing;
            // The flag words are repacked into BannerContent's slot layout. For example,
            // dirtyDefaults << 3 & 0x380 moves bits 4–6 up to 7–9, and dirtyDefaults >> 24 & 0xe
            // moves the colors slot at bits 25–27 down to bits 1–3 of the second word.
            BannerContent(selected, context, action, enabled, composableEntry, textStyle, factory, colors, elevationSpec, borderSpec, 32.0F, defaultStyle, composer,
                    dirtyDefaults & 0xe | 0xc00030 | dirtyDefaults << 3 & 0x380 | 0x6186c00, dirtyDefaults >> 24 & 0xe | 0x36c00);
        } else {
            composer.skipToGroupEnd();
            context = actionContext;
            factory = requestFactory;
            elevationSpec = elevation;
            borderSpec = border;
        }
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            // The restart receives the resolved context, enabled flag, factory, elevation and
            // border rather than the values originally passed in.
            completion.block = new BannerWithDefaultsRestart(selected, action, composableEntry, context, enabled, factory, colors, elevationSpec, borderSpec, changed);
        }
    }

    /**
     * Fifteen parameters are tracked in two flag words: changed holds ten slots from selected to
     * requestFactory, and changed1 holds six slots starting with colors.
     */
    public static final void BannerContent(final boolean selected, final Modifier actionContext, final Action action, final boolean enabled, final ComposableEntry composableEntry, final TypeStyle textStyle, final RequestFactory2 requestFactory, final BannerColors colors, final ElevationSpec elevation, final BorderSpec border, final float size, final BaseShape shape, Composer composer, int changed, final int changed1) {
        composer.startRestartGroup(1786844928);
        int dirty;
        // A nonzero slot in changed means the caller already states that argument's status, so
        // only zero slots are compared here; for example, changed & 6 == 0 triggers the check for
        // selected.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(selected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(actionContext) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(composableEntry) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(textStyle) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(null) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(null) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(null) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(requestFactory) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(colors) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changed(elevation) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(border) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(size) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(shape) ? 16384 : flag8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(null) ? 131072 : flag65536;
        }
        // The second word is tested in the same way, with mask 0x12493 against 74898 over its six
        // slots. The change test is false only when both words show every slot unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12493) != 74898)) {
            composer.startReplaceGroup(73215547);
            Object trackerValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The tracker is created only while the remembered slot is EMPTY and is then stored,
            // so later runs get the same instance.
            if (trackerValue == empty) {
                trackerValue = new InteractionTracker();
                composer.updateRememberedValue(trackerValue);
            }
            InteractionTracker interactionTracker = (InteractionTracker) trackerValue;
            composer.end(false);
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == empty) {
                semanticsValue = new IndexedFunction(3);
                composer.updateRememberedValue(semanticsValue);
            }
            // Semantics are applied to the caller's modifier using a function object that is
            // remembered once, like the tracker.
            Modifier context = ContextSemantics.apply(actionContext, false, (Function1) semanticsValue);
            // Four-way color choice: enabled and selected gives selectedContainerColor, enabled
            // alone gives containerColor, selected alone gives disabledSelectedContainerColor, and
            // neither gives disabledContainerColor.
            long containerColor = !enabled ? selected ? colors.disabledSelectedContainerColor : colors.disabledContainerColor : !selected ? colors.containerColor : colors.selectedContainerColor;
            AnimatedValueState animatedState;
            // A null elevation skips all interaction and animation state, and the surface gets
            // elevation 0. Separate group keys keep the two branches' remembered values apart.
            if (elevation == null) {
                composer.startReplaceGroup(73531126);
                composer.end(false);
                animatedState = null;
            } else {
                composer.startReplaceGroup(-828912021);
                // Packs the enabled slot (dirty bits 10–12) into bits 1–3 and the elevation slot
                // (dirty1 bits 4–6) into bits 7–9.
                int elevationDirty = dirty1 << 3 & 0x380 | dirty >> 9 & 0xe;
                Object listValue = composer.rememberedValue();
                if (listValue == empty) {
                    listValue = new InteractionList();
                    composer.updateRememberedValue(listValue);
                }
                InteractionList interactions = (InteractionList) listValue;
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    stateValue = StateFactory.create(null);
                    composer.updateRememberedValue(stateValue);
                }
                MutableValue lastState = (MutableValue) stateValue;
                boolean trackerChanged = composer.changed(interactionTracker);
                Object collectorValue = composer.rememberedValue();
                // The collector is rebuilt whenever the tracker instance changes, so a new tracker
                // gets its own collector feeding the remembered list.
                if (trackerChanged || collectorValue == empty) {
                    collectorValue = new InteractionCollector(interactionTracker, interactions, null, 1);
                    composer.updateRememberedValue(collectorValue);
                }
                Effects.launched((SuspendBlock) collectorValue, composer, interactionTracker);
                // Null when no interaction is recorded, which falls through to elevation 0 below.
                InteractionEvent lastInteraction = (InteractionEvent) CollectionHelpers.lastOrNull(interactions);
                // Elevation follows the most recent interaction while enabled.
                float targetElevation;
                if (enabled && !(lastInteraction instanceof ResetInteraction)) {
                    // Primary is checked first; a Secondary interaction that is also Excluded gets
                    // 0 rather than the secondary elevation.
                    if (lastInteraction instanceof PrimaryInteraction) {
                        targetElevation = elevation.primaryElevation;
                    } else if (!(lastInteraction instanceof ExcludedInteraction) && lastInteraction instanceof SecondaryInteraction) {
                        targetElevation = elevation.secondaryElevation;
                    } else {
                        targetElevation = 0.0F;
                    }
                } else {
                    targetElevation = 0.0F;
                }
                Object animatableValue = composer.rememberedValue();
                if (animatableValue == empty) {
                    animatableValue = new AnimatableValue(new Dp(targetElevation), Converters.dpConverter, null, 12);
                    composer.updateRememberedValue(animatableValue);
                }
                AnimatableValue animatable = (AnimatableValue) animatableValue;
                Dp target = new Dp(targetElevation);
                // enabled counts as changed when its slot is 4. When the slot is 0 the composer
                // compares it (0 ^ 6 = 6 > 4), and when the slot is 2 it is ignored (2 ^ 6 = 4).
                boolean invalid = composer.changedInstance(animatable) | composer.changed(targetElevation) | ((elevationDirty & 0xe ^ 6) > 4 && composer.changed(enabled) || (elevationDirty & 6) == 4) | composer.changedInstance(lastInteraction);
                Object animationValue = composer.rememberedValue();
                AnimatableValue current;
                // The remembered ElevationAnimation is reused unless the animatable, the target,
                // the enabled flag or the last interaction changed.
                if (!invalid && animationValue != empty) {
                    current = animatable;
                } else {
                    ElevationAnimation animation = new ElevationAnimation(current = animatable, targetElevation, enabled, lastInteraction, lastState, null);
                    composer.updateRememberedValue(animation);
                    animationValue = animation;
                }
                // The effect is keyed on the target Dp, so a new target launches the animation
                // block again.
                Effects.launched((SuspendBlock) animationValue, composer, target);
                animatedState = current.state;
                composer.end(false);
            }
            // Elevation is the animated Dp's current value, or 0 when no elevation was given. The
            // packed flags move dirty1's border slot into bits 28–30.
            SelectableSurface.show(selected, action, context, enabled, requestFactory, containerColor, 0L, animatedState != null ? ((Dp) animatedState.valueState.getValue()).value : 0.0F, border, interactionTracker,
                    ComposableLambdaKt.rememberComposableLambda(-990050154, true, new BannerInnerContent(colors, enabled, selected, composableEntry, textStyle, size, shape), composer, 54), composer,
                    dirty & 0xe | dirty >> 3 & 0x70 | dirty & 0x1c00 | dirty >> 15 & 0xe000 | dirty1 << 21 & 0x70000000, 192);
        } else {
            composer.skipToGroupEnd();
        }
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.block = new BannerContentRestart(selected, actionContext, action, enabled, composableEntry, textStyle, requestFactory, colors, elevation, border, size, shape, changed, changed1);
        }
    }
}
