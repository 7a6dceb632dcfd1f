/*
 * Immutable value pairing a receiver's action list with its exported flag, with equality and
 * hashing built from both fields so that equal pairs match in sets and maps.
 */
package unnamed;

import java.util.List;

public final class OverlayReceiverContract {

   public final List actions;

   public final boolean exported;

    public OverlayReceiverContract( final List actions, final boolean exported) {
      super();
      this.actions = actions;
      this.exported = exported;
   }

    @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof OverlayReceiverContract) {
            final OverlayReceiverContract contract = (OverlayReceiverContract) other;
            if (this.actions.equals(contract.actions) && this.exported == contract.exported) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

    @Override
   public final int hashCode() {
      // The hash is 31 times the list's hash plus Boolean.hashCode of the flag. For example, an
      // empty list (hash 1) with exported true gives 31 + 1231 = 1262.
      int hash = this.actions.hashCode() * 31;
      return Boolean.hashCode(this.exported) + hash;
   }

    @Override
   public final String toString() {
      return "OverlayReceiverContract(actions=" + this.actions + ", exported=" + this.exported + ')';
   }
}
