/*
 * Logger with a numeric level threshold, shared through a lazily created singleton. Each log
 * method writes to android.util.Log only when the level is at or below its own priority (debug 3,
 * info 4, warn 5, error 6), passing the first throwable if one is given. The same level also
 * answers c, Q and e, while b, d and S give fixed answers.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public final class WorkLogger implements cr6, VersionResolver {
    public static WorkLogger instance;
    public int logLevel;

    @Override
    public int b(Context context, String str, boolean z) {
        return 0;
    }

    @Override
    public int c(Context context, String str) {
        return this.logLevel;
    }

    @Override
    public fn d(long j, fn first, fn second, fn third) {
        return third;
    }

    @Override
    public fn e(long j, fn first, fn second, fn third) {
        // The cut-off is logLevel times one million, computed in long so large levels cannot
        // overflow. At level 3, j = 2999999 returns first and j = 3000000 returns second.
        return j < ((long) this.logLevel) * 1000000 ? first : second;
    }

    @Override
    public int Q() {
        return this.logLevel;
    }

    @Override
    public int S() {
        return 0;
    }

    public WorkLogger() {
    }

    public WorkLogger(int i) {
        this.logLevel = i;
    }

    public void debug(String tag, String msg, Throwable... throwables) {
        // At level 3, the default from getInstance, all four methods log; at level 5 only warn and
        // error do; at level 7 none do.
        if (this.logLevel <= 3) {
            // Only throwables[0] is logged, and any further throwables are ignored.
            if (throwables.length >= 1) {
                Log.d(tag, msg, throwables[0]);
            } else {
                Log.d(tag, msg);
            }
        }
    }

    public void info(String tag, String msg, Throwable... throwables) {
        if (this.logLevel <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, msg, throwables[0]);
            } else {
                Log.i(tag, msg);
            }
        }
    }

    public void warn(String tag, String msg, Throwable... throwables) {
        if (this.logLevel <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, msg, throwables[0]);
            } else {
                Log.w(tag, msg);
            }
        }
    }

    public void error(String tag, String msg, Throwable... throwables) {
        if (this.logLevel <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, msg, throwables[0]);
            } else {
                Log.e(tag, msg);
            }
        }
    }

    /**
     * The method is synchronized so that racing first calls create a single instance. Because
     * instance is a public field, anything stored there directly is what this returns.
     */
    public static synchronized WorkLogger getInstance() {
        WorkLogger logger = instance;
        if (logger == null) {
            logger = new WorkLogger(3);
            instance = logger;
        }
        return logger;
    }

    // Log tags are limited to 23 characters: "WM-" plus at most 20
    public static String makeLogTag(String str) {
        // "WorkManager" gives "WM-WorkManager". A 25-character name keeps only its first 20
        // characters, giving 23 in total.
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        int length = str.length();
        if (length >= 20) {
            sb.append(str.substring(0, 20));
        } else {
            sb.append(str);
        }
        return sb.toString();
    }
}
