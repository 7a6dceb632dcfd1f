package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zalrobex.sdk.core.broadcast.receiver.HostReceiver;
import com.zalrobex.weplansdk.SdkInitError;

import java.util.List;

/** The SDK's broadcasts to the app that hosts it (its state, its start result) and its trigger broadcasts. */
public final class Broadcaster {
    public static final String EXTRA_STATE = "sdkState";

    private Broadcaster() {
    }

    public static void sendState(Context context, String action, Object state) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_STATE, state.toString()));
    }

    /** An intent of the host action (the SDK's info, HostReceiver's), to this app. */
    public static Intent hostIntent(Context context) {
        String action = ComponentRegistry.forContext(context).getImageLoader().getSdkInfo().getHostAction();
        return new Intent(action).setPackage(context.getPackageName());
    }

    /** Tells the host app that the SDK of this client id has started (init done). */
    public static void send(Context context, String clientId) {
        context.sendBroadcast(hostIntent(context).putExtra(HostReceiver.EXTRA_TYPE, HostReceiver.TYPE_INIT_OK)
                .putExtra("sdkClientId", clientId));
    }

    /** Tells the host app that the SDK of this client id did not start, with the error's code. */
    public static void sendError(Context context, String clientId, SdkInitError error) {
        context.sendBroadcast(hostIntent(context).putExtra(HostReceiver.EXTRA_TYPE, HostReceiver.TYPE_INIT_ERROR)
                .putExtra("sdkClientId", clientId).putExtra("sdkError", error.sdkError()));
    }

    /** Sends each trigger action to this app. */
    public static void send(Context context, List<String> triggers) {
        for (String action : triggers) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        }
    }
}
