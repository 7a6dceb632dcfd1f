/*
 * Draws Compose indeterminate progress indicators: a spinning circular arc, and a linear track
 * with two moving bars. Each composable resolves omitted arguments and lets the composer skip its
 * body when its inputs are unchanged. It then builds several repeating float animations on one
 * transition and remembers a draw lambda keyed on those animations, the colors and the stroke,
 * which it passes to a canvas. Two static helpers draw one arc or one bar from packed offset and
 * size values, and each composable registers a restart block that re-invokes it with the same
 * arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt {
    /**
     * CircularEasing is used on each linear fraction's rising keyframe, and LinearEasing on the
     * first half of the circular sweep.
     */
    public static final EasingCurve CircularEasing = EasingCurves.CIRCULAR;
    public static final EasingCurve LinearEasing = EasingCurves.LINEAR;

    public static final void CircularIndeterminateIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float arcRadius, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(333154241);
        // Bit 0 of defaults means the modifier was omitted, and bit 1 means the color was omitted.
        // When (changed & 6) == 0 the caller gave no change information for modifier, so it is
        // compared here and recorded as 4 if different or 2 if the same.
        int modifierDefault = defaults & 1;
        int dirtyBase;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirtyBase = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirtyBase = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            actualModifier = modifier;
            dirtyBase = changed;
        }
        int dirty = dirtyBase | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16) | 0x36580;
        // The body runs unless bit 0 is clear and the masked dirty bits equal 74898. Otherwise
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            int resolvedDirty;
            // When recomposing with valid defaults, the defaults block is skipped and the
            // arguments as passed are kept. Otherwise the omitted modifier and color are filled in
            // below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedDirty = ((defaults & 2) != 0 ? dirty & ~0x70 : dirty) & ~0x1c00;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    color = ThemeColors.fromToken(IndicatorTokens.ACTIVE_INDICATOR_COLOR, composer);
                    dirty &= ~0x70;
                }
                trackColor = ColorFormat.DEFAULT_TRACK_COLOR;
                resolvedDirty = dirty & ~0x1c00;
                strokeWidth = 4.0F;
                arcRadius = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();
            // The stroke width is converted to pixels with the current density before the stroke
            // style is built.
            float strokeWidthPx = ((DensityScope) composer.consume(CompositionLocals.LOCAL_DENSITY)).toPx(strokeWidth);
            StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0F, strokeCap, 0, 26);
            RepeatingTransition transition = AppUtils.rememberRepeatingTransition(composer);
            DurationSpec rotationTween = AnimationSpecs.tween(6000, StandardEasings.CONSTANT, 2);
            // Rotates through three full turns, 0 to 1080 degrees, over each 6000 ms tween,
            // repeated by RepeatableSpec.
            AnimatedFloat rotation = AppUtils.animateFloat(transition, 0.0F, 1080.0F, new RepeatableSpec(rotationTween), composer);
            IndicatorLambdas baseRotationKeyframes = new IndicatorLambdas(10);
            KeyframesConfig baseRotationConfig = new KeyframesConfig();
            baseRotationKeyframes.invoke(baseRotationConfig);
            KeyframeAnimationSpec baseRotationSpec = new KeyframeAnimationSpec(baseRotationConfig);
            // The 0 to 360 keyframes for the base rotation come from IndicatorLambdas(10), which
            // fills the config before the spec is built.
            AnimatedFloat baseRotation = AppUtils.animateFloat(transition, 0.0F, 360.0F, new RepeatableSpec(baseRotationSpec), composer);
            KeyframesConfig sweepConfig = new KeyframesConfig();
            // The sweep fraction starts at 0.1, reaches 0.87 at 3000 ms with linear easing, and
            // falls back to 0.1 by 6000 ms. The arc therefore grows over the first half of each
            // cycle and shrinks over the second.
            sweepConfig.durationMillis = 6000;
            sweepConfig.at(0.87F, 3000).easing = LinearEasing;
            sweepConfig.at(0.1F, 6000);
            KeyframeAnimationSpec sweepSpec = new KeyframeAnimationSpec(sweepConfig);
            AnimatedFloat sweep = AppUtils.animateFloat(transition, 0.1F, 0.87F, new RepeatableSpec(sweepSpec), composer);
            // A fixed square size of 40 keeps the bounds square, which drawCircularArc relies on
            // because it reads only the width.
            Modifier finalModifier = SizeModifiers.size(SemanticsModifiers.semantics(actualModifier, true, new IndicatorLambdas(11)), 40.0F);
            boolean invalid = composer.changed(sweep) | composer.changed(rotation) | composer.changed(baseRotation) | composer.changed(trackColor)
                    | composer.changedInstance(stroke)
                    | (((resolvedDirty & 0x70) ^ 0x30) > 32 && composer.changed(color) || (resolvedDirty & 0x30) == 32);
            Object rememberedValue = composer.rememberedValue();
            // The draw lambda is rebuilt only when an animated value, a color or the stroke
            // changed, or when the slot still holds StrictUtil.sharedInstance. Otherwise the
            // remembered lambda is reused.
            if (invalid || rememberedValue == StrictUtil.sharedInstance) {
                ProgressIndicatorKt$CircularIndeterminateIndicator$4$1$1 drawBlock = new ProgressIndicatorKt$CircularIndeterminateIndicator$4$1$1(sweep, strokeCap, arcRadius, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
                composer.updateRememberedValue(drawBlock);
                rememberedValue = drawBlock;
            }
            ColorUtils.drawCanvas(finalModifier, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a completion, its block is set to re-run this composable
        // with the current arguments and the original changed and defaults flags.
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.block = new CircularIndicatorRestart(actualModifier, color, strokeWidth, trackColor, strokeCap, arcRadius, changed, defaults);
        }
    }

    public static final void LinearIndeterminateIndicator(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed) {
        Float end = 1.0F;
        Float start = 0.0F;
        composer.startRestartGroup(567589233);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x6c90;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                color = ThemeColors.fromToken(IndicatorTokens.ACTIVE_INDICATOR_COLOR, composer);
                trackColor = ThemeColors.fromToken(IndicatorTokens.TRACK_COLOR, composer);
                strokeCap = 1;
                gapSize = 4.0F;
            }
            composer.endDefaults();
            RepeatingTransition transition = AppUtils.rememberRepeatingTransition(composer);
            // Four fractions share a 1750 ms cycle, and each rises from 0 to 1 with circular
            // easing over its own window: first head 0 to 1000 ms, first tail 250 to 1250, second
            // head 650 to 1500, second tail 900 to 1750. Each fraction stays at 0 before its
            // window and holds 1 after it.
            KeyframesConfig firstHeadConfig = new KeyframesConfig();
            firstHeadConfig.durationMillis = 1750;
            KeyframeEntry firstHeadStart = firstHeadConfig.at(start, 0);
            EasingCurve easing = CircularEasing;
            firstHeadStart.easing = easing;
            firstHeadConfig.at(end, 1000);
            KeyframeAnimationSpec firstHeadSpec = new KeyframeAnimationSpec(firstHeadConfig);
            AnimatedFloat firstHead = AppUtils.animateFloat(transition, 0.0F, 1.0F, new RepeatableSpec(firstHeadSpec), composer);
            KeyframesConfig firstTailConfig = new KeyframesConfig();
            firstTailConfig.durationMillis = 1750;
            firstTailConfig.at(start, 250).easing = easing;
            firstTailConfig.at(end, 1250);
            KeyframeAnimationSpec firstTailSpec = new KeyframeAnimationSpec(firstTailConfig);
            AnimatedFloat firstTail = AppUtils.animateFloat(transition, 0.0F, 1.0F, new RepeatableSpec(firstTailSpec), composer);
            KeyframesConfig secondHeadConfig = new KeyframesConfig();
            secondHeadConfig.durationMillis = 1750;
            secondHeadConfig.at(start, 650).easing = easing;
            secondHeadConfig.at(end, 1500);
            KeyframeAnimationSpec secondHeadSpec = new KeyframeAnimationSpec(secondHeadConfig);
            AnimatedFloat secondHead = AppUtils.animateFloat(transition, 0.0F, 1.0F, new RepeatableSpec(secondHeadSpec), composer);
            KeyframesConfig secondTailConfig = new KeyframesConfig();
            secondTailConfig.durationMillis = 1750;
            secondTailConfig.at(start, 900).easing = easing;
            secondTailConfig.at(end, 1750);
            KeyframeAnimationSpec secondTailSpec = new KeyframeAnimationSpec(secondTailConfig);
            AnimatedFloat secondTail = AppUtils.animateFloat(transition, 0.0F, 1.0F, new RepeatableSpec(secondTailSpec), composer);
            // A fixed size of 240 by 4 is applied after the shared semantics bounds modifier.
            Modifier finalModifier = SizeModifiers.size(SemanticsModifiers.semantics(modifier.then(IndicatorModifiers.SEMANTICS_BOUNDS), true, new IndicatorLambdas(11)), 240.0F, 4.0F);
            boolean invalid = composer.changed(firstHead) | composer.changed(trackColor) | composer.changed(firstTail) | composer.changed(color)
                    | composer.changed(secondHead) | composer.changed(secondTail);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == StrictUtil.sharedInstance) {
                ProgressIndicatorKt$LinearIndeterminateIndicator$2$1 drawBlock = new ProgressIndicatorKt$LinearIndeterminateIndicator$2$1(strokeCap, gapSize, firstHead, trackColor, firstTail, color, secondHead, secondTail);
                composer.updateRememberedValue(drawBlock);
                rememberedValue = drawBlock;
            }
            ColorUtils.drawCanvas(finalModifier, (Function1) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        Completion completion = composer.endRestartGroup();
        if (completion != null) {
            completion.block = new LinearIndicatorRestart(modifier, color, trackColor, strokeCap, gapSize, changed);
        }
    }

    public static final void CircularIndeterminateIndicator$lambda$7$drawCircularArc(DrawingScope scope, float startAngle, float sweep, long color, StrokeStyle stroke) {
        // Insets the arc by half the stroke on each side so the stroke stays inside the bounds.
        // With a 40 px width and a 4 px stroke, the arc is drawn at (2, 2) with a size of 36 by
        // 36.
        float halfStroke = stroke.width / 2.0F;
        float diameter = Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2.0F * halfStroke;
        // Offsets and sizes are packed as two floats in one long (x in the high bits).
        scope.drawArc(color, startAngle, sweep,
                (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
    }

    public static final void LinearIndeterminateIndicator$lambda$12$drawLinearIndicator(DrawingScope scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
        float height = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL));
        float yOffset = height / 2.0F;
        boolean isLtr = scope.getLayoutDirection() == Density.Ltr;
        // In right-to-left layouts the fractions are mirrored. With width 240 and fractions 0.25
        // to 0.5, the bar spans 60 to 120 in LTR and 120 to 180 in RTL.
        float barStart = (isLtr ? startFraction : 1.0f - endFraction) * width;
        float barEnd = (isLtr ? endFraction : 1.0f - startFraction) * width;
        // A strokeCap of 0, or a track taller than it is wide, draws the bar without clamping.
        if (strokeCap == 0 || height > width) {
            DrawingScope.drawLine(scope, color, (long) Float.floatToRawIntBits(barStart) << 32 | (Float.floatToRawIntBits(yOffset) & 0xffffffffL), (long) Float.floatToRawIntBits(barEnd) << 32 | (Float.floatToRawIntBits(yOffset) & 0xffffffffL), strokeWidth, 0, null, 496);
            return;
        }
        // Keep the rounded caps inside the bounds.
        float capInset = strokeWidth / 2.0F;
        float maxEnd = width - capInset;
        // Both ends are clamped into [capInset, width - capInset]. With a 4 px stroke on a 240 px
        // width, a bar starting at 0 begins at 2, and one ending at 240 stops at 238.
        if (barStart < capInset) {
            barStart = capInset;
        }
        if (barStart > maxEnd) {
            barStart = maxEnd;
        }
        if (barEnd < capInset) {
            barEnd = capInset;
        }
        if (barEnd > maxEnd) {
            barEnd = maxEnd;
        }
        // A bar whose two fractions are equal is skipped entirely.
        if (Math.abs(endFraction - startFraction) > 0.0f) {
            DrawingScope.drawLine(scope, color, (long) Float.floatToRawIntBits(barStart) << 32 | (Float.floatToRawIntBits(yOffset) & 0xffffffffL), (long) Float.floatToRawIntBits(barEnd) << 32 | (Float.floatToRawIntBits(yOffset) & 0xffffffffL), strokeWidth, strokeCap, null, 480);
        }
    }
}
