/*
 * Computes a value when invoked, chosen by kind. Kind 0 turns the a and b ends of an eq5 payload's
 * i range into an sl0 color through ro6.K. Any other kind groups an l72 payload's z03 entries by
 * key into a wx3 map and wraps it in aw3.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class DeferredValue implements Function0 {
   public final int kind;
   public final Object payload;

   public DeferredValue(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      // Every kind other than 0 takes the default branch and casts payload to l72, so a mismatched
      // payload throws ClassCastException.
      switch (this.kind) {
         case 0:
            kd6 range = ((eq5) this.payload).i;
            long start = range.a;
            long end = range.b;
            long blended = ro6.K(fk1.b.b(0.0F), start, end);
            sl0 color = new sl0(blended);
            return color;
         default:
            ArrayList infos = ((l72) this.payload).a;
            wx3 map = new wx3(infos.size());
            int count = infos.size();

            int index;
            for (index = 0; index < count; ++index) {
               z03 info = (z03) infos.get(index);
               Object value = info;
               Object key;
               // When b is set, the key is an mx2 of a and b, and otherwise a alone. Entries with
               // equal a but different b therefore stay apart.
               if (info.b != null) {
                  key = new mx2(info.a, info.b);
               } else {
                  key = info.a;
               }

               // f gives a non-negative slot for a key already present and a negative value
               // otherwise. Its complement ~slot is the free position written below.
               int slot = map.f(key);
               boolean absent;
               if (slot < 0) {
                  absent = true;
               } else {
                  absent = false;
               }

               // Example: three entries share one key. The first is stored as is, the second
               // replaces it with an mx3 holding both, and the third is appended to that mx3.
               Object existing;
               if (absent) {
                  existing = null;
               } else {
                  existing = map.c[slot];
               }

               // Several entries under one key are gathered into a list.
               if (existing != null) {
                  if (existing instanceof mx3) {
                     mx3 grouped = (mx3) existing;
                     grouped.a(value);
                     value = grouped;
                  } else {
                     Object[] emptyArray = j64.a;
                     mx3 grouped = new mx3(2);
                     grouped.a(existing);
                     grouped.a(value);
                     value = grouped;
                  }
               }

               if (absent) {
                  map.b[~slot] = key;
                  map.c[~slot] = value;
               } else {
                  map.c[slot] = value;
               }
            }

            aw3 result = new aw3(map);
            return result;
      }
   }
}
