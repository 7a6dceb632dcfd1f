/*
 * Broadcast receiver that reacts only to the ringer-mode-changed action. It reads the current mode
 * from the DeviceStateMonitor through getRingerMode2 and writes it back with setRingerMode; other
 * actions are ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RingerModeReceiver extends BroadcastReceiver {

    public final DeviceStateMonitor stateController;

    public RingerModeReceiver(DeviceStateMonitor deviceStateMonitor) {
        this.stateController = deviceStateMonitor;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent throws NullPointerException here, before its action is read.
        intent.getClass();
        if (Intrinsics.areEqual(intent.getAction(), "android.media.RINGER_MODE_CHANGED")) {
            DeviceStateMonitor monitor = this.stateController;
            monitor.setRingerMode(monitor.getRingerMode2());
        }
    }
}
