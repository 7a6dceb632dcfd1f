/*
 * Modifier element that records a border's width, brush and shape, creates a BorderNode from them
 * and later pushes changed values into an existing node. Equality and hashing cover the same three
 * fields, so two elements built from equal inputs compare equal. When an element is reused,
 * updateNode copies only the fields that differ and invalidates the node's draw cache for each
 * one.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderModifierElement extends ModifierElementBase {
   public final float width;
   public final BrushSpec brush;
   public final ShapeSpec shape;

   public BorderModifierElement(float width, BrushSpec brush, ShapeSpec shape) {
      this.width = width;
      this.brush = brush;
      this.shape = shape;
   }

   @Override
   public final ElementNode createNode() {
      BrushSpec brush = this.brush;
      ShapeSpec shape = this.shape;
      float width = this.width;
      return new BorderNode(width, brush, shape);
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof BorderModifierElement) {
            BorderModifierElement element = (BorderModifierElement)other;
            // Width goes through DpValues.equal, brush through its own equals and shape through a
            // null-tolerant comparison; all three must match.
            if(DpValues.equal(this.width, element.width) && this.brush.equals(element.brush) && Intrinsics.areEqual(this.shape, element.shape)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final void updateNode(ElementNode node) {
      // The node must be a BorderNode or the cast throws.
      BorderNode borderNode = (BorderNode)node;
      float currentWidth = borderNode.width;
      DrawCacheNode drawCache = borderNode.drawCache;
      float width = this.width;
      if(!DpValues.equal(currentWidth, width)) {
         borderNode.width = width;
         // The draw cache is invalidated only when a value really changed, so an identical update
         // triggers no redraw.
         drawCache.invalidateDrawCache();
      }

      BrushSpec currentBrush = borderNode.brush;
      BrushSpec brush = this.brush;
      if(!Intrinsics.areEqual(currentBrush, brush)) {
         borderNode.brush = brush;
         drawCache.invalidateDrawCache();
      }

      ShapeSpec currentShape = borderNode.shape;
      ShapeSpec shape = this.shape;
      if(!Intrinsics.areEqual(currentShape, shape)) {
         borderNode.shape = shape;
         drawCache.invalidateDrawCache();
         // The new shape is stored before refreshShape runs, so the refresh sees the updated shape
         // rather than the old one.
         BorderNodes.refreshShape(borderNode);
      }

   }

   @Override
   public final int hashCode() {
      int widthHash = Float.hashCode(this.width);
      // Uses the usual 31-multiplier chain in field order: with width hash w, brush hash b and
      // shape hash s, the result is (b + 31w) * 31 + s.
      return (this.brush.hashCode() + widthHash * 31) * 31 + this.shape.hashCode();
   }

   @Override
   public final String toString() {
      String widthText = DpValues.format(this.width);
      BrushSpec brush = this.brush;
      ShapeSpec shape = this.shape;
      StringBuilder builder = new StringBuilder("BorderModifierNodeElement(width=");
      builder.append(widthText);
      builder.append(", brush=");
      builder.append(brush);
      builder.append(", shape=");
      builder.append(shape);
      builder.append(")");
      return builder.toString();
   }
}
