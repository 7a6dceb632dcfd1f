package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.LicenseCheckRequest;
import unnamed.LaunchTaskKt;

/**
 * The licence check asks the external key app (not installed here, so nothing answers) at most
 * once a minute, and premium stays off.
 */
@RunWith(AppTestRunner.class)
public class LicenseCheckTest {

    @Test
    public void asksKeyAppOncePerMinute_andPremiumStaysOff() throws Exception {
        try (ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup()) {
            Activity activity = controller.get();
            LicenseCheckRequest.setLastTimestamp(0L);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new LicenseCheckRequest(activity, null).invoke(scope, continuation));
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertNotNull(request);
            assertEquals("com.synodor.app.internetspeedmonitor.prokey", request.getComponent().getPackageName());
            assertEquals("com.synodor.app.internetspeedmonitor.prokey.LicenseCheckActivity", request.getComponent().getClassName());

            // Within the minute the key app is not asked again.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new LicenseCheckRequest(activity, null).invoke(scope, continuation));
            assertNull(shadowOf(activity).getNextStartedActivity());

            boolean premium = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LaunchTaskKt.isPremiumActive(activity, continuation));
            assertFalse(premium);
        }
    }
}
