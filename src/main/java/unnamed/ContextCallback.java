package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.List;

/**
 * Callback over two contexts; kind 8 stops OverlayService for the stop_service call of
 * OverlayServiceRequestOrderProvider (the same steps as LambdaHandler mode 7).
 */
public final class ContextCallback {
    public final int kind;
    public final Context first;
    public final Context second;

    public ContextCallback(int kind, Context first, Context second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Object systemService = first.getSystemService("activity");
        // Integer.MAX_VALUE asks for every running service. Only the OverlayService entry is
        // looked for.
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE);
        ActivityManager.RunningServiceInfo runningServiceInfo = null;
        for (ActivityManager.RunningServiceInfo info : runningServices) {
            if (OverlayService.class.getName().equals(info.service.getClassName())) {
                runningServiceInfo = info;
                break;
            }
        }
        // Takes the stop-after-foreground path when the service is not in the foreground and
        // either the flag is set or the service is running. If it is not running and the flag is
        // false, or it is already in the foreground, it is stopped directly.
        boolean stopAfterForeground = (runningServiceInfo == null || !runningServiceInfo.foreground) && (booleanValue || runningServiceInfo != null);
        Intent intent = new Intent(second, OverlayService.class);
        if (stopAfterForeground) {
            intent.setAction("com.synodor.app.internetspeedmonitor.action.STOP_OVERLAY_AFTER_FOREGROUND");
            // From API 26, starting a service this way requires startForegroundService, and the
            // service must then call startForeground promptly.
            if (Build.VERSION.SDK_INT >= 26) {
                second.startForegroundService(intent);
            } else {
                second.startService(intent);
            }
        } else {
            second.stopService(intent);
        }
        return null;
    }
}
