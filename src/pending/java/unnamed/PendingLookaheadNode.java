/*
 * UI node that brings a region into view once it has been placed. onPlaced sets the placed flag.
 * lookaheadBoundsOf returns null until this node is attached and placed and the target's node is
 * attached. It then shifts the provider's bounds by the target's position within this node's
 * coordinator. bringIntoView runs its work inside a coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.Continuation;

public final class PendingLookaheadNode extends Node implements AsyncStep, PlacementListener {
   public Reader2 reader;
   public boolean placed;

   public static final RectF2 lookaheadBoundsOf(PendingLookaheadNode node, Coordinator coordinator, ActionRunner boundsProvider) {
      if (node.isAttached && node.placed) {
         Coordinator own = NodeUtils.requireCoordinator(node);
         Coordinator target = coordinator;
         if (!coordinator.getNode().isAttached) {
            target = null;
         }

         if (target != null) {
            RectF2 bounds = (RectF2)boundsProvider.invoke();
            // A provider that has no bounds gives null, the same as an unplaced node.
            if (bounds == null) {
               return null;
            }

            // The target's top-left comes from its bounding box in this node's coordinates. For
            // example, bounds (0, 0, 10, 10) with the target at (20, 5) become (20, 5, 30, 15).
            return bounds.translate(own.localBoundingBoxOf(target, false).getTopLeft());
         }
      }

      return null;
   }

   @Override
   public final boolean shouldAutoInvalidate() {
      return false;
   }

   @Override
   public final void onPlaced(Coordinates coordinates) {
      this.placed = true;
   }

   @Override
   public final Object bringIntoView(Coordinator coordinator, ActionRunner boundsProvider, Continuation continuation) {
      ShakeManager bounds = new ShakeManager(2, this, coordinator, boundsProvider);
      Object result = CoroutineScopeKt.coroutineScope(new BringIntoViewTask(this, coordinator, boundsProvider, bounds, null), continuation);
      // Kotlin suspend convention: pass the suspension marker up, otherwise finish with Unit.
      if (result == SuspendState.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return UnitResult.INSTANCE;
      }
   }
}
