package com.synodor.app.internetspeedmonitor.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.util.function.UnaryOperator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DataStoreManager;
import unnamed.MainSettings;
import unnamed.MonitorSettings;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** Writes the app's settings through its DataStoreManager, as the settings screens do. */
final class OverlayTestSupport {
    private OverlayTestSupport() {
    }

    /** Starts OverlayService the way the main screen does: register_start, then start_service_if_valid. */
    static ServiceController<OverlayService> startThroughProvider(Context context) {
        return createThroughProvider(context).startCommand(0, 1);
    }

    /** As startThroughProvider, but the started service is only created: its start command is not run yet. */
    static ServiceController<OverlayService> createThroughProvider(Context context) {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".overlay.service.OverlayServiceRequestOrderProvider");
        Bundle registered = context.getContentResolver().call(uri, "register_start", null, null);
        Bundle start = new Bundle();
        start.putLong("request_id", registered.getLong("request_id"));
        assertTrue(context.getContentResolver().call(uri, "start_service_if_valid", null, start).getBoolean("result"));
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(OverlayService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(OverlayService.class, started).create();
    }

    static void updateMonitorSettings(Context context, UnaryOperator<MonitorSettings> change) throws InterruptedException {
        DataStoreManager manager = DataStoreManager.getInstance(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.baudrateStore.updateData((old, c) -> change.apply(old), continuation));
    }

    static void updateMainSettings(Context context, UnaryOperator<MainSettings> change) throws InterruptedException {
        DataStoreManager manager = DataStoreManager.getInstance(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> manager.mainStore.updateData((old, c) -> change.apply(old), continuation));
    }

    static MainSettings mainSettings(Context context) throws InterruptedException {
        DataStoreManager manager = DataStoreManager.getInstance(context);
        return (MainSettings) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(manager.mainFlow, continuation));
    }

    /** The main settings with the fields the overlay tests change; everything else as it was. */
    static MainSettings withMain(MainSettings s, boolean monitorOn, boolean startOnBoot, boolean autoHideWhenLowSpeed,
            long thresholdBytesPerSec, boolean speedLogEnabled) {
        return new MainSettings(monitorOn, s.monitorVisible, startOnBoot, s.hideNotificationIcon, s.autoHideInFullScreen,
                s.autoHideInSelectedApps, s.autoHideSelectedAppPackageNames, s.detectTrafficApp, s.showWifiFrequency,
                s.darkMode, autoHideWhenLowSpeed, thresholdBytesPerSec, s.lastInterstitialShowTime,
                s.enableWeplanAnalytics, s.lastReviewRequestTime, s.reviewRequestCount, s.firstInstallTime,
                speedLogEnabled, s.lastSpeedLogDailyNotifiedDayStartMs, s.hasClickedPromo);
    }

    /** The main settings with the full-screen and selected-app auto-hide set; everything else as it was. */
    static MainSettings withAutoHide(MainSettings s, boolean inFullScreen, boolean inSelectedApps, java.util.List<String> apps) {
        return new MainSettings(s.monitorOn, s.monitorVisible, s.startOnBoot, s.hideNotificationIcon, inFullScreen,
                inSelectedApps, apps, s.detectTrafficApp, s.showWifiFrequency, s.darkMode, s.autoHideWhenLowSpeed,
                s.autoHideWhenLowSpeedThresholdBytesPerSec, s.lastInterstitialShowTime, s.enableWeplanAnalytics,
                s.lastReviewRequestTime, s.reviewRequestCount, s.firstInstallTime, s.speedLogEnabled,
                s.lastSpeedLogDailyNotifiedDayStartMs, s.hasClickedPromo);
    }

    /** The main settings with "Show Wi-Fi frequency" set; everything else as it was. */
    static MainSettings withWifiFrequency(MainSettings s, boolean showWifiFrequency) {
        return new MainSettings(s.monitorOn, s.monitorVisible, s.startOnBoot, s.hideNotificationIcon, s.autoHideInFullScreen,
                s.autoHideInSelectedApps, s.autoHideSelectedAppPackageNames, s.detectTrafficApp, showWifiFrequency,
                s.darkMode, s.autoHideWhenLowSpeed, s.autoHideWhenLowSpeedThresholdBytesPerSec, s.lastInterstitialShowTime,
                s.enableWeplanAnalytics, s.lastReviewRequestTime, s.reviewRequestCount, s.firstInstallTime,
                s.speedLogEnabled, s.lastSpeedLogDailyNotifiedDayStartMs, s.hasClickedPromo);
    }

    /** The monitor settings with the network state shown left of the speeds (state gravity 1). */
    static MonitorSettings withStateOnLeft(MonitorSettings s) {
        return MonitorSettings.copy$default(s, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
                0, 0, 0, false, 0, 1, 16777215);
    }
}
