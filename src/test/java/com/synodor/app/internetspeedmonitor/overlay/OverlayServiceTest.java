package com.synodor.app.internetspeedmonitor.overlay;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Process;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.view.WindowManager;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.R;
import com.synodor.app.internetspeedmonitor.compose.activity.MainActivityCompose;
import com.synodor.app.internetspeedmonitor.room.AppDatabase;
import com.synodor.app.internetspeedmonitor.room.SpeedSegmentEntity;
import com.synodor.app.internetspeedmonitor.overlay.service.OverlayService;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import unnamed.LifecycleUtils;
import unnamed.ComponentRequest;
import unnamed.DataStoreManager;
import unnamed.PremiumSettings;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.ActiveServiceRegistry;
import unnamed.Measured;
import unnamed.MonitorSettings;
import unnamed.OverlayFrame;
import unnamed.TrafficSample;
import unnamed.NetworkInfoUtils;
import unnamed.NetworkTypeResolver;
import unnamed.SpeedSegmentDao;
import unnamed.SpeedFormat;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowTrafficStats;

@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class OverlayServiceTest {
    private Context context;
    private ServiceController<OverlayService> controller;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(0);
        // The settings store lives as long as the process: each test starts from the same settings.
        try {
            OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(
                    OverlayTestSupport.withMain(m, true, true, false, 5120L, true), false, false, Collections.emptyList()));
            OverlayTestSupport.updateMonitorSettings(context, ms -> new MonitorSettings(0, 0, 0, 0, 0, 0, 0, false,
                    false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, 0));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.destroy();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Starts OverlayService the way the main screen does: register_start, then start_service_if_valid. */
    private OverlayService startThroughProvider() {
        controller = OverlayTestSupport.startThroughProvider(context);
        return controller.get();
    }

    /** The PendingIntent of a notification button, as the notification holds it. */
    private PendingIntent button(int requestCode, String action) {
        PendingIntent intent = PendingIntent.getBroadcast(context, requestCode,
                new Intent(action).setPackage(context.getPackageName()), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE);
        assertNotNull(intent);
        return intent;
    }

    /** The show and hide labels of the overlay's posted notification. */
    private String notificationActionLabels() {
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(288576887);
        View view = notification.contentView.apply(context, new android.widget.FrameLayout(context));
        return ((TextView) view.findViewById(R.id.visible_action_text)).getText() + " "
                + ((TextView) view.findViewById(R.id.invisible_action_text)).getText();
    }

    /** The sampling loop has read the counters once, so later counter changes count as traffic. */
    /** One second of traffic (rx bytes in, tx out), then the speed view once it shows it. */
    private static BaudRateView viewAfterOneSecondOfTraffic(OverlayService service, int rx, int tx)
            throws InterruptedException {
        ShadowTrafficStats.setTotalRxBytes(rx);
        ShadowTrafficStats.setTotalTxBytes(tx);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null
                && ((BaudRateView) service.getOverlayView().overlayView.findViewById(R.id.baud_rate_view)).downloadBaudRate > 0);
        return service.getOverlayView().overlayView.findViewById(R.id.baud_rate_view);
    }

    private static void awaitFirstSample() throws InterruptedException {
        waitFor(() -> ActiveServiceRegistry.instance.samples.getValue() != null);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void startedFromProvider_runsInForegroundAndShowsSpeedsFromTrafficCounters() throws Exception {
        // Decimal places "None" (decimal_display_entries 1).
        OverlayTestSupport.updateMonitorSettings(context, s -> MonitorSettings.copy$default(OverlayTestSupport.withStateOnLeft(s),
                0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 1, 0, 0, 0, false, 0, 0, 33554431 & ~262144));
        OverlayService service = startThroughProvider();
        awaitFirstSample();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals("overlay_channel_v2", notification.getChannelId());
        assertNotNull(context.getSystemService(NotificationManager.class).getNotificationChannel("overlay_channel_v2"));

        BaudRateView view = viewAfterOneSecondOfTraffic(service, 1_000_000, 200_000);
        // About one second passed on the clock between the two counter readings.
        assertTrue(view.downloadBaudRate > 900_000L && view.downloadBaudRate <= 1_000_000L);
        assertEquals(view.downloadBaudRate / 5, view.uploadBaudRate, 1);
        SpeedFormat format = new SpeedFormat(0, 1, false);
        assertEquals(LifecycleUtils.formatSpeed(view.downloadBaudRate, format), view.downloadLabel);
        assertEquals(LifecycleUtils.formatSpeed(view.uploadBaudRate, format), view.uploadLabel);
        assertTrue(view.downloadLabel.endsWith("KB/s") && !view.downloadLabel.contains("."));
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        assertEquals(NetworkInfoUtils.getNetworkType(context), state.networkType);
        assertEquals(state.networkName, state.displayText);
        assertTrue(state.iconAreaWidth > 0 && state.wifiBitmap != null && state.mobileBitmap != null);
    }

    @Test
    public void bitsUnit_countsInThousandsAsTheSpeedLogDoes() throws Exception {
        // Unit "Bits per second" (unit_entries 1), decimal places "One place" (decimal_display_entries 2).
        OverlayTestSupport.updateMonitorSettings(context, s -> MonitorSettings.copy$default(s,
                0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 1, 2, 0, 0, 0, false, 0, 0,
                33554431 & ~131072 & ~262144));
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        BaudRateView view = viewAfterOneSecondOfTraffic(service, 1_000_000, 200_000);
        // About 8,000,000 bits per second: 1 Mbps is 1,000,000 bits, as on the speed history screen.
        assertEquals(String.format(java.util.Locale.US, "%.1fMbps", view.downloadBaudRate * 8 / 1e6), view.downloadLabel);
    }

    @Test
    public void singleLabelFormat_showsBothDirectionsTogether() throws Exception {
        // Display format 0: one label, the total of download and upload.
        OverlayTestSupport.updateMonitorSettings(context, s -> MonitorSettings.copy$default(s,
                0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                33554431 & ~1048576));
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        BaudRateView view = viewAfterOneSecondOfTraffic(service, 1_000_000, 200_000);
        assertEquals(0, view.mode);
        assertEquals(LifecycleUtils.formatSpeed(view.downloadBaudRate + view.uploadBaudRate, new SpeedFormat(0, 0, false)),
                view.centerLabel);
    }

    /** Below 1024 bytes a second the label stays in bytes; with no decimals it never reads 0 KB/s. */
    @Test
    public void justUnderOneKilobyte_isShownInBytes() {
        assertEquals("1010B/s", LifecycleUtils.formatSpeed(1010, new SpeedFormat(0, 1, false)));
    }

    /** Decimal places "Auto" (decimal_display_entries 0): one place below 10, none from 10; the short label. */
    @Test
    public void autoDecimals_oneBelowTenNoneFromTen_shortLabel() throws Exception {
        OverlayTestSupport.updateMonitorSettings(context, s -> MonitorSettings.copy$default(s,
                0, 0, 0, 0, 0, 0, false, false, 0, 0, 0, 0, 0, false, true, 0, 0, 0, 0, 0, 0, 0, false, 0, 0,
                33554431 & ~16384));
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        // About 5.5 KB/s down and 28 KB/s up.
        BaudRateView view = viewAfterOneSecondOfTraffic(service, 6_000, 30_000);
        assertTrue(view.downloadLabel, view.downloadLabel.matches("5\\.\\dK"));
        assertTrue(view.uploadLabel, view.uploadLabel.matches("2\\dK"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void splitDisplay_drawsEachBarBesideItsOwnLabelAndIcon() throws Exception {
        // Default display format 1: two halves side by side, the first one with the download icon and label.
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        BaudRateView view = viewAfterOneSecondOfTraffic(service, 1_000_000, 0);
        assertTrue(view.isSwapped() && view.direction == 0);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(view.viewWidth, view.viewHeight,
                android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(drawn));
        // Download only: its bar (opaque download blue; the label's shadow may tint it) grows from the
        // middle into the first half; the upload half stays background (half transparent).
        int firstHalf = drawn.getPixel(view.viewWidth / 2 - 2, 1);
        assertTrue(Integer.toHexString(firstHalf), firstHalf >>> 24 == 0xFF && (firstHalf & 0xFF) > 0xF0);
        assertEquals(view.backgroundPaint.getColor(), drawn.getPixel(view.viewWidth * 3 / 4, 1));
    }

    @Test
    public void wifiWithUnknownSsid_isLabelledWiFi() throws Exception {
        // On Wi-Fi whose SSID the app may not read (no location permission), as the first commit labels it.
        OverlayService service = startOnWifi(null);
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        assertEquals("WIFI", state.networkType);
        assertTrue(state.networkName, state.networkName.endsWith("Wi-Fi"));
    }

    /** With no network the state reads "No network", and "Airplane mode" once airplane mode's broadcast comes. */
    @Test
    public void noNetwork_isLabelledNoNetworkOrAirplaneMode() throws Exception {
        shadowOf(context.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        OverlayTestSupport.updateMonitorSettings(context, OverlayTestSupport::withStateOnLeft);
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        assertEquals("none", state.networkType);
        assertEquals(context.getString(R.string.label_no_network), state.networkName);

        android.provider.Settings.Global.putInt(context.getContentResolver(), android.provider.Settings.Global.AIRPLANE_MODE_ON, 1);
        context.sendBroadcast(new Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED));
        waitFor(() -> context.getString(R.string.label_airplane_mode).equals(state.networkName));
    }

    @Test
    public void belowApi29_networkTypeIsTheLegacyActiveNetworkInfosName() throws Exception {
        // Below API 29 the first commit (AppHelpers.getNetworkTypeName) names the legacy active network info's type.
        OverlayService service = startOnWifi(null);
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        android.net.NetworkInfo mobile = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED);
        org.robolectric.util.ReflectionHelpers.setField(mobile, "mTypeName", "MOBILE");
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(mobile);
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 28);
        try {
            context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            waitFor(() -> "MOBILE".equals(state.networkType));
        } finally {
            org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /** Connects the overlay's Wi-Fi: Wi-Fi transport and the given connection info (if any), as WifiManager reports it. */
    private OverlayService startOnWifi(android.net.wifi.WifiInfo info) throws InterruptedException {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        if (info != null) {
            shadowOf(context.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(info);
        }
        OverlayTestSupport.updateMonitorSettings(context, OverlayTestSupport::withStateOnLeft);
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null
                && service.getOverlayView().overlayView.findViewById(R.id.network_state_view) != null);
        return service;
    }

    /** As a device: the platform's RSSI-to-level rule (Robolectric's shadow ignores the RSSI). */
    @Implements(android.net.wifi.WifiManager.class)
    public static class DeviceSignalLevelWifiManager extends ShadowWifiManager {
        @Implementation
        protected static int calculateSignalLevel(int rssi, int numLevels) {
            return Shadow.directlyOn(android.net.wifi.WifiManager.class, "calculateSignalLevel",
                    ClassParameter.from(int.class, rssi), ClassParameter.from(int.class, numLevels));
        }
    }

    @Test
    @Config(shadows = DeviceSignalLevelWifiManager.class)
    public void wifiBars_asTheFirstCommitReadsThem() throws Exception {
        // Without location permission the platform hides the network id (-1); the first commit's
        // SignalStrengthMonitor.updateWifiSignal still reads bars from the RSSI of a completed connection
        // (-100 or less 0, -55 or more 4, else (rssi + 100) * 4 / 45).
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(-1);
        shadowOf(info).setRssi(-60);
        shadowOf(info).setSupplicantState(android.net.wifi.SupplicantState.COMPLETED);
        OverlayService service = startOnWifi(info);
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        int[][] rssiAndBars = {{-60, 3}, {-50, 4}, {-80, 1}};
        for (int[] rssiAndBar : rssiAndBars) {
            shadowOf(info).setRssi(rssiAndBar[0]);
            context.sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Integer.valueOf(rssiAndBar[1]), state.wifiLevel);
        }
        // A connection not completed shows no bars.
        shadowOf(info).setSupplicantState(android.net.wifi.SupplicantState.ASSOCIATING);
        context.sendBroadcast(new Intent("android.net.wifi.RSSI_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(state.wifiLevel);
    }

    @Test
    public void notificationButtons_hideBeforeTheOverlayExistsLeavesItShown_thenHideShowAndStop() throws Exception {
        // As the first commit's handler (MultiHolder.handleOverlayEvent): without an overlay view the
        // show/hide state stays; only the notification is posted again.
        controller = OverlayTestSupport.createThroughProvider(context);
        OverlayService service = controller.get();
        context.sendBroadcast(new Intent("com.synodor.app.internetspeedmonitoraction.BAUD_RATE_INVISIBLE")
                .setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        controller.startCommand(0, 1);
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.getOverlayView().overlayView.getVisibility());

        // The notification's tap opens the main screen; its buttons are these broadcasts.
        assertNotNull(PendingIntent.getActivity(context, 0, new Intent(context, MainActivityCompose.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_NO_CREATE));
        button(2000, "com.synodor.app.internetspeedmonitoraction.BAUD_RATE_INVISIBLE").send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, service.getOverlayView().overlayView.getVisibility());
        // The notification is posted again with the stored state marked (MultiHolder.handleOverlayEvent).
        assertEquals("Show [Hide]", notificationActionLabels());

        button(1000, "com.synodor.app.internetspeedmonitoraction.BAUD_RATE_VISIBLE").send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, service.getOverlayView().overlayView.getVisibility());
        assertEquals("[Show] Hide", notificationActionLabels());

        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, m.startOnBoot,
                m.autoHideWhenLowSpeed, m.autoHideWhenLowSpeedThresholdBytesPerSec, m.speedLogEnabled));
        button(3000, "com.synodor.app.internetspeedmonitoraction.BAUD_RATE_STOP").send();
        // The stop turns the monitor setting off and asks the provider to stop the service.
        waitFor(() -> shadowOf((Application) context).peekNextStartedService() != null);
        Intent stop = shadowOf((Application) context).getNextStartedService();
        assertEquals("com.synodor.app.internetspeedmonitor.action.STOP_OVERLAY_AFTER_FOREGROUND", stop.getAction());
        controller.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(OverlayTestSupport.mainSettings(context).monitorOn);
    }

    @Test
    public void afterStop_speedSegmentsHoldTheRecordedSpeeds() throws Exception {
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, m.startOnBoot,
                false, m.autoHideWhenLowSpeedThresholdBytesPerSec, true));
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        ShadowTrafficStats.setTotalRxBytes(500_000);
        ShadowTrafficStats.setTotalTxBytes(100_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null
                && ((BaudRateView) service.getOverlayView().overlayView.findViewById(R.id.baud_rate_view)).downloadBaudRate > 0);

        controller.destroy();
        controller = null;
        List<SpeedSegmentEntity> rows = awaitSpeedSegments();
        SpeedSegmentEntity row = rows.get(rows.size() - 1);
        // Download into the download column: five times the upload.
        assertTrue(row.maxDownBps > 400_000L && row.maxUpBps < row.maxDownBps && row.count >= 1);
        assertEquals(NetworkTypeResolver.currentNetworkName(context), row.networkType);
    }

    /** The speed log's rows, once there are any (Room is read off the main thread). */
    private List<SpeedSegmentEntity> awaitSpeedSegments() throws Exception {
        SpeedSegmentDao dao = AppDatabase.getInstance(context).getSpeedSegmentDao();
        ExecutorService io = Executors.newSingleThreadExecutor();
        List<SpeedSegmentEntity> rows = null;
        for (int i = 0; i < 1200 && (rows == null || rows.isEmpty()); i++) {
            Thread.sleep(50);
            rows = io.submit(() -> dao.getSegmentsBetween(0L, Long.MAX_VALUE)).get();
        }
        io.shutdown();
        assertFalse(rows.isEmpty());
        return rows;
    }

    /** Switching the speed log off writes the open segment at once, the overlay still running. */
    @Test
    public void speedLogSwitchedOff_writesTheOpenSegment() throws Exception {
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        viewAfterOneSecondOfTraffic(service, 500_000, 100_000);
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, m.startOnBoot,
                m.autoHideWhenLowSpeed, m.autoHideWhenLowSpeedThresholdBytesPerSec, false));
        List<SpeedSegmentEntity> rows = awaitSpeedSegments();
        assertTrue(rows.get(rows.size() - 1).maxDownBps > 400_000L);
    }

    /**
     * As the first commit's ThroughputSampler: a reading where a counter went down, or one more than the
     * interval and a second after the last, gives no traffic either way.
     */
    @Test
    public void trafficCounters_aCounterGoingDownOrALateReadingGivesNoTraffic() throws Exception {
        OverlayService service = startThroughProvider();
        awaitFirstSample();
        viewAfterOneSecondOfTraffic(service, 500_000, 100_000);
        TrafficSample before = ActiveServiceRegistry.instance.samples.getValue();
        ShadowTrafficStats.setTotalRxBytes(0);
        ShadowTrafficStats.setTotalTxBytes(200_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> ActiveServiceRegistry.instance.samples.getValue() != before);
        assertEquals(0L, ActiveServiceRegistry.instance.samples.getValue().txSpeed);

        TrafficSample wentDown = ActiveServiceRegistry.instance.samples.getValue();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        ShadowTrafficStats.setTotalTxBytes(300_000);
        waitFor(() -> ActiveServiceRegistry.instance.samples.getValue() != wentDown);
        assertEquals(0L, ActiveServiceRegistry.instance.samples.getValue().txSpeed);
    }

    @Test
    public void bootCompleted_withStartOnBoot_startsTheService() throws Exception {
        // With start on boot off the boot starts nothing.
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, false,
                m.autoHideWhenLowSpeed, m.autoHideWhenLowSpeedThresholdBytesPerSec, m.speedLogEnabled));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertNull(shadowOf((Application) context).peekNextStartedService());

        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, true,
                m.autoHideWhenLowSpeed, m.autoHideWhenLowSpeedThresholdBytesPerSec, m.speedLogEnabled));
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        waitFor(() -> shadowOf((Application) context).peekNextStartedService() != null);
        assertEquals(OverlayService.class.getName(),
                shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
    }

    /**
     * After an app update the overlay starts again when the monitor is on, start on boot or not (with the monitor
     * off the start request itself refuses: MONITOR_DISABLED).
     */
    @Test
    public void packageReplaced_withTheMonitorOn_startsTheService() throws Exception {
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, false,
                m.autoHideWhenLowSpeed, m.autoHideWhenLowSpeedThresholdBytesPerSec, m.speedLogEnabled));
        context.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        waitFor(() -> shadowOf((Application) context).peekNextStartedService() != null);
        assertEquals(OverlayService.class.getName(),
                shadowOf((Application) context).getNextStartedService().getComponent().getClassName());
    }

    /**
     * The first commit's WifiNetworkMonitor.describeWifi names 5180 MHz (channel 36) "5G"; a Wi-Fi band outside
     * the three ranges is empty: no prefix.
     */
    @Test
    public void wifiFrequencyOutsideTheBands_dropsTheEarlierBand() throws Exception {
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(info).setFrequency(5180);
        shadowOf(info).setSupplicantState(android.net.wifi.SupplicantState.COMPLETED);
        OverlayService service = startOnWifi(info);
        NetworkStateView state = service.getOverlayView().overlayView.findViewById(R.id.network_state_view);
        try {
            OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withWifiFrequency(m, true));
            waitFor(() -> "5G:Home".equals(state.networkName));
            shadowOf(info).setFrequency(60480);
            shadowOf(context.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(info);
            context.sendBroadcast(new Intent("android.net.wifi.STATE_CHANGE"));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Home", state.networkName);
        } finally {
            OverlayService.slotCount = "";
            OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withWifiFrequency(m, false));
        }
    }

    @Test
    public void lowSpeedAutoHide_fadesOutBelowThresholdAndBackAbove() throws Exception {
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        // A threshold other than the default (5 KB/s): 3 KB/s.
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withMain(m, true, m.startOnBoot,
                true, 3072L, m.speedLogEnabled));
        context.sendBroadcast(new Intent("com.synodor.app.internetspeedmonitoraction.AUTO_HIDE_WHEN_LOW_SPEED_UPDATE")
                .setPackage(context.getPackageName())
                .putExtra("extra_auto_hide_when_low_speed_enabled", true)
                .putExtra("extra_auto_hide_when_low_speed_threshold_bytes_per_sec", 3072L));
        // No traffic: the next sample is below 3 KB/s and the overlay fades out.
        waitFor(() -> service.getOverlayView().dimmed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View overlay = service.getOverlayView().overlayView;
        assertEquals(0f, ((WindowManager.LayoutParams) overlay.getLayoutParams()).alpha, 0.001f);

        // A reading after the fade, so the traffic below is read within the interval and a second
        // (a later reading gives no traffic, as the first commit's ThroughputSampler).
        TrafficSample faded = ActiveServiceRegistry.instance.samples.getValue();
        waitFor(() -> ActiveServiceRegistry.instance.samples.getValue() != faded);
        // About 4.5 KB/s: above the chosen threshold, below the default.
        ShadowTrafficStats.setTotalRxBytes(4_500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> !service.getOverlayView().dimmed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0.8f, ((WindowManager.LayoutParams) overlay.getLayoutParams()).alpha, 0.001f);
    }

    @Test
    public void selectedAppInFront_hidesOverlayUntilAnotherAppComesUp() throws Exception {
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        UsageStatsManager usage = context.getSystemService(UsageStatsManager.class);
        shadowOf(usage).addEvent("com.example.game", System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED);
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(m, false, true,
                Collections.singletonList("com.example.game")));
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null
                && service.getOverlayView().overlayView.getVisibility() == View.INVISIBLE);

        shadowOf(usage).addEvent("com.example.launcher", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        waitFor(() -> service.getOverlayView().overlayView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void fullScreenAutoHide_hidesOverlayWhileAnAppIsFullScreen() throws Exception {
        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(m, false, false,
                Collections.emptyList()));
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null
                && service.getOverlayAttachment() != null);
        // Here no status bar is shown, so the detector window starts at the top: full screen.
        assertTrue(service.getOverlayView().keyguardShown);
        assertEquals(View.VISIBLE, service.getOverlayView().overlayView.getVisibility());

        OverlayTestSupport.updateMainSettings(context, m -> OverlayTestSupport.withAutoHide(m, true, false,
                Collections.emptyList()));
        waitFor(() -> service.getOverlayView().overlayView.getVisibility() == View.INVISIBLE);
    }

    /**
     * The totals are sorted largest first (SortComparator2 3), also when they are more than 2 GiB
     * apart, where the first commit's int of the difference wrapped.
     */
    @Test
    public void connectingAppsFrame_listsAppsByTraffic() throws Exception {
        shadowOf(context.getPackageManager()).setPackagesForUid(10_050, "com.example.video");
        shadowOf(context.getPackageManager()).setPackagesForUid(10_060, "com.example.chat");
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        TrafficSample sample = new TrafficSample(System.currentTimeMillis(), 5000L, 1000L, 5000L, 1000L);
        List<Pair<Integer, Long>> apps = Arrays.asList(Pair.create(10_060, 2_048L), Pair.create(10_050, 3_000_000_000L));
        service.renderFrame(new OverlayFrame(sample, null, new Measured(apps), sample.timestamp));
        waitFor(() -> service.getConnectingAppOverlay() != null && service.getConnectingAppOverlay().added);

        ViewGroup rows = service.getConnectingAppOverlay().root.findViewById(R.id.app_container);
        assertEquals(2, rows.getChildCount());
        assertEquals("2.79GB", ((TextView) rows.getChildAt(0).findViewById(R.id.app_bytes)).getText().toString());
        assertEquals("2.00KB", ((TextView) rows.getChildAt(1).findViewById(R.id.app_bytes)).getText().toString());
    }

    /**
     * The connecting apps are a premium feature: with "Show apps using the network" on, a sample with traffic
     * builds their view only with the key app's licence or a running premium period (premium.json).
     */
    @Test
    public void connectingApps_drawnOnlyWithPremium() throws Exception {
        DataStoreManager manager = DataStoreManager.getInstance(context);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.mainStore.updateData(new ComponentRequest(true, null, 13), c));
        try {
            OverlayService service = startThroughProvider();
            awaitFirstSample();
            viewAfterOneSecondOfTraffic(service, 500_000, 100_000);
            assertNull(service.getConnectingAppOverlay());
            controller.destroy();

            long now = System.currentTimeMillis();
            setPremiumPeriod(manager, now - 60_000L, now + 86_400_000L);
            OverlayService premium = startThroughProvider();
            awaitFirstSample();
            viewAfterOneSecondOfTraffic(premium, 1_000_000, 200_000);
            assertNotNull(premium.getConnectingAppOverlay());
        } finally {
            setPremiumPeriod(manager, Long.MAX_VALUE, Long.MIN_VALUE);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.mainStore.updateData(new ComponentRequest(false, null, 13), c));
        }
    }

    private static void setPremiumPeriod(DataStoreManager manager, long start, long end) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.premiumStore.updateData(
                (PremiumSettings s, kotlin.coroutines.Continuation<? super PremiumSettings> k) ->
                        new PremiumSettings(false, start, end, s.getLicenseCheckTime()), c));
    }

    @Test
    public void connectingAppPreviewBroadcast_showsDemoAppsUntilThePreviewEnds() throws Exception {
        OverlayService service = startThroughProvider();
        waitFor(() -> service.getOverlayView() != null && service.getOverlayView().overlayView != null);
        Intent preview = new Intent("com.synodor.app.internetspeedmonitoraction.CONNECTING_APP_VIEW_UPDATE")
                .setPackage(context.getPackageName());
        context.sendBroadcast(preview.putExtra("extra_connecting_app_view_preview", true));
        // The next sample draws the three demo apps.
        waitFor(() -> service.getConnectingAppOverlay() != null && service.getConnectingAppOverlay().added
                && service.getConnectingAppOverlay().container.getChildCount() == 3);
        View view = service.getConnectingAppOverlay().root;
        assertEquals(1f, view.getAlpha(), 0.001f);

        context.sendBroadcast(preview.putExtra("extra_connecting_app_view_preview", false));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return view.getAlpha() == 0f;
        });
    }

    @Test
    public void provider_startRequestIssuedBeforeAStopIsRefused() {
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".overlay.service.OverlayServiceRequestOrderProvider");
        Bundle registered = context.getContentResolver().call(uri, "register_start", null, null);
        context.getContentResolver().call(uri, "stop_service", null, null);
        Bundle start = new Bundle();
        start.putLong("request_id", registered.getLong("request_id"));

        assertFalse(context.getContentResolver().call(uri, "is_start_request_valid", null, start).getBoolean("result"));
        assertFalse(context.getContentResolver().call(uri, "start_service_if_valid", null, start).getBoolean("result"));
        assertTrue(context.getContentResolver().call(uri, "register_start", null, null).getBoolean("restart_after_stop"));
    }
}
