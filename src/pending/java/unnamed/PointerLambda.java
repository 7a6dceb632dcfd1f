/*
 * Composable body that draws an animated-colour background behind child content inside one layout
 * node. It captures the modifier, alignment, animation inputs, shape, elevation and content at
 * construction. When invoked with a composer and change bits, it either builds the node and runs
 * the content or takes the composer's skip path. The modifier chain is background, then an
 * onPlaced callback, then pointer input, and it is materialised onto the emitted node before the
 * content runs inside it.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerLambda implements Function2 {
  public final Modifier modifier;
  public final RequestFactory2 alignment;
  public final long startTime;
  public final float scale;
  public final z70 shape;
  public final float elevation;
  public final ComposableEntry content;

  public PointerLambda(Modifier modifier, RequestFactory2 alignment, long startTime, float scale, z70 shape, float elevation, ComposableEntry content) {
    this.modifier = modifier;
    this.alignment = alignment;
    this.startTime = startTime;
    this.scale = scale;
    this.shape = shape;
    this.elevation = elevation;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    i72 composer = (i72)p1;
    int changed = ((Number)p2).intValue();
    int mask = 1;
    // The low bit of changed, and whether its two low bits equal 2, decide through composer.O
    // whether the body runs.
    boolean result = composer.O(changed & mask, (changed & 3) != 2);
    Unit unit = Unit.INSTANCE;
    if (result) {
      long color = IndicatorKt.animatedColor(this.startTime, this.scale, composer);
      Object density = composer.j(uq0.h);
      // Elevation is converted to pixels through the density scope obtained from composer.j with
      // uq0.h.
      float px = ((DensityScope) density).toPx(this.elevation);
      Modifier background = IndicatorKt.withBackground(this.modifier, this.alignment, color, this.shape, px);
      Object slot = composer.L();
      DefaultHolder holder = SharedHolder.sharedInstance;
      // A new Factory is created only when composer.L() returns the shared sentinel, and it is
      // then passed to composer.g0. Any other value is reused as the onPlaced callback.
      if (slot == holder) {
        slot = new Factory(15);
        composer.g0(slot);
      }
      Modifier placed = ModifierHelper.onPlaced(background, false, (Function1) slot);
      slot = composer.L();
      if (slot == holder) {
        slot = PointerHandlers.DEFAULT_HANDLER;
        composer.g0(slot);
      }
      Modifier actionContext = PointerInputHelper.pointerInput(placed, unit, (PointerInputEventHandler) slot);
      boolean propagateMinConstraints = true;
      // The measure policy uses DebugLogger.DEFAULT_ALIGNMENT and propagates minimum constraints;
      // the same true is later passed to composer.p.
      gn3 measurePolicy = BoxMeasure.rememberMeasurePolicy(DebugLogger.DEFAULT_ALIGNMENT, propagateMinConstraints);
      int key = SliderComposable.currentKeyHash(composer);
      ScopeHolder scope = composer.l();
      Modifier modifier = ComposedModifierKt.materializeModifier(composer, actionContext);
      UiNodeDefaults.INSTANCE.getClass();
      composer.Z();
      if (composer.S) {
        composer.k(ColorTokens.NODE_FACTORY);
      } else {
        composer.j0();
      }
      ComposerBindings.set(ComposerSlots.SET_MEASURE_POLICY, composer, measurePolicy);
      ComposerBindings.set(ComposerSlots.SET_CURRENT_SCOPE, composer, scope);
      SlotUpdater callback = ComposerSlots.SET_KEY_BLOCK;
      // The key block is updated through ArrayFactory.setKeyed when composer.S is set or the value
      // from composer.L() differs from the key hash.
      if (composer.S || !Intrinsics.areEqual(composer.L(), key)) {
        ArrayFactory.setKeyed(key, composer, key, callback);
      }
      ComposerBindings.set(ComposerSlots.SET_MODIFIER, composer, modifier);
      Integer zero = 0;
      // The content receives 0 as its change bits.
      this.content.invoke(composer, zero);
      composer.p(propagateMinConstraints);
      return unit;
    } else {
      composer.R();
      return unit;
    }
  }
}
