package com.synodor.app.internetspeedmonitor.premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;
import com.synodor.app.internetspeedmonitor.LicenseResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.PremiumSettings;

/**
 * The key app's answer comes in through LicenseResultActivity. Started as the key app starts it,
 * it stamps the check time and closes, granting nothing.
 */
@RunWith(AppTestRunner.class)
public class LicenseResultDeclarationTest {

    @Test
    public void keyAppAnswer_stampsTheCheckTime_closes_andGrantsNothing() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        long before = System.currentTimeMillis();
        try (ActivityController<LicenseResultActivity> controller = Robolectric.buildActivity(LicenseResultActivity.class).setup()) {
            // The stamps run on the IO dispatcher, the close on the main thread.
            for (int i = 0; i < 1200 && !controller.get().isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertTrue(controller.get().isFinishing());
            PremiumSettings premium = LicenseCheckTest.premium(context);
            assertTrue(premium.getLicenseCheckTime() >= before);
            assertFalse(premium.isPro());
            assertFalse(premium.getStartTime() <= System.currentTimeMillis() && System.currentTimeMillis() < premium.getEndTime());
        }
    }
}
