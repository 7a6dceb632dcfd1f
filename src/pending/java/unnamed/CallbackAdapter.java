package unnamed;

/**
 * Adapts a Callback to ContextFunction by invoking it with the given context.
 */
public final class CallbackAdapter implements ContextFunction {

   public final Callback function;


   public CallbackAdapter(Callback function) {
      this.function = function;
   }

   @Override
   public Object apply(CallContext context) {
      return this.function.invoke(context);
   }
}
