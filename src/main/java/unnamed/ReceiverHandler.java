package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Objects;

/**
 * Written here from its callers (the class is in no file): a merged broadcast receiver. Only kind
 * 10 has a built caller: MultiSourceMonitor's connection source (mode 2), registered for the
 * connectivity and Wi-Fi state broadcasts; it reads the connection in use and, when it differs from
 * the last known one that the monitor holds, keeps it and hands it on. Kinds 11 and 13
 * (BroadcastRegistration, CameraSensorMonitor) wait.
 */
public final class ReceiverHandler extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public ReceiverHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MultiSourceMonitor monitor = (MultiSourceMonitor) owner;
        Connection connection = (Connection) monitor.getSnapshot();
        if (!Objects.equals(connection, monitor.secondaryProvider)) {
            monitor.secondaryProvider = connection;
            monitor.updateState(connection);
        }
    }
}
