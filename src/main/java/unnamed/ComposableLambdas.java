package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Compose's composable-lambda wrappers for Java callers (the form the compiler plugin emits). */
public final class ComposableLambdas {
   private ComposableLambdas() {
   }

   @SuppressWarnings("rawtypes")
   public static Function2 remember(int key, Object block, Composer composer) {
      return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
   }

   @SuppressWarnings("rawtypes")
   public static Function2 instance(int key, Object block) {
      return ComposableLambdaKt.composableLambdaInstance(key, true, block);
   }
}
