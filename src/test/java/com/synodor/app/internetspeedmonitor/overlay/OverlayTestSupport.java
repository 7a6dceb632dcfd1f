package com.synodor.app.internetspeedmonitor.overlay;

import android.content.Context;

import java.util.function.UnaryOperator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.DataStoreManager;
import unnamed.MainSettings;
import unnamed.MonitorSettings;

/** Writes the app's settings through its DataStoreManager, as the settings screens do. */
final class OverlayTestSupport {
    private OverlayTestSupport() {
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

    /** The monitor settings with the network state shown left of the speeds (state gravity 1). */
    static MonitorSettings withStateOnLeft(MonitorSettings s) {
        return MonitorSettings.copy$default(s, 0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0,
                0, 0, 0, false, 0, 1, 16777215);
    }
}
