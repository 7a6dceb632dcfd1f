/*
 * Listens for the billing-state result broadcast and copies its ad-hiding flag into shared
 * preferences, where other code can read it later; broadcasts with any other action are ignored.
 */
package com.synodor.app.internetspeedmonitor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import prefs.PrefsHelper;

public final class BillingStateResultReceiver extends BroadcastReceiver {

    public static final Companion Companion = new Companion(null);

    private static final String TAG;

    static {
        String simpleName = BillingStateResultReceiver.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        // areEqual also accepts a null action, which just fails the match instead of throwing.
        if (Intrinsics.areEqual(action, "com.synodor.app.action.result_billing_state")) {
            // A missing extra reads as false, so ads stay shown unless the sender sets is_ad_hide
            // to true.
            PrefsHelper.putBoolean(context, "is_ad_hide_traffic_monitor", intent.getBooleanExtra("is_ad_hide", false));
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
