package unnamed;

import android.os.Message;

/** Hears the SDK client's binding to the host service (ServiceClientBinder): connected, lost, and each message the service sends back. */
public interface BinderListener {
    void onConnected(ServiceClientBinder binder);

    void onDisconnected(ServiceClientBinder binder);

    void onMessage(ServiceClientBinder binder, Message message);
}
