/*
 * Two composable loading indicators and two drawing helpers. SpinnerIndicator and DotsIndicator
 * follow the same shape. Each opens a restart group, merges the caller's changed bits with its
 * own, and resolves default arguments when needed. Each then builds infinite float animations on
 * one remembered transition, remembers a draw lambda that is rebuilt only when its inputs change,
 * and passes it to Canvas. After endRestartGroup, each stores its arguments in an update object so
 * the runtime can call it again. drawArcTrack and drawLineSegment convert stroke widths, fractions
 * and angles into the packed offsets and sizes that DrawScope expects.
 */
package unnamed;

public abstract class LoadingAnimations {
   /**
    * Shared easing curves: the standard one shapes the four dots animations, and the emphasized
    * one shapes the spinner's sweep.
    */
   public static final Easing standardEasing = StandardEasings.STANDARD;
   public static final Easing emphasizedEasing = StandardEasings.EMPHASIZED;

   public static final void SpinnerIndicator(ModifierElement modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(333154241);
      // Bit 1 of defaults means the caller omitted the modifier, and bit 2 means the color was
      // omitted.
      int defaultModifier = defaults & 1;
      int dirty;
      ModifierElement actualModifier;
      // The modifier's changed state comes from one of three places. An omitted modifier gets a
      // fixed value (6). A caller that already supplied bits under mask 6 keeps them. Otherwise
      // the composer is asked, giving 4 if the modifier changed and 2 if not.
      if (defaultModifier != 0) {
         dirty = changed | 6;
         actualModifier = modifier;
      } else if ((changed & 6) == 0) {
         actualModifier = modifier;
         dirty = changed | (composer.changed(modifier) ? 4 : 2);
      } else {
         actualModifier = modifier;
         dirty = changed;
      }

      // Color contributes 32 only when the caller passed it and the composer reports a change; an
      // omitted or unchanged color contributes 16.
      int dirtyWithDefaults = dirty | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16) | 0x36580;
      if (composer.shouldExecute(dirtyWithDefaults & 1, (0x12493 & dirtyWithDefaults) != 74898)) {
         composer.startDefaults();
         int finalDirty;
         // Arguments are kept as passed only when the caller's bit 1 is set and the composer's
         // defaults are still valid. Otherwise this branch fills them in: the default modifier, a
         // themed color when color was omitted, the fixed track color, stroke width 4, gap 4 and
         // cap 1.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            finalDirty = ((defaults & 2) != 0 ? dirtyWithDefaults & ~0x70 : dirtyWithDefaults) & ~0x1c00;
         } else {
            if (defaultModifier != 0) {
               actualModifier = Modifiers.INSTANCE;
            }

            if ((defaults & 2) != 0) {
               color = ColorResolver.resolve(ColorTokens.PRIMARY, composer);
               dirtyWithDefaults &= ~0x70;
            }

            trackColor = ColorDefaults.TRACK;
            finalDirty = dirtyWithDefaults & ~0x1c00;
            strokeWidth = 4.0F;
            gapSize = 4.0F;
            strokeCap = 1;
         }

