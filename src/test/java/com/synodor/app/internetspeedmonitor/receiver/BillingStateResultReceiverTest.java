package com.synodor.app.internetspeedmonitor.receiver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The sibling traffic-monitor app answers with an implicit broadcast; the system starts the
 * manifest receiver, which stores the flag in the default preferences (the older main screen reads
 * it to leave out its banner).
 */
@RunWith(AppTestRunner.class)
public class BillingStateResultReceiverTest {

    @Test
    public void billingStateBroadcast_storesTheAdHideFlag_andALaterAnswerReplacesIt() {
        Context context = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);

        context.sendBroadcast(new Intent("com.synodor.app.action.result_billing_state").putExtra("is_ad_hide", true));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs.getBoolean("is_ad_hide_traffic_monitor", false));

        // No extra reads as false: an answer without the flag clears it.
        context.sendBroadcast(new Intent("com.synodor.app.action.result_billing_state"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs.getBoolean("is_ad_hide_traffic_monitor", true));
    }
}
