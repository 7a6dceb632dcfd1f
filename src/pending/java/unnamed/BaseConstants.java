/*
 * Abstract base that sets DEFAULT_FLAGS to zero in a static initializer.
 */
package unnamed;

public abstract class BaseConstants extends BaseAdapter2 implements AdapterContract {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
