/*
 * Produces a Bundle of saved state for one of five kinds of target, chosen by the kind given at
 * construction. Kind 0 saves a result registry, kind 1 a map of lists, and kind 2 a host that is
 * stopped first. Kind 3 asks a provider holder to save itself, and any other kind saves a resource
 * handle. The target is cast to the type its kind expects, so a mismatched pair fails with
 * ClassCastException when a() runs.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BundleSupplier implements kc5 {
   public final int kind;
   public final Object target;

   public BundleSupplier(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Bundle a() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         ActivityHost host = (ActivityHost)target;
         Bundle bundle = new Bundle();
         ResultRegistry registry = host.resultRegistry;
         registry.getClass();
         // Values and keys come from the same LinkedHashMap, so both lists follow insertion order
         // and entry i of the codes list pairs with entry i of the keys list.
         LinkedHashMap requestCodes = registry.requestCodesByKey;
         bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList(requestCodes.values()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList(requestCodes.keySet()));
         bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList(registry.launchedKeys));
         bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", new Bundle(registry.pendingResults));
         return bundle;
      }
      case 1: {
         Map map = ((MapSource)target).asMap();
         Bundle bundle = new Bundle();
         for(Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            String key = (String)entry.getKey();
            List value = (List)entry.getValue();
            // Bundle stores only ArrayList, so an ArrayList value is passed as it is and any other
            // List is copied.
            bundle.putParcelableArrayList(key, value instanceof ArrayList ? (ArrayList)value : new ArrayList(value));
         }

         return bundle;
      }
      case 2: {
         StatefulHost host = (StatefulHost)target;
         // repeat until no pending state change is left
         while(StatefulHost.drainPending(((HostCallback)host.controller.host).manager)) {
         }

         // ON_STOP is sent only after drainPending has returned false, and this branch always
         // returns an empty Bundle.
         host.lifecycle.handleEvent(LifecycleEvent.ON_STOP);
         return new Bundle();
      }
      case 3:
         return ((ProviderHolder)target).saveState();
      default: {
         ResourceHandle handle = (ResourceHandle)target;
         // The current flow values, then the results of nested providers' a() calls, are written
         // into the handle before values is read, so the pairs built below include them.
         for(Object item : Sequences.snapshot((LinkedHashMap)handle.flows).entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            handle.set((String)entry.getKey(), ((kz5)entry.getValue()).getValue());
         }

         for(Object item : Sequences.snapshot((LinkedHashMap)handle.providers).entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            handle.set((String)entry.getKey(), ((kc5)entry.getValue()).a());
         }

         LinkedHashMap values = (LinkedHashMap)handle.values;
         ObjectPair[] pairs;
         if(values.isEmpty()) {
            pairs = new ObjectPair[0];
         } else {
            ArrayList list = new ArrayList(values.size());
            for(Object item : values.entrySet()) {
               Map.Entry entry = (Map.Entry)item;
               String key = (String)entry.getKey();
               Object value = entry.getValue();
               list.add(new ObjectPair(key, value));
            }

            pairs = (ObjectPair[])list.toArray(new ObjectPair[0]);
         }

         return kb9.q(Arrays.copyOf(pairs, pairs.length));
      }
      }
   }
}
