package com.synodor.app.internetspeedmonitor.premium;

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

import unnamed.SplashStageAction;

/** The splash interstitial (SplashStageAction 3): the ads SDK fills none, so the splash goes on to the main screen. */
@RunWith(AppTestRunner.class)
public class SplashInterstitialTest {

    @After
    public void drainMainLooper() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void noFill_goesOnToMainScreen() {
        try (ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create()) {
            SplashActivity splash = controller.get();
            int before = FirebaseAnalytics.loggedEvents().size();
            new SplashStageAction(splash, 3).invoke();
            shadowOf(Looper.getMainLooper()).idle();

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull(next);
            assertEquals("com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose", next.getComponent().getClassName());
            String stages = "";
            for (FirebaseAnalytics.LoggedEvent event : FirebaseAnalytics.loggedEvents().subList(before, FirebaseAnalytics.loggedEvents().size())) {
                if (event.name.equals("ism_splash_interstitial")) {
                    stages += event.params.getString("stage") + " ";
                }
            }
            assertEquals("load_start dismissed ", stages);
        }
    }
}
