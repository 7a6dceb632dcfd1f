package com.zalrobex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.synodor.app.internetspeedmonitor.AppTestRunner;

import com.zalrobex.sdk.core.service.TardisService;
import com.zalrobex.weplansdk.ServiceLocator;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import unnamed.BatteryMonitor;
import unnamed.BatteryStatus;
import unnamed.BatteryStatus2;
import unnamed.ComponentRegistry;
import unnamed.SdkSingletons;

/**
 * The SDK's host service holds its KPI sources open from its creation to its end: the battery
 * source follows the battery broadcasts while the service runs, and stops with it.
 */
@RunWith(AppTestRunner.class)
public class KpiSourcesFromStartTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    private void battery(int level, int status, int temperature) {
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The service's end made the SDK core's starter, which stays for the process: this one ends here. */
    @After
    public void endProcess() {
        SdkSingletons.coreSdkStarter = null;
    }

    private boolean batteryReceiverRegistered() {
        return shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED));
    }

    @Test
    public void hostServiceRunsTheBatterySourceUntilItEnds() {
        // No server answers the app's own start, and the SDK is off: the service still hosts its sources.
        ServiceLocator.get(app).preferences().saveStringPreference(ServiceLocator.KEY_SERVER_URL, "http://127.0.0.1:1");
        ServiceController<TardisService> controller = Robolectric.buildService(TardisService.class).create();
        assertTrue(batteryReceiverRegistered());
        BatteryMonitor monitor = ComponentRegistry.get(app).getBatteryMonitor();

        battery(64, BatteryManager.BATTERY_STATUS_CHARGING, 301);
        BatteryStatus charging = monitor.getSnapshot();
        assertEquals(64.0F, charging.level, 0F);
        assertEquals(BatteryStatus2.CHARGING, charging.status);
        assertEquals(30.1, charging.temperature, 1e-9);
        battery(63, BatteryManager.BATTERY_STATUS_DISCHARGING, 288);
        assertEquals(63.0F, monitor.getSnapshot().level, 0F);
        assertEquals(BatteryStatus2.DISCHARGING, monitor.getSnapshot().status);

        controller.destroy();
        assertFalse(batteryReceiverRegistered());
        battery(20, BatteryManager.BATTERY_STATUS_DISCHARGING, 250);
        assertEquals(63.0F, monitor.getSnapshot().level, 0F);
    }
}
