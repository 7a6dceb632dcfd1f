/*
 * Three-argument composable callback whose kind picks one of three behaviours. Kind 0 draws a
 * colour swatch for a colour value. Kind 1 calls the delegate function as content. Any other kind
 * wraps a modifier in a graphics layer whose scale and alpha animate with a transition's Boolean
 * shown state. Each branch reads the composer's change flags, or its group markers, before doing
 * any work.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class AnimatedContentWrapper implements Callback4 {

  /**
   * Selects the branch in invoke: 0 is the swatch, 1 is the plain content call, and anything else
   * is the scale-and-fade animation.
   */
  public final int kind;

  /**
   * Cast according to kind: a SwatchStyle for 0, a BinaryFunction for 1, and a TriggerTarget
   * transition otherwise.
   */
  public final Object delegate;

  public AnimatedContentWrapper(int kind, Object delegate) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override
  public final Object invoke(final Object firstValue, final Object secondValue, final Object thirdValue) {
    switch (kind) {
      case 0: {
        long color = ((ColorFormat) firstValue).value;
        UiComposer changed = (UiComposer) secondValue;
        int i = ((Number) thirdValue).intValue();
        // When the caller left bits 1 and 2 clear, the composer is asked whether the colour
        // changed; 4 marks it as changed and 2 as unchanged, so i=0 with a changed colour becomes
        // 4.
        if ((i & 6) == 0) {
          i |= changed.changed(color) ? 4 : 2;
        }
        // With i=18, (i & 19) equals 18, so the second argument is false; with i=4 it is true.
        if (changed.shouldExecute(i & 1, (i & 19) != 18)) {
          // Shifts the flags left three bits and keeps bits 4 to 6, so i=4 passes 32.
          ColorSwatch.draw(((SwatchStyle) delegate).spec, color, changed, i << 3 & 112);
        } else {
          changed.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      case 1: {
        UiComposer changed = (UiComposer) secondValue;
        int i = ((Number) thirdValue).intValue();
        // Only bits 0 and 4 are checked here; i=16 gives a false second argument.
        if (changed.shouldExecute(i & 1, (i & 17) != 16)) {
          ((BinaryFunction) delegate).invoke(changed, 0);
        } else {
          changed.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
      }
      default: {
        Modifier receiver = (Modifier) firstValue;
        UiComposer changed = (UiComposer) secondValue;
        // Every startGroup below is closed by an endGroup(false), and this outer group closes just
        // before the return; the pairs must stay balanced.
        changed.startGroup(-1498516085);
        MotionSpec spatialSpec = AutoRevokeHelper.motionSpec(MotionToken.FastSpatial, changed);
        MotionSpec effectsSpec = AutoRevokeHelper.motionSpec(MotionToken.FastEffects, changed);
        TriggerTarget transition = (TriggerTarget) delegate;
        ValueConverter converter = AppHelpers.primaryColors;
        Object currentState = transition.getCurrentState();
        ValueHolder targetState = transition.targetState;
        boolean currentVisible = (Boolean) currentState;
        changed.startGroup(-1553362193);
        // A hidden state maps to scale 0.8 and a shown state to 1.0; the target state below uses
        // the same mapping.
        Float currentScale = currentVisible ? 1.0f : 0.8f;
        changed.endGroup(false);
        boolean targetVisible = (Boolean) targetState.getValue();
        changed.startGroup(-1553362193);
        Float targetScale = targetVisible ? 1.0f : 0.8f;
        changed.endGroup(false);
        transition.refresh();
        changed.startGroup(386845748);
        changed.endGroup(false);
        // Animates from the current scale to the target scale with the fast spatial spec; alpha
        // below uses the fast effects spec instead.
        AnimatedValue scale = SliderComposable.animateFloat(transition, currentScale, targetScale, spatialSpec, converter, changed, 196608);
        boolean currentShown = (Boolean) transition.getCurrentState();
        changed.startGroup(2073045083);
        // A hidden state is fully transparent (0) and a shown state is opaque (1).
        Float currentAlpha = currentShown ? 1.0f : 0.0f;
        changed.endGroup(false);
        boolean targetShown = (Boolean) targetState.getValue();
        changed.startGroup(2073045083);
        Float targetAlpha = targetShown ? 1.0f : 0.0f;
        changed.endGroup(false);
        transition.refresh();
        changed.startGroup(-281714272);
        changed.endGroup(false);
        AnimatedValue alpha = SliderComposable.animateFloat(transition, currentAlpha, targetAlpha, effectsSpec, converter, changed, 196608);
        // The same animated scale is applied on both axes, and the animated alpha is applied as
        // the layer's alpha.
        Modifier target = NodeUtils.layer(receiver, ((Number) scale.state.getValue()).floatValue(),
            ((Number) scale.state.getValue()).floatValue(), ((Number) alpha.state.getValue()).floatValue(), 0.0f,
            null, 131064);
        changed.endGroup(false);
        return target;
      }
    }
  }
}
