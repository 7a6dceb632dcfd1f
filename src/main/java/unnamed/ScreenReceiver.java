package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrobex.weplansdk.ScreenState;

/**
 * Written here from its caller (the class is in no file; MultiSourceMonitor's screen source, mode
 * 3): the receiver of the screen on and off broadcasts. The screen's state that the broadcast tells
 * is kept as the source's state and handed on.
 */
public final class ScreenReceiver extends BroadcastReceiver {
    private final MultiSourceMonitor monitor;

    public ScreenReceiver(MultiSourceMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ScreenState state = Intent.ACTION_SCREEN_ON.equals(intent.getAction()) ? ScreenState.ACTIVE : ScreenState.INACTIVE;
        monitor.tertiaryProvider = state;
        monitor.updateState(state);
    }
}
