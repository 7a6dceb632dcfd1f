/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, at class load, and
 * publishes it in removeOnCancelPolicy, which stays null if the lookup throws anything.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorReflection {

    public static final Method removeOnCancelPolicy;

    static {
        Method method;
        try {
            // Boolean.TYPE selects the primitive boolean parameter, not java.lang.Boolean.
            Class<?>[] parameterTypes = new Class<?>[]{Boolean.TYPE};
            method = ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy",
                    parameterTypes
            );
        } catch (Throwable unused) {
            method = null;
        }
        removeOnCancelPolicy = method;
    }
}
