/*
 * Provides saved state in one of two modes, chosen by constructor. The registry constructor sets
 * kind 1, starts an empty set and registers this object under androidx.savedstate.Restarter. Its
 * a() returns that set as the string list classes_to_restore. The StatefulHost constructor sets
 * kind 0, whose a() calls prepareForSave and returns an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;

public final class RestarterBundle implements kc5 {
   public final int kind;
   public final Object target;

   public RestarterBundle(AppStateHolder registry) {
      this.kind = 1;
      this.target = new LinkedHashSet();
      registry.registerProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle a() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0: {
         Bundle bundle = new Bundle();
         ((StatefulHost)target).prepareForSave();
         return bundle;
      }
      default: {
         Bundle bundle = kb9.q(Arrays.copyOf(new ObjectPair[0], 0));
         Collection classes = (Collection)CollectionUtils.toListCopy((LinkedHashSet)target);
         ArrayList classList;
         // putStringArrayList needs an ArrayList, so any other collection is copied into one.
         if(classes instanceof ArrayList) {
            classList = (ArrayList)classes;
         } else {
            classList = new ArrayList(classes);
         }

         bundle.putStringArrayList("classes_to_restore", classList);
         return bundle;
      }
      }
   }

   public RestarterBundle(StatefulHost host) {
      this.kind = 0;
      this.target = host;
   }
}
