package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppStartTest;
import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.synodor.app.internetspeedmonitor.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The splash interstitial, requested from the splash's start (SplashLoadAction 2, SplashStageAction 3):
 * the ads SDK fills none, no ad outcome runs, and the splash goes on to the main screen by its own check.
 */
@RunWith(AppTestRunner.class)
public class SplashInterstitialTest {
    @After
    public void drainMainLooper() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void splashStart_requestsInterstitial_noFill_goesOnToMainScreen() throws Exception {
        int before = FirebaseAnalytics.loggedEvents().size();
        try (ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup()) {
            SplashActivity splash = controller.get();
            Intent next = AppStartTest.followUntilStarted(splash);
            assertNotNull("the splash started the next screen", next);
            assertEquals(AppStartTest.MAIN, next.getComponent().getClassName());

            // The request runs on the main thread beside the splash's check: wait for it, then
            // let the no-fill answer arrive.
            long deadline = System.currentTimeMillis() + 60_000;
            while (!stages(before).contains("load_start") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("load_start ", stages(before));
        }
    }

    /** The stages of the ism_splash_interstitial events logged since the given index. */
    private static String stages(int from) {
        String stages = "";
        for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents().subList(from, FirebaseAnalytics.loggedEvents().size())) {
            if (event.name.equals("ism_splash_interstitial")) {
                stages += event.params.getString("stage") + " ";
            }
        }
        return stages;
    }
}
