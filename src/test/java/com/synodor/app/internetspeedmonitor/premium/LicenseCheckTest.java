package com.synodor.app.internetspeedmonitor.premium;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.PremiumStatusActivityCompose;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.DataStoreManager;
import unnamed.AppStartupCoroutine;
import unnamed.PremiumSettings;
import unnamed.SharedHelpers2;

/**
 * The premium screen's premium check runs the licence check: a user who is not pro has the external
 * key app (not installed here, so nothing answers) asked at most once a minute, and stays not pro; a
 * pro user is not checked.
 */
@RunWith(AppTestRunner.class)
public class LicenseCheckTest {

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static PremiumSettings premium(Context context) throws Exception {
        return (PremiumSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.first(DataStoreManager.getInstance(context).premiumFlow, cont));
    }

    private static ActivityController<PremiumStatusActivityCompose> openFromMenu(Context context) {
        Intent intent = new Intent(context, PremiumStatusActivityCompose.class).putExtra("extra_entry", "menu");
        ActivityController<PremiumStatusActivityCompose> controller = Robolectric.buildActivity(PremiumStatusActivityCompose.class, intent).setup();
        ComposeScreens.settle();
        return controller;
    }

    @Test
    public void notPro_premiumScreenAsksKeyAppOncePerMinute_andStaysNotPro() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SharedHelpers2.lastTimestamp = 0L;
        long before = System.currentTimeMillis();
        try (ActivityController<PremiumStatusActivityCompose> controller = openFromMenu(context)) {
            PremiumStatusActivityCompose activity = controller.get();
            // The check runs on the IO dispatcher and asks the key app on the main thread.
            for (int i = 0; i < 1200 && premium(context).getLicenseCheckTime() < before; i++) {
                ComposeScreens.settle();
                Thread.sleep(50);
            }
            assertTrue(premium(context).getLicenseCheckTime() >= before);
            assertFalse(premium(context).isPro());
            Intent request = shadowOf(activity).getNextStartedActivity();
            assertNotNull(request);
            assertEquals("com.synodor.app.internetspeedmonitor.prokey", request.getComponent().getPackageName());
            assertEquals("com.synodor.app.internetspeedmonitor.prokey.LicenseCheckActivity", request.getComponent().getClassName());

            // Within the minute the key app is not asked again.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> new AppStartupCoroutine(activity, null, 10).invoke(scope, cont));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void pro_premiumScreenAsksNothing() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SharedHelpers2.lastTimestamp = 0L;
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                DataStoreManager.getInstance(context).premiumStore.updateData((PremiumSettings s, kotlin.coroutines.Continuation<? super PremiumSettings> c) ->
                        new PremiumSettings(true, s.getStartTime(), s.getEndTime(), s.getLicenseCheckTime()), cont));
        try (ActivityController<PremiumStatusActivityCompose> controller = openFromMenu(context)) {
            View decor = controller.get().getWindow().getDecorView();
            String loading = context.getString(R.string.premium_status_button_movie_reward_loading);
            String empty = context.getString(R.string.premium_status_button_movie_reward_empty);
            // The check answers "pro", so the reward card goes away.
            List<String> texts = ComposeScreens.texts(decor);
            for (int i = 0; i < 1200 && (texts.contains(loading) || texts.contains(empty)); i++) {
                ComposeScreens.settle();
                Thread.sleep(50);
                texts = ComposeScreens.texts(decor);
            }
            assertFalse(texts.toString(), texts.contains(loading) || texts.contains(empty));
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
            assertEquals(-1L, premium(context).getLicenseCheckTime());
        }
    }
}
