package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 to ContextFunction by invoking it with the given context.
 */
public final class CallbackAdapter implements ContextFunction {

   public final Function1 function;


   public CallbackAdapter(Function1 function) {
      this.function = function;
   }

   @Override
   public Object apply(CallContext context) {
      return this.function.invoke(context);
   }
}
