/*
 * Receives location callbacks for a LocationUpdatesSource and fans results out to the listeners
 * registered with its client. Nothing happens while the source has no client.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationUpdateCallback extends LocationListenerBase {

   public final LocationUpdatesSource owner;


    public LocationUpdateCallback(final LocationUpdatesSource owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void onLocationAvailability(final LocationAvailability availability) {
      final LocationClient client = this.owner.client;
      if (client != null) {
         // Listeners are walked, but nothing is dispatched to them
         for (LocationListenerEntry listener : (List<LocationListenerEntry>) client.registry.listeners()) {
         }
      }
   }

   @Override
   public final void onLocationResult( final LocationResult result) {
      final LocationClient client = this.owner.client;
      if (client != null) {
         final LocationRegistry registry = client.registry;
         final LocationRequestInfo request = registry.currentRequest();
         // One queue carries the current request and the lazily built update, and every task
         // dispatched in the loop below shares it.
         final RequestQueue queue = new RequestQueue();
         queue.request = request;
         final CaseSupplier supplier = new CaseSupplier(6, result);
         // The update is wrapped in a LazyValue built from the result and is read only inside the
         // loop, so with no listeners it is never requested.
         queue.pendingValue = new LazyValue(supplier);

         for (LocationListenerEntry listener : (List<LocationListenerEntry>) registry.listeners()) {
            final LocationUpdate update = (LocationUpdate) ((LazyValue) queue.pendingValue).getValue();
            // A null update skips the listener instead of dispatching a task without data.
            if (update != null) {
               final ListenerScope scope = listener.scope;
               // Each task gets the listener's own scope along with the shared queue and update.
               JobHelper.dispatch(listener, new TaskContinuation(10, scope, queue, update));
            }
         }
      }
   }

}
