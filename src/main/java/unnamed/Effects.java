package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.EmptyCoroutineContext;

public final class Effects {
   private Effects() {
   }

   /** What rememberCoroutineScope() remembers: a scope bound to the composition. */
   public static TaskScope rememberScope(Composer composer) {
      return new TaskScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
   }
}
