/*
 * Removes the last count slots from the current parent group of a slot table. It first releases
 * the value in each of those slots: m72 values go to the remember manager and e15 values get c().
 * It then removes the slots through slots.I and moves the slot cursor back by the same count.
 */
package unnamed;

public final class CompactOp extends ha4 {
   public static final CompactOp INSTANCE = new CompactOp(1, 0, 2);

   public CompactOp(int ints, int objects, int kind) {
      super(ints, objects, kind);
   }

   @Override
   public final void a(xk0 args, ks applier, sr5 slots, z35 rememberManager, ia4 errorContext) {
      int count = args.d(0);
      int parent = slots.v;
      int groupStart = slots.M(slots.b, slots.q(parent));
      // The loop starts at max(groupStart, groupEnd - count). For example, start 10, end 15 and
      // count 3 visit slots 12 to 14. A count larger than the group stops at groupStart.
      int groupEnd = slots.f(slots.b, slots.q(parent + 1));

      // Releases the values held in the trimmed tail slots.
      for (int slot = Math.max(groupStart, groupEnd - count); slot < groupEnd; ++slot) {
         Object value = slots.c[slots.g(slot)];
         if (value instanceof m72) {
            rememberManager.f((m72) value);
         } else if (value instanceof e15) {
            ((e15) value).c();
         }
      }

      // A zero or negative count gives an empty release loop, so nothing is released before eq0.a
      // reports the failed check.
      if (count <= 0) {
         eq0.a("Check failed");
      }

      int currentParent = slots.v;
      int start = slots.M(slots.b, slots.q(currentParent));
      int trimStart = slots.f(slots.b, slots.q(currentParent + 1)) - count;
      if (trimStart < start) {
         eq0.a("Check failed");
      }

      // trimStart is recomputed from the current parent, and must not fall below that group's
      // start.
      slots.I(trimStart, count, currentParent);
      int current = slots.i;
      if (current >= start) {
         slots.i = current - count;
      }
   }
}
