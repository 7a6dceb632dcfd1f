/*
 * Two shared static instances, both built with the argument 14 when the class loads.
 */
package unnamed;

public final class ThreadPoolHolder {
   public static final DispatchHelper DISPATCH_HELPER = new DispatchHelper(14);
   public static final SharedValue SHARED_VALUE = new SharedValue(14);
}
