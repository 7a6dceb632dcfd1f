package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiFrameClock;
import androidx.core.content.ContextCompat;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mode chooses the behaviour. The types of first, second and the argument depend on mode, and
 * a mismatch throws ClassCastException.
 * Mode 7 (stop OverlayService, for the stop_service call of OverlayServiceRequestOrderProvider) is
 * here, with mode 2 (a frame clock's cancel: its holder is Compose's AndroidUiFrameClock) and modes
 * 8-10 (a lazy list's key by index: Transform and Factory are kotlin's Function1); modes 0, 1, 3-6
 * and the default key routing wait in src/pending/java/unnamed/LambdaHandler.java.
 */
public final class LambdaHandler implements Function1<Object, Object> {

    public final int mode;

    public final Object first;

    public final Object second;

    public LambdaHandler(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 2:
                ((AndroidUiFrameClock) first).getChoreographer().removeFrameCallback((Choreographer.FrameCallback) second);
                return UnitValue.INSTANCE;
            case 7:
                boolean wasStarted = ((Boolean) argument).booleanValue();
                ActivityManager activityManager = (ActivityManager) ((Context) first).getSystemService(Context.ACTIVITY_SERVICE);
                // Integer.MAX_VALUE asks for every running service. Only the OverlayService entry
                // is looked for.
                List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
                ActivityManager.RunningServiceInfo runningServiceInfo = null;
                for (ActivityManager.RunningServiceInfo info : runningServices) {
                    if (Intrinsics.areEqual(info.service.getClassName(), OverlayService.class.getName())) {
                        runningServiceInfo = info;
                        break;
                    }
                }
                // Takes the stop-after-foreground path when the service is not in the foreground
                // and either the flag is set or the service is running. If it is not running and
                // the flag is false, or it is already in the foreground, it is stopped directly.
                boolean stopAfterForeground = (runningServiceInfo == null || !runningServiceInfo.foreground) && (wasStarted || runningServiceInfo != null);
                Context context = (Context) second;
                Intent intent = new Intent(context, OverlayService.class);
                if (stopAfterForeground) {
                    intent.setAction("com.synodor.app.internetspeedmonitor.action.STOP_OVERLAY_AFTER_FOREGROUND");
                    // From API 26, starting a service this way requires startForegroundService,
                    // and the service must then call startForeground promptly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ContextCompat.startForegroundService(context, intent);
                    } else {
                        context.startService(intent);
                    }
                } else {
                    context.stopService(intent);
                }
                return Unit.INSTANCE;
            case 8:
                // The argument is an index into second. An index out of range throws
                // IndexOutOfBoundsException.
                return ((Function1) first).invoke(((List) second).get(((Number) argument).intValue()));
            case 9:
                return ((Function1) first).invoke(((ArrayList) second).get(((Number) argument).intValue()));
            case 10:
                return ((Function1) first).invoke(((ArrayList) second).get(((Number) argument).intValue()));
            default:
                // The other modes' classes are not in the build (see the pending file).
                throw new UnsupportedOperationException("LambdaHandler mode " + this.mode);
        }
    }
}
