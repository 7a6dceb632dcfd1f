package com.synodor.app.internetspeedmonitor.overlay;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSettings;

import unnamed.OverlayState;

/** With the overlay running, the main screen's auto-hide rows reach it: the threshold picked and the selected-app switch. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp-xhdpi")
public class MainScreenOptionsReachOverlayTest {
    @Rule
    public final AndroidComposeTestRule<?, MainActivityCompose> rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivityCompose.class);

    private Context context;
    private ServiceController<OverlayService> controller;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(
                OverlayTestSupport.withMain(m, true, true, false, 5120L, false), false, false, Collections.singletonList("com.example.game")));
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            rule.waitForIdle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The overlay, started the way the main screen starts it, with its window up. */
    private OverlayService startOverlay() throws InterruptedException {
        controller = OverlayTestSupport.startThroughProvider(context);
        OverlayService service = controller.get();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        return service;
    }

    private SemanticsNodeInteraction node(String text, boolean described) {
        return described ? FindersKt.onNodeWithContentDescription(rule, text, false, false, false)
                : FindersKt.onNodeWithText(rule, text, false, false, false);
    }

    @Test
    public void thresholdPickedOnTheMainScreenReachesTheOverlay() throws Exception {
        OverlayService service = startOverlay();
        // The row opens the choice even while the low-speed switch is off.
        ActionsKt.performClick(ActionsKt.performScrollTo(node("Threshold", false)));
        rule.waitForIdle();
        ActionsKt.performClick(node("20 KB/s", false));
        waitFor(() -> ((OverlayState) service.getStateStore().state).getThresholdBytesPerSec() == 20L * 1024L);
        assertEquals(20L * 1024L, OverlayTestSupport.mainSettings(context).autoHideWhenLowSpeedThresholdBytesPerSec);
        // The overlay hears it from the store and from the low-speed broadcast.
        waitFor(() -> shadowOf((Application) context).getBroadcastIntents().stream().anyMatch(i ->
                "com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE".equals(i.getAction())
                        && i.getLongExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", 0L) == 20L * 1024L));
    }

    @Test
    public void selectedAppSwitchHidesTheOverlayWhileASelectedAppIsInFront() throws Exception {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        shadowOf(context.getSystemService(UsageStatsManager.class)).addEvent("com.example.game",
                System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        OverlayService service = startOverlay();
        View overlay = service.getOverlayView().overlayView;
        assertEquals(View.VISIBLE, overlay.getVisibility());

        ActionsKt.performClick(ActionsKt.performScrollTo(node("Hide in selected apps", true)));
        // CoroutineBranchLambda 0 -> setAutoHideSelectedApps -> SettingToggleCoroutine 1 stores it.
        waitFor(() -> overlay.getVisibility() == View.INVISIBLE);
        assertTrue(OverlayTestSupport.mainSettings(context).autoHideInSelectedApps);

        ActionsKt.performClick(node("Hide in selected apps", true));
        waitFor(() -> overlay.getVisibility() == View.VISIBLE);
        assertFalse(OverlayTestSupport.mainSettings(context).autoHideInSelectedApps);
    }
}
