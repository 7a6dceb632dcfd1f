/*
 * Yields a value from an ff5 state: kind 0 returns its n field unchanged, and any other kind
 * derives a result from the node in state.T, or null when that node's a.n is false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FocusedNodeBounds implements Function0 {

   public final int kind;
   public final ff5 state;

   public FocusedNodeBounds(ff5 state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      ff5 state = this.state;
      switch (kind) {
         case 0:
            return state.n;
         default:
            a12 node = state.T;
            if (!((ht3) node).a.n) {
               return null;
            } else {
               v02 focusState = node.T0();
               // Ordinals 0 to 2 share a path: if focusState.a() holds, the node's own R0(null) is
               // returned; otherwise R0 runs on the focus owner's f() result with j97.L(node), or
               // null comes back when f() returns null.
               switch (focusState.ordinal()) {
                  case 0:
                  case 1:
                  case 2:
                     if (focusState.a()) {
                        return node.R0(null);
                     } else {
                        l02 owner = (l02) ((nf) j97.N(node)).getFocusOwner();
                        a12 focused = owner.f();
                        return focused == null ? null : focused.R0(j97.L(node));
                     }
                  case 3:
                     return null;
                  default:
                     yh7.a();
                     return null;
               }
            }
      }
   }
}
