package com.lorsatia.tbird.sdk.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. Hands a broadcast to the engine once it is ready; the engine is not rebuilt, so there is
 * nothing to hand it to (and SdkRuntime never runs this).
 */
public final class BroadcastTask implements Runnable {

    public BroadcastTask(BroadcastReceiver receiver, Context context, Intent intent) {
    }

    @Override
    public void run() {
    }
}
