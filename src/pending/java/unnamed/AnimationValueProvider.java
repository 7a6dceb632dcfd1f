/*
 * Single-method contract that computes a float from a paragraph spec, a context, a rectangle and a
 * depth value.
 */
package unnamed;

public interface AnimationValueProvider {
    float computeAnimationValue(ParagraphSpec node, AnimationContext parent, RectF2 selectable, float overrideDepth);
}
