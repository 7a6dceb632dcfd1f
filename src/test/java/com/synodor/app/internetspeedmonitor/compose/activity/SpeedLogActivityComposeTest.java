package com.synodor.app.internetspeedmonitor.compose.activity;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;

import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.synodor.app.internetspeedmonitor.room.AppDatabase;

@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SpeedLogActivityComposeTest {

    @After
    public void drainMainLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void showsTheChosenDaysSegmentsThenAnEmptyDayBefore() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -3);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long dayStart = day.getTimeInMillis();
        long hour = 3_600_000L;
        // Segments at 10:00 on the chosen day, and one two days earlier so the day before is an empty, reachable day.
        List<SpeedSegmentEntity> segments = Arrays.asList(
                new SpeedSegmentEntity(0, dayStart + 10 * hour, dayStart + 10 * hour + 300_000, "WIFI", "HomeNet", 20_000_000, 3_200_000, 40_000_000, 6_400_000, 60),
                new SpeedSegmentEntity(0, dayStart + 11 * hour, dayStart + 11 * hour + 300_000, "WIFI", "HomeNet", 500, 0, 999_999, 0, 60),
                new SpeedSegmentEntity(0, dayStart - 2 * 24 * hour + 8 * hour, dayStart - 2 * 24 * hour + 8 * hour + 300_000, "mobile", null, 8_000_000, 800_000, 16_000_000, 1_600_000, 6));
        Thread writer = new Thread(() -> AppDatabase.getInstance(context).getSpeedSegmentDao().insertAll(segments));
        writer.start();
        writer.join();

        Intent intent = unnamed.SpeedLogIntents.create(context, dayStart, false);
        try (ActivityController<SpeedLogActivityCompose> controller =
                     Robolectric.buildActivity(SpeedLogActivityCompose.class, intent).setup()) {
            SpeedLogActivityCompose activity = controller.get();
            waitFor(activity, "HomeNet");
            // Segments hold bits per second, as the first commit's writer stores them (bytes/s * 8), shown as its
            // speed history labels them (CommonUtils.renderBandwidthLabel): Mbps with two decimals from 1000000,
            // below that kbps with one, "-" for none.
            String texts = ScreenTestSupport.texts(activity).toString();
            assertTrue(texts, texts.contains("\u2193 20.00 Mbps (max 40.00 Mbps)"));
            assertTrue(texts, texts.contains("\u2193 0.5 kbps (max 1000.0 kbps)  \u2191 - (max -)"));
            ScreenTestSupport.save(activity, "speed-log-day");

            ScreenTestSupport.tapText(activity, "<", 0);
            waitFor(activity, "No data for this day");
            assertFalse(ScreenTestSupport.texts(activity).toString().contains("HomeNet"));
            ScreenTestSupport.save(activity, "speed-log-empty-day");
        }
    }

    @Test
    public void backFromTheNotificationAsTaskRootReturnsToTheMainScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = unnamed.SpeedLogIntents.create(context, null, true);
        try (ActivityController<SpeedLogActivityCompose> controller =
                     Robolectric.buildActivity(SpeedLogActivityCompose.class, intent).setup()) {
            SpeedLogActivityCompose activity = controller.get();
            waitFor(activity, "Speed log");
            // The ads stand-in fills no interstitial, so back goes straight to the main screen.
            activity.getOnBackPressedDispatcher().onBackPressed();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertTrue(String.valueOf(next), next != null && next.getComponent().getClassName().endsWith(".MainActivityCompose"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void statusBarTakesTheTopBarsColourAndBackClearsASelectedHourBeforeLeaving() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = unnamed.SpeedLogIntents.create(context, null, false);
        try (ActivityController<SpeedLogActivityCompose> controller =
                     Robolectric.buildActivity(SpeedLogActivityCompose.class, intent).setup()) {
            SpeedLogActivityCompose activity = controller.get();
            waitFor(activity, "Speed log");
            // The light top bar's colour, with dark icons (the first commit's LazyMessage 4).
            android.view.Window window = activity.getWindow();
            int color = window.getStatusBarColor();
            assertTrue(Integer.toHexString(color), color >>> 24 == 0xFF && androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5);
            assertTrue(new androidx.core.view.WindowInsetsControllerCompat(window, window.getDecorView()).isAppearanceLightStatusBars());
            activity.viewModel.selectionState.selectedHour.setValue(10);
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertNull(activity.viewModel.selectionState.selectedHour.getValue());
            assertFalse(activity.isFinishing());
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
        }
    }

    /** The loader reads Room on the IO dispatcher: settle the looper until the text shows. */
    private static void waitFor(SpeedLogActivityCompose activity, String text) throws Exception {
        ScreenTestSupport.waitUntil(() -> ScreenTestSupport.texts(activity).toString().contains(text));
        assertTrue(text + " not in " + ScreenTestSupport.texts(activity), ScreenTestSupport.texts(activity).toString().contains(text));
    }
}
