package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.concurrent.FutureTask;

/**
 * Written here from its caller (the class is in no file): the lazy values of MultiSourceMonitor's
 * coverage source (mode 0): 0 the TelephonyManager, 1 the service-state listener.
 */
public final class LazyServiceProvider implements Action {
    public final MultiSourceMonitor monitor;
    public final int kind;

    public LazyServiceProvider(MultiSourceMonitor monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = (Context) monitor.context;
        if (kind == 0) {
            return context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new PhoneStateListener2(monitor, ContextCompat.getMainExecutor(context));
        }
        // Below API 29 the listener takes the looper of the thread that creates it: create it on the main one.
        FutureTask<PhoneStateListener2> listener = new FutureTask<>(() -> new PhoneStateListener2(monitor));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.run();
        } else {
            new Handler(Looper.getMainLooper()).post(listener);
        }
        try {
            return listener.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