         composer.endDefaults();
         // The stroke width is converted to pixels with the composition's current Density, so the
         // same width draws thicker on denser screens.
         float strokePx = ((Density)composer.consume(ComposeHelper.LocalDensity)).toPx(strokeWidth);
         StrokeStyle stroke = new StrokeStyle(strokePx, 0.0F, strokeCap, 0, 26);
         Transition transition = InfiniteTransitions.rememberTransition(composer);
         TweenSpec rotationTween = MaterialWidgets.tween(6000, EasingFunctions.LINEAR, 2);
         // 1080 degrees is three full turns per animation cycle.
         AnimatedFloat rotation = InfiniteTransitions.animateFloat(transition, 0.0F, 1080.0F, new SpecWrapper(rotationTween), composer);
         SpecBuilder offsetBuilder = new SpecBuilder(5);
         KeyframesConfig offsetConfig = new KeyframesConfig();
         offsetBuilder.invoke(offsetConfig);
         KeyframesSpec offsetSpec = new KeyframesSpec(offsetConfig);
         AnimatedFloat offset = InfiniteTransitions.animateFloat(transition, 0.0F, 360.0F, new SpecWrapper(offsetSpec), composer);
         KeyframesConfig sweepConfig = new KeyframesConfig();
         // The sweep fraction eases from 0.1 up to 0.87 by 3000 ms and falls back to 0.1 at 6000
         // ms. Since 0.1 is also the start value, the loop restarts without a jump.
         sweepConfig.durationMillis = 6000;
         sweepConfig.at(0.87F, 3000).easing = emphasizedEasing;
         sweepConfig.at(0.1F, 6000);
         KeyframesSpec sweepSpec = new KeyframesSpec(sweepConfig);
         AnimatedFloat sweep = InfiniteTransitions.animateFloat(transition, 0.1F, 0.87F, new SpecWrapper(sweepSpec), composer);
         // The canvas is sized to 40 and gets semantics before drawing.
         ModifierElement sizedModifier = SizeModifiers.size(ModifierExt.semantics(actualModifier, true, new SpecBuilder(6)), 40.0F);
         // Color is checked by deriving its state from the 0x70 bits. With state 16 (known
         // unchanged), 16 ^ 48 = 32, which is not above 32, so the composer is not asked. With
         // state 32 (known changed), the last clause forces a rebuild. With state 0 (unknown), 0 ^
         // 48 = 48, so the composer's own change check decides.
         boolean invalid = composer.changed(sweep) | composer.changed(rotation) | composer.changed(offset) | composer.changed(trackColor) | composer.changedInstance(stroke)
               | ((finalDirty & 0x70 ^ 0x30) > 32 && composer.changed(color) || (finalDirty & 0x30) == 32);
         Object cached = composer.rememberedValue();
         if (invalid || cached == EmptyMarker2.INSTANCE) {
            DrawSpinnerLambda draw = new DrawSpinnerLambda(sweep, strokeCap, gapSize, strokeWidth, rotation, offset, trackColor, stroke, color);
            composer.updateRememberedValue(draw);
            cached = draw;
         }

