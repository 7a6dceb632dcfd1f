package unnamed;

import android.content.Context;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.zalrobex.weplansdk.Logger;
import com.zalrobex.weplansdk.SdkInitError;

/**
 * The SDK's client of its host service (the first commit's TaskContinuation 9 makes one with the
 * context and the account's credentials, sets its result handlers, starts the service through its
 * binder's prepare() and binds it): once the service is connected the primary listener registers
 * this client with it (message 100, which the service's ServiceMessageHandler keeps as a client and
 * acknowledges); the acknowledgement goes to the success handler, a failed registration or the
 * connection's loss (secondary listener) to the failure handler, as the SDK's init error (the first
 * commit's handler, DispatchFunction2 17, takes an ErrorCodeException = SdkInitError; which kind the
 * client hands is in no file: Unknown, logged with its cause). The binder is one per process, so
 * a repeated start finds it bound and neither starts nor binds again. The credentials are kept; the
 * service's handler reads only a message's code, argument and replyTo.
 */
public final class ServiceClient {
    /** What a client sends to register with the host service (ServiceMessageHandler). */
    public static final int REGISTER = 100;

    public final Context context;
    public final String credentials;
    public ResultHandlers resultHandlers;
    public final LazyValue primaryListener;
    public final LazyValue secondaryListener;

    public ServiceClient(Context context, String credentials) {
        this.context = context;
        this.credentials = credentials;
        this.primaryListener = new LazyValue2(() -> new BinderListener() {
            @Override
            public void onConnected(ServiceClientBinder binder) {
                Message message = Message.obtain(null, REGISTER);
                message.replyTo = binder.replyTo;
                Messenger service = binder.service;
                try {
                    service.send(message);
                } catch (RemoteException e) {
                    Logger.error("Host service client failed to register", e);
                    resultHandlers.onFailure(SdkInitError.Unknown.INSTANCE);
                }
            }

            @Override
            public void onDisconnected(ServiceClientBinder binder) {
            }

            @Override
            public void onMessage(ServiceClientBinder binder, Message message) {
                if (message.what == REGISTER) {
                    resultHandlers.onSuccess();
                }
            }
        });
        this.secondaryListener = new LazyValue2(() -> new BinderListener() {
            @Override
            public void onConnected(ServiceClientBinder binder) {
            }

            @Override
            public void onDisconnected(ServiceClientBinder binder) {
                Logger.error("Host service client: connection lost", null);
                resultHandlers.onFailure(SdkInitError.Unknown.INSTANCE);
            }

            @Override
            public void onMessage(ServiceClientBinder binder, Message message) {
            }
        });
    }

    /** The process's binding to the host service, made with the application context on first use. */
    public ServiceClientBinder binder() {
        return ServiceClientBinder.getInstance(context.getApplicationContext());
    }
}
