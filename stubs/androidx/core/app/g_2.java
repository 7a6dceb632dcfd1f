package androidx.core.app;

import android.util.Log;

/**
 * Part of the stand-in of the TweetyBird SDK (not served): its error logger, under the obfuscated
 * name its consent job calls (it is no androidx class).
 */
public final class g_2 {

    private g_2() {
    }

    public static void h(Throwable error) {
        Log.w("TweetyBird", error);
    }
}
