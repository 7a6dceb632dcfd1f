package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** A remembered composition coroutine scope, cancelled when it leaves the composition (rememberCoroutineScope). */
public final class TaskScope implements RememberObserver {
   private final CoroutineScope coroutineScope;

   public TaskScope(CoroutineScope coroutineScope) {
      this.coroutineScope = coroutineScope;
   }

   public CoroutineScope getCoroutineScope() {
      return coroutineScope;
   }

   @Override
   public void onRemembered() {
   }

   @Override
   public void onForgotten() {
      CoroutineScopeKt.cancel(coroutineScope, null);
   }

   @Override
   public void onAbandoned() {
      CoroutineScopeKt.cancel(coroutineScope, null);
   }
}
