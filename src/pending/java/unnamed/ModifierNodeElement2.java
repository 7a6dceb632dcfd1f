/*
 * Modifier element that carries shape, orientation, clip, color filter, shadow, two callbacks and
 * an active flag into a ModifierNodeImpl. create builds a fresh node from these fields. update
 * copies them onto an existing node and tells it, through updateNode, whether its shape or active
 * flag changed. equals and hashCode both cover all eight fields. Every node gets the same static
 * ActionDispatcher.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ModifierNodeElement2 extends ModifierElement {
   /**
    * Shared by every node created or updated here; it is passed first to the node's constructor
    * and to updateNode.
    */
   public static final ActionDispatcher INSTANCE = new ActionDispatcher(11);
   public final ShapeSpec shape;
   public final LayoutOrientation orientation;
   public final boolean shadow;
   public final Callback4 onStart;
   public final Callback4 onEnd;
   public final boolean active;
   public final boolean clip;
   public final FilterSpec colorFilter;

   public ModifierNodeElement2(final ShapeSpec shape, final LayoutOrientation orientation, final boolean clip, final FilterSpec colorFilter, final boolean shadow, final StartCallback onStart, final Callback4 onEnd, final boolean active) {
      super();
      this.shape = shape;
      this.orientation = orientation;
      this.clip = clip;
      this.colorFilter = colorFilter;
      this.shadow = shadow;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.active = active;
   }

   @Override
   public final NodeBase create() {
      final ModifierNodeImpl node = new ModifierNodeImpl(INSTANCE, this.clip, this.colorFilter, this.orientation);
      node.shape = this.shape;
      node.shadow = this.shadow;
      node.onStart = this.onStart;
      node.onEnd = this.onEnd;
      node.active = this.active;
      return node;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && ModifierNodeElement2.class == obj.getClass()) {
         final ModifierNodeElement2 other = (ModifierNodeElement2) obj;
         // this.shape must be non-null, since equals is called on it. orientation is compared by
         // identity, while colorFilter and both callbacks use null-safe areEqual.
         return this.shape.equals(other.shape) && this.orientation == other.orientation && this.clip == other.clip && Intrinsics.areEqual(this.colorFilter, other.colorFilter) && this.shadow == other.shadow && Intrinsics.areEqual(this.onStart, other.onStart) && Intrinsics.areEqual(this.onEnd, other.onEnd) && this.active == other.active;
      } else {
         return false;
      }
   }

   @Override
   public final void update(final NodeBase modifierNode) {
      final ModifierNodeImpl node = (ModifierNodeImpl) modifierNode;
      // changed becomes true only when shape or active differs. New callbacks or a new shadow
      // value are stored without flagging a change.
      boolean changed = false;
      if (!Intrinsics.areEqual(node.shape, this.shape)) {
         node.shape = this.shape;
         changed = true;
      }

      if (node.active != this.active) {
         node.active = this.active;
         changed = true;
      }

      node.onStart = this.onStart;
      node.onEnd = this.onEnd;
      node.shadow = this.shadow;
      node.updateNode(INSTANCE, this.clip, this.colorFilter, this.orientation, changed);
   }

   @Override
   public final int hashCode() {
      int result = this.shape.hashCode();
      // colorFilter may be null and then adds nothing to the hash. shape, orientation, onStart and
      // onEnd are dereferenced and must be non-null.
      result = CommonUtils.hashBoolean((this.orientation.hashCode() + result * 31) * 31, 31, this.clip);
      FilterSpec filter = this.colorFilter;
      if (filter != null) {
         result += filter.hashCode();
      }

      result = CommonUtils.hashBoolean(result * 31, 31, this.shadow) + this.onStart.hashCode();
      result = result * 31 + this.onEnd.hashCode();
      return result * 31 + Boolean.hashCode(this.active);
   }
}
