package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/** The SDK's broadcasts to the app that hosts it (its state, its start result) and its trigger broadcasts. */
public final class Broadcaster {
    public static final String EXTRA_STATE = "sdkState";
    public static final String EXTRA_START_RESULT = "sdkStartResult";

    private Broadcaster() {
    }

    public static void sendState(Context context, String action, Object state) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_STATE, state.toString()));
    }

    public static void sendStartResult(Context context, String action, SdkStartResult result) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra(EXTRA_START_RESULT, result.name()));
    }

    /** Sends each trigger action to this app. */
    public static void send(Context context, List<String> triggers) {
        for (String action : triggers) {
            context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
        }
    }
}