         ResourceUtils.Canvas(sizedModifier, (ChangeCallback)cached, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      // When endRestartGroup returns a scope, the update keeps the current modifier, color, other
      // arguments and the original changed and defaults bits, so the runtime can re-invoke the
      // spinner.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new SpinnerUpdate(actualModifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
      }
   }

   public static final void DotsIndicator(ModifierElement modifier, long color, long trackColor, int strokeCap, float strokeWidth, UiComposer composer, int changed) {
      Float one = 1.0F;
      Float zero = 0.0F;
      composer.startRestartGroup(567589233);
      // Only the modifier's changed state is asked of the composer; the fixed constant supplies
      // the states of the other parameters.
      int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x6c90;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         // Unless the caller's bit 1 is set and the defaults are still valid, this branch sets
         // color and track color from the primary and secondary tokens, cap to 1 and width to 4.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else {
            color = ColorResolver.resolve(ColorTokens.PRIMARY, composer);
            trackColor = ColorResolver.resolve(ColorTokens.SECONDARY, composer);
            strokeCap = 1;
            strokeWidth = 4.0F;
         }

         composer.endDefaults();
         Transition transition = InfiniteTransitions.rememberTransition(composer);
         // Four 0-to-1 progress values share one 1750 ms cycle with staggered keyframes. The first
         // rises from 0 to 1000 ms, the second from 250 to 1250, the third from 650 to 1500 and
         // the fourth from 900 to 1750. Each holds 0 before its first keyframe and 1 after its
         // last.
         KeyframesConfig firstConfig = new KeyframesConfig();
         firstConfig.durationMillis = 1750;
         KeyframeEntry firstEntry = firstConfig.at(zero, 0);
         Easing easing = standardEasing;
         firstEntry.easing = easing;
         firstConfig.at(one, 1000);
         KeyframesSpec firstSpec = new KeyframesSpec(firstConfig);
         AnimatedFloat first = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new SpecWrapper(firstSpec), composer);
         KeyframesConfig secondConfig = new KeyframesConfig();
         secondConfig.durationMillis = 1750;
         secondConfig.at(zero, 250).easing = easing;
         secondConfig.at(one, 1250);
         KeyframesSpec secondSpec = new KeyframesSpec(secondConfig);
         AnimatedFloat second = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new SpecWrapper(secondSpec), composer);
         KeyframesConfig thirdConfig = new KeyframesConfig();
         thirdConfig.durationMillis = 1750;
         thirdConfig.at(zero, 650).easing = easing;
         thirdConfig.at(one, 1500);
         KeyframesSpec thirdSpec = new KeyframesSpec(thirdConfig);
         AnimatedFloat third = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new SpecWrapper(thirdSpec), composer);
         KeyframesConfig fourthConfig = new KeyframesConfig();
         fourthConfig.durationMillis = 1750;
         fourthConfig.at(zero, 900).easing = easing;
         fourthConfig.at(one, 1750);
         KeyframesSpec fourthSpec = new KeyframesSpec(fourthConfig);
         AnimatedFloat fourth = InfiniteTransitions.animateFloat(transition, 0.0F, 1.0F, new SpecWrapper(fourthSpec), composer);
         // A fixed 240 by 4 area, with ModifierDefaults.DEFAULT appended after the caller's
         // modifier.
         ModifierElement sizedModifier = SizeModifiers.fixedSize(ModifierExt.semantics(modifier.then(ModifierDefaults.DEFAULT), true, new SpecBuilder(6)), 240.0F, 4.0F);
         // The draw lambda is rebuilt when any of the four progress values or either color
         // changes, or when nothing is remembered yet.
         boolean invalid = composer.changed(first) | composer.changed(trackColor) | composer.changed(second) | composer.changed(color) | composer.changed(third) | composer.changed(fourth);
         Object cached = composer.rememberedValue();
         if (invalid || cached == EmptyMarker2.INSTANCE) {
            DotsLambda draw = new DotsLambda(strokeCap, strokeWidth, first, trackColor, second, color, third, fourth);
            composer.updateRememberedValue(draw);
            cached = draw;
         }

         ResourceUtils.Canvas(sizedModifier, (ChangeCallback)cached, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new DotsUpdate(modifier, color, trackColor, strokeCap, strokeWidth, changed);
      }

   }

   /**
    * Insets the arc by half the stroke width so the stroke stays inside the canvas. The diameter
    * comes from the width alone, so height is ignored. A width of 40 with stroke 4 gives inset 2
    * and a 36 by 36 arc at (2, 2).
    */
   public static final void drawArcTrack(DrawScope scope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
      float inset = stroke.width / 2.0F;
      // The high 32 bits of size() carry the width as raw float bits.
      float diameter = Float.intBitsToFloat((int)(scope.size() >> 32)) - 2.0F * inset;
      // offsets and sizes are packed as x in the high 32 bits and y in the low 32 bits
      scope.drawArc(color, startAngle, sweepAngle, (long)Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
            (long)Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
   }

   public static final void drawLineSegment(DrawScope scope, float start, float end, long color, float strokeWidth, int cap) {
      float width = Float.intBitsToFloat((int)(scope.size() >> 32));
      float height = Float.intBitsToFloat((int)(scope.size() & 0xffffffffL));
      float centerY = height / 2.0F;
      boolean ltr;
      // In right-to-left layouts the fractions are mirrored: start 0.2 and end 0.5 across width
      // 100 give x from 50 to 80 instead of 20 to 50.
      if (scope.getLayoutDirection() == LayoutDirection.Ltr) {
         ltr = true;
      } else {
         ltr = false;
      }

      float startX = (ltr ? start : 1.0F - end) * width;
      float endX = (ltr ? end : 1.0F - start) * width;
      // Cap 0, or a canvas taller than it is wide, draws the line unclamped from startX to endX.
      if (cap == 0 || height > width) {
         DrawScope.drawLineDefault(scope, color, (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 0, null, 496);
         return;
      }

      // keep the rounded caps inside the bounds
      float halfStroke = strokeWidth / 2.0F;
      // Both ends are clamped to the range from halfStroke to width minus halfStroke. With width
      // 240 and stroke 4, fractions 0 and 1 map to x = 2 and x = 238.
      float maxX = width - halfStroke;
      if (startX < halfStroke) {
         startX = halfStroke;
      }

      if (startX > maxX) {
         startX = maxX;
      }

      if (endX < halfStroke) {
         endX = halfStroke;
      }

      // maxX is reused as the clamped end: it keeps the bound when endX lies past it and takes
      // endX otherwise.
      if (!(endX > maxX)) {
         maxX = endX;
      }

      // A zero-length segment is not drawn in the capped path, so it leaves no capped dot.
      if (Math.abs(end - start) > 0.0F) {
         DrawScope.drawLineDefault(scope, color, (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
               (long)Float.floatToRawIntBits(maxX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, cap, null, 480);
      }
   }
}
