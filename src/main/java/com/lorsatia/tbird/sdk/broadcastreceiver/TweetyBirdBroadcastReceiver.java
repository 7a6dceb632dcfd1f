package com.lorsatia.tbird.sdk.broadcastreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import tbird.sdk.core.base.platform.runtime.SdkRuntime;

/**
 * Hands each broadcast intent and its context to a BroadcastTask, run through SdkRuntime on the
 * main looper.
 */
public class TweetyBirdBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        intent.getAction();
        SdkRuntime.runWhenReady(context,
                new Handler(context.getMainLooper()),
                new BroadcastTask(this, context, intent)
        );
    }

}
