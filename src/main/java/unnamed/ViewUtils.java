/*
 * Static view helpers: a clamped percentage, a minutes:seconds duration text and fullscreen system
 * UI flags chosen by API level.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public abstract class ViewUtils {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static int percent(long first, long second) {
        // Returns first as a share of second in whole percent, truncated and clamped to 0..100; a
        // non-positive second gives 0, so 3 of 8 gives 37.
        return Math.min(Math.max(0, second > 0 ? (int) (((first * 1.0d) / second) * 100.0d) : 0), 100);
    }

    public static String formatDuration(long millis) {
        StringBuilder sb = new StringBuilder();
        // Minutes are not wrapped at an hour: 3,725,000 ms gives 62 minutes and 5 seconds, so the
        // text is 62:05.
        long m = millis / 60000;
        long s = millis % 3600000 % 60000 / 1000;
        if (m >= 10) {
            sb.append(m);
        } else if (m > 0) {
            sb.append(0);
            sb.append(m);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (s >= 10) {
            sb.append(s);
        } else if (s > 0) {
            sb.append(0);
            sb.append(s);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    public static void setFullscreen(View view, boolean isShow) {
        if (view == null) {
            return;
        }
        // Showing resets the flags to 0; hiding uses a different flag set for each of three API
        // ranges.
        if (isShow) {
            view.setSystemUiVisibility(0);
        } else {
            int apiVer = sdkVersion;
            if (apiVer >= 19) {
                view.setSystemUiVisibility(3846);
            } else if (apiVer >= 16) {
                view.setSystemUiVisibility(5);
            } else {
                view.setSystemUiVisibility(1);
            }
        }
    }
}
