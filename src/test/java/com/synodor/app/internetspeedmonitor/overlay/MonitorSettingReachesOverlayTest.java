package com.synodor.app.internetspeedmonitor.overlay;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MonitorSettingActivityCompose;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import unnamed.ColorTarget;
import unnamed.MonitorSettingViewModel;
import unnamed.MonitorSettings;

/** With the overlay running, a colour picked on the monitor appearance screen is what BaudRateView draws the upload bar in. */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class MonitorSettingReachesOverlayTest {
    private ServiceController<OverlayService> service;

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void uploadColourChangedOnTheScreenRedrawsTheOverlay() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(
                OverlayTestSupport.withMain(m, true, true, false, 5120L, false), false, false, Collections.emptyList()));
        OverlayTestSupport.updateMonitorSettings(context, ms -> new MonitorSettings(0, 0, 0, 0, 0, 0, 0, false,
                false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, 0));

        // The overlay, started the way the main screen starts it.
        service = OverlayTestSupport.startThroughProvider(context);
        OverlayService overlay = service.get();
        waitFor(() -> overlay.getOverlayView() != null && overlay.getOverlayView().overlayView != null);
        BaudRateView view = overlay.getOverlayView().overlayView.findViewById(R.id.baud_rate_view);
        assertEquals(0xFFFF0000, view.highPaint.getColor());
        // The background at the settings' transparency, 500 thousandths of opacity: alpha 127.
        assertEquals(127, view.backgroundPaint.getColor() >>> 24);

        try (ActivityController<MonitorSettingActivityCompose> screen = Robolectric.buildActivity(MonitorSettingActivityCompose.class).setup()) {
            MonitorSettingViewModel viewModel = new ViewModelProvider(screen.get()).get(MonitorSettingViewModel.class);
            waitFor(() -> viewModel.uiState.getValue() != null);
            viewModel.colorState.open(ColorTarget.UPLOAD, viewModel.uiState.getValue().uploadColor);
            viewModel.colorState.select(0xFF00C853);
            viewModel.applyColorEdit();

            waitFor(() -> view.highPaint.getColor() == 0xFF00C853);
        }
    }
}
