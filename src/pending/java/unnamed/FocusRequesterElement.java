/*
 * Modifier element that attaches a FocusRequester to a FocusRequesterNode. create gives a fresh
 * node the requester, and update moves an existing node from its old requester's node set to this
 * element's one. Equality and hashing follow the requester alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierElement {
   public final FocusRequester focusRequester;

   public FocusRequesterElement(FocusRequester focusRequester) {
      this.focusRequester = focusRequester;
   }

   @Override
   public final Node create() {
      FocusRequesterNode node = new FocusRequesterNode();
      node.focusRequester = this.focusRequester;
      return node;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FocusRequesterElement)) {
         return false;
      } else {
         FocusRequesterElement element = (FocusRequesterElement)other;
         return Intrinsics.areEqual(this.focusRequester, element.focusRequester);
      }
   }

   @Override
   public final void update(Node node) {
      FocusRequesterNode requesterNode = (FocusRequesterNode)node;
      // Removal must come before reassignment, or the old requester would keep the node
      // registered; afterwards the node sits in the set of the requester it points to.
      requesterNode.focusRequester.nodes.remove(requesterNode);
      requesterNode.focusRequester = this.focusRequester;
      requesterNode.focusRequester.nodes.add(requesterNode);
   }

   @Override
   public final int hashCode() {
      return this.focusRequester.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("FocusRequesterElement(focusRequester=");
      builder.append(this.focusRequester);
      builder.append(")");
      return builder.toString();
   }
}
