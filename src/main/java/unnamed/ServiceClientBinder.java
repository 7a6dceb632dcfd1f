package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;

import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.Logger;

import java.util.ArrayList;

/**
 * The client side of the binding to the SDK's host service (TardisService), one per process (the
 * first commit's TaskContinuation 9 names it ServiceBinder and binds through its connection, holding
 * its monitor; the waiting FocusCallback 17, the same code, calls bound "started" and prepare()
 * "start()"; its stop paths, FocusCallback 2 and SwitchLambda's STOP, take the process's one of the
 * application context to stop the service and unbind): while bound it keeps the service's messenger
 * and tells its listeners when the service connects, goes, and sends a message back on the client's
 * own messenger (replyTo). prepare() starts the service as well, so that it runs its start (the
 * SDK's core) and stays when the binding goes; where that is skipped the binding alone creates the
 * service.
 */
public final class ServiceClientBinder {
    public final Context context;
    public final ArrayList<BinderListener> listeners = new ArrayList<>();
    public final ServiceConnection connection;
    public final Messenger replyTo;
    public volatile boolean bound;
    public volatile Messenger service;

    /**
     * The process's binding, made with the given (application) context on first use (the first
     * commit's ReceiverRegistrar.getInstance in SwitchLambda 27; ServiceClient.binder()).
     */
    public static ServiceClientBinder getInstance(Context context) {
        synchronized (ServiceClientBinder.class) {
            if (SdkSingletons.serviceClientBinder == null) {
                SdkSingletons.serviceClientBinder = new ServiceClientBinder(context);
            }
            return SdkSingletons.serviceClientBinder;
        }
    }

    public ServiceClientBinder(Context context) {
        this.context = context;
        this.replyTo = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            for (BinderListener listener : new ArrayList<>(listeners)) {
                listener.onMessage(this, message);
            }
            return true;
        }));
        this.connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                service = new Messenger(binder);
                bound = true;
                for (BinderListener listener : new ArrayList<>(listeners)) {
                    listener.onConnected(ServiceClientBinder.this);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                service = null;
                bound = false;
                for (BinderListener listener : new ArrayList<>(listeners)) {
                    listener.onDisconnected(ServiceClientBinder.this);
                }
            }
        };
    }

    /** Starts the host service (a foreground service: it goes to the foreground in its own start). */
    public void prepare() {
        try {
            context.startForegroundService(new Intent(context, TardisService.class));
        } catch (RuntimeException e) {
            Logger.error("SDK service not started", e);
        }
    }
}
