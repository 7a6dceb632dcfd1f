/*
 * Ignores every argument and always returns 0.0F as the animation value.
 */
package unnamed;

public final class ZeroAnimationValueProvider implements AnimationValueProvider {
   @Override
   public final float computeAnimationValue(ParagraphSpec spec, ow3 context, s15 bounds, float value) {
      return 0.0F;
   }
}
