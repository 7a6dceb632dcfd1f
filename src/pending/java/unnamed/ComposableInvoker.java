/*
 * Callable taking four objects, a Boolean, a Composer and an Integer.
 */
package unnamed;

public interface ComposableInvoker extends AccessibilityActionType {
    Object invoke(Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, Composer composer, Integer i);
}
