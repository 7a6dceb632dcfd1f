package tbird.sdk.core.base.platform.runtime;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

/**
 * Part of the stand-in of the TweetyBird SDK core (tbird.sdk.core, in no file and not served), as far as its entry points (com.lorsatia.tbird) and the consent screens call it.
 * The engine is not rebuilt and nothing in this program starts it, so it never becomes ready:
 * {@link #runWhenReady} runs nothing and answers false. The SDK's key-value store (guid, consent,
 * engine config) is a private SharedPreferences file.
 */
public final class SdkRuntime {

    private SdkRuntime() {
    }

    /** Runs the task on the handler once the engine is ready; here it never is. */
    public static boolean runWhenReady(Context context, Handler handler, Runnable task) {
        return false;
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("tbird_sdk", Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return store(context).getString(key, null);
    }

    public static void putString(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }
}
