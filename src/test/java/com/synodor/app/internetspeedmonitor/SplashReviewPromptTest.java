package com.synodor.app.internetspeedmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.DataStoreManager;
import unnamed.MainSettings;

/**
 * The splash's review rule: once the app is older than 3 days and the last request is more than a day
 * old, the splash asks for a review (Play's flow), records the request, and then opens the main screen
 * (here, with no Play Store, after Play's request has failed); within a day of a request, or within
 * 3 days of the install, it opens the main screen without asking.
 */
@RunWith(AppTestRunner.class)
public class SplashReviewPromptTest {

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Stores the last review request time and the install time; the other main settings as they are. */
    private static void storeReviewState(Application app, long lastReviewRequestTime, long firstInstallTime) throws Exception {
        DataStoreManager manager = DataStoreManager.getInstance(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
                manager.mainStore.updateData((MainSettings s, kotlin.coroutines.Continuation<? super MainSettings> c) ->
                        MainSettings.copy$default(s, false, false, false, false, null, false, false, false, false,
                                0L, 0L, false, lastReviewRequestTime, 0, firstInstallTime, false, 0L,
                                0xFFFFF & ~0x4000 & ~0x10000), cont));
    }

    /** Starts the splash and follows it until it opens the main screen. */
    private static void splashOpensTheMainScreen() throws Exception {
        try (ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup()) {
            Intent next = AppStartTest.followUntilStarted(splash.get());
            assertNotNull("the splash opened the next screen", next);
            assertEquals(AppStartTest.MAIN, next.getComponent().getClassName());
        }
    }

    @Test
    public void oldInstallAndOldRequest_asksForReviewThenOpensMain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        File mainJson = new File(app.getFilesDir(), "datastore/main.json");
        assertTrue(AppStartTest.waitForFirstOpenTime(mainJson) > 0L);

        long now = System.currentTimeMillis();
        long day = 86_400_000L;
        storeReviewState(app, now - 2 * day, now - 10 * day);
        ShadowLog.clear();

        splashOpensTheMainScreen();
        // Play's review flow was asked for; with no Play Store here it fails and the splash goes on.
        assertTrue("Play's review flow was asked for", ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview")));
        JSONObject saved = new JSONObject(AppStartTest.read(mainJson));
        assertEquals(1, saved.getInt("reviewRequestCount"));
        assertTrue("request time moved to now", saved.getLong("lastReviewRequestTime") >= now);

        // Started again within a day of that request: no review is asked, the main screen opens.
        ShadowLog.clear();
        splashOpensTheMainScreen();
        assertFalse("no review flow asked for", ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview")));
        assertEquals(1, new JSONObject(AppStartTest.read(mainJson)).getInt("reviewRequestCount"));

        // A request more than a day old, but an install within 3 days: no review is asked either.
        storeReviewState(app, now - 2 * day, now - 2 * day);
        ShadowLog.clear();
        splashOpensTheMainScreen();
        assertFalse("no review flow asked for a young install", ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview")));
        assertEquals(1, new JSONObject(AppStartTest.read(mainJson)).getInt("reviewRequestCount"));

        // No request time stored yet (an old install): no review is asked; 12 hours ago is stored as
        // the last request, so the first can come 12 hours later.
        storeReviewState(app, 0L, now - 10 * day);
        ShadowLog.clear();
        long before = System.currentTimeMillis();
        splashOpensTheMainScreen();
        assertFalse("no review flow asked for on the first check", ShadowLog.getLogsForTag("PlayCore").stream()
                .anyMatch(log -> log.msg.contains("requestInAppReview")));
        long stored = new JSONObject(AppStartTest.read(mainJson)).getLong("lastReviewRequestTime");
        assertTrue(stored >= before - day / 2 && stored <= System.currentTimeMillis() - day / 2);
    }
}
