/*
 * Wraps an IllegalStateException with a WrapperContext through the BaseWrapper constructor.
 */
package unnamed;

public final class IllegalStateWrapper extends BaseWrapper {
   public IllegalStateWrapper(IllegalStateException cause, WrapperContext context) {
      super(cause, context);
   }
}
