package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx's launch(scope, context, block) for Java callers; a null context means none given. */
public final class Launcher {
   private Launcher() {
   }

   @SuppressWarnings({"rawtypes", "unchecked"})
   public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
      return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
   }
}
