/*
 * Platform variant that hands out a new MainThreadExecutor for callbacks and calls interface
 * default methods through the superclass only on API 26 and newer.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public final class DefaultMethodPlatform extends MethodHandleInvoker {
	@Override
	public final Executor getExecutor() {
		return new MainThreadExecutor();
	}

	@Override
	public final Object invokeDefault(Method method, Class declaringClass, Object proxy, Object... args) throws Throwable {
		if (Build.VERSION.SDK_INT >= 26) {
			return super.invokeDefault(method, declaringClass, proxy, args);
		} else {
			// Older versions report the problem and return null instead of invoking the method.
			Logger5.report("Calling default methods on API 24 and 25 is not supported");
			return null;
		}
	}
}
