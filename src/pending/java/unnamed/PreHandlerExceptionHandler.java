/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards the exception to the
 * platform's uncaught-exception pre-handler for the current thread; on other levels it does
 * nothing. The pre-handler getter is found by reflection on first use, and the outcome, either the
 * method or null, is cached in _preHandler so later calls skip the lookup. A missing, non-public
 * or non-static method, or a getter that returns no handler, means nothing is reported.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements ExceptionHandler {

  // Holds itself until the reflective lookup has run, then the found method or null
  private volatile Object _preHandler = this;

  public PreHandlerExceptionHandler() {
    super(DebugLogger.KEY);
  }

  @Override
  public final void handleException(Cancellable context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
    Method method;
    Object ret;
    Thread.UncaughtExceptionHandler handler = null;
    int sdk_int = Build.VERSION.SDK_INT;
    // The range check admits exactly 26 and 27; levels 25 and 28 skip everything below.
    if (26 <= sdk_int && sdk_int < 28) {
      Object current = this._preHandler;
      if (current != this) {
        method = (Method) current;
      } else {
        try {
          method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
          // A method that exists but is not both public and static is treated as absent, since it
          // is invoked with a null receiver.
          if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
            method = null;
          }
        } catch (Throwable unused) {
          method = null;
        }
        this._preHandler = method;
      }
      if (method != null) {
        // Invoke errors are not caught here; they propagate as the declared IllegalAccessException
        // or InvocationTargetException.
        ret = method.invoke(null, new Object[0]);
      } else {
        ret = null;
      }
      if (ret instanceof Thread.UncaughtExceptionHandler) {
        handler = (Thread.UncaughtExceptionHandler) ret;
      }
      if (handler != null) {
        Thread currentThread = Thread.currentThread();
        handler.uncaughtException(currentThread, exception);
      }
    }
  }
}
