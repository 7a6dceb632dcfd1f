/*
 * Pairs a service's ComponentName with the IBinder it returned, as one immutable value holder.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class BoundService {

   public final ComponentName component;
   public final IBinder binder;


   public BoundService(ComponentName component, IBinder binder) {
      this.component = component;
      this.binder = binder;
   }

}
