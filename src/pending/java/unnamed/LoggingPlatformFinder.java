/*
 * Chooses the logging platform once, during class initialization. It uses
 * PlatformProvider.platform when that class loads and yields non-null. Otherwise it tries the
 * three candidate class names in order through their no-argument constructors, and the first that
 * constructs wins. If all three fail, initialization throws IllegalStateException listing each
 * class name with its failure.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggingPlatformFinder {

    public static final LoggingPlatform loggingPlatform;

    static {
        LoggingPlatform platform;
        try {
            platform = PlatformProvider.platform;
        } catch (NoClassDefFoundError e) {
            platform = null;
        }
        if (platform == null) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            while (true) {
                if (i < 3) {
                    String className = LoggingPlatform.candidateClassNames[i];
                    try {
                        platform = (LoggingPlatform) Class.forName(className).getConstructor(new Class[0]).newInstance(new Object[0]);
                        break;
                    } catch (Throwable th) {
                        if (th instanceof InvocationTargetException) {
                            // Unwraps constructor exceptions so the message shows the underlying
                            // cause rather than the reflection wrapper.
                            th = th.getCause();
                        }
                        sb.append('\n');
                        sb.append(className);
                        sb.append(": ");
                        sb.append(th);
                        i++;
                    }
                } else {
                    throw new IllegalStateException(sb.insert(0, "No logging platforms found:").toString());
                }
            }
        }
        loggingPlatform = platform;
    }
}
