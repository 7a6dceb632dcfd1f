/*
 * Posts notifications either directly to the system NotificationManager or, when the
 * notification's extras request it, through a side channel worker shared by all instances. The
 * worker is created lazily under sideChannelLock with the application context and receives each
 * task as a handler message.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationManagerCompat {

    public static final Object sEnabledNotificationListenersLock = new Object();
    public static HashSet sEnabledNotificationListenerPackages = new HashSet();

    // Guards creation of the side channel worker.
    public static final Object sideChannelLock = new Object();

    public static SideChannelWorker sideChannelManager;
    public static String sEnabledNotificationListeners;

    public final Context context;
    public final NotificationManager notificationManager;


    public final void postNotification(int id, Notification notification) {
        BaseBundle extras = notification.extras;
        // A notification with no extras, or without useSideChannel set to true, is posted directly
        // with a null tag.
        if (extras == null || !extras.getBoolean("android.support.useSideChannel")) {
            notificationManager.notify(null, id, notification);
        } else {
            SideChannelTask task = new SideChannelTask(context.getPackageName(), id, notification);

            synchronized(sideChannelLock) {
                if (sideChannelManager == null) {
                    sideChannelManager = new SideChannelWorker(context.getApplicationContext());
                }
                // Creating the worker and sending the message under one lock makes concurrent
                // callers share a single worker. The message is only queued, so the worker's
                // handler processes it later.
                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Removes any notification posted through the system manager under this id with a null
            // tag, so the id is not also left showing there.
            notificationManager.cancel(null, id);
        }
    }

    public NotificationManagerCompat(Context context) {
        this.context = context;
        notificationManager = (NotificationManager)
                this.context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
