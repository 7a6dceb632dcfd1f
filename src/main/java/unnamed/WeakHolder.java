/*
 * Holds one weak reference in a final field, set once at construction.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakHolder {
   public final WeakReference reference;

   public WeakHolder(WeakReference reference) {
      this.reference = reference;
   }
}
