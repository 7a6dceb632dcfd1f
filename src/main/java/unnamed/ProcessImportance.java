package unnamed;

import android.app.ActivityManager;

/** A process's importance as ActivityManager reports it. */
public enum ProcessImportance {
    FOREGROUND(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, true),
    FOREGROUND_SERVICE(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE, true),
    VISIBLE(ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE, true),
    PERCEPTIBLE(ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE, false),
    SERVICE(ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE, false),
    CACHED(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED, false),
    GONE(ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE, false),
    UNKNOWN(-1, false);

    public final int value;
    public final boolean isForeground;

    ProcessImportance(int value, boolean isForeground) {
        this.value = value;
        this.isForeground = isForeground;
    }
}
