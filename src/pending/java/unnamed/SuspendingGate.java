/*
 * Holds an atomic latest reference and a ResourceOwner; runSuspend packages the gate and the block
 * into zl and runs it through BitUtils.runSuspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import java.util.concurrent.atomic.AtomicReference;

public final class SuspendingGate {
   public final AtomicReference latest = new AtomicReference<>(null);
   public final ResourceOwner lock = new ResourceOwner();

   public static Object runSuspend(SuspendingGate gate, Function1 block, Continuation continuation) {
      gate.getClass();
      return BitUtils.runSuspending(new zl(gate, block, null, 2), continuation);
   }
}
