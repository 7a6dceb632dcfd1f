/*
 * Resolves the platform SystemProperties get(String, String) method by reflection once, when the
 * class loads, and publishes it in getMethod.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Looks up the hidden android.os.SystemProperties accessors via reflection.
 */
public abstract class SystemPropertiesReflection {
    public static final Method getMethod;

    static {
        Method method = null;

        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            method = clazz.getMethod("get", String.class, String.class);
            clazz.getMethod("getInt", String.class, Integer.TYPE);
            clazz.getMethod("getLong", String.class, Long.TYPE);
            clazz.getMethod("getBoolean", String.class, Boolean.TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block sets the final field on every path. It is null when the class or
            // get cannot be found, but it still holds get when only one of the later lookups
            // fails, because their results are discarded.
            getMethod = method;
        }
    }
}
