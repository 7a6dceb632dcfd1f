/*
 * Holds a flag, set once at class load, that is true on API level 34 or newer.
 */
package unnamed;

import android.os.Build;

public abstract class AndroidVersions {
    public static final boolean isAtLeastApi34 = Build.VERSION.SDK_INT >= 34;
}
