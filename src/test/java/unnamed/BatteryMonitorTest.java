package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.synodor.app.internetspeedmonitor.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK's battery source: its first listener registers the battery receiver, each battery
 * broadcast gives a snapshot read from the broadcast, the last listener leaving unregisters it.
 */
@RunWith(AppTestRunner.class)
public class BatteryMonitorTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private final List<Object> received = new ArrayList<>();
    private final Consumer3 listener = received::add;

    private void battery(int level, int status, int plugged, int health, int temperature) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 200)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_PLUGGED, plugged)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, temperature);
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void batteryBroadcastsBecomeSnapshotsWhileListened() {
        BatteryMonitor monitor = new BatteryMonitor(app);
        BatteryStatus before = monitor.getSnapshot();
        assertEquals(-1.0F, before.level, 0F);
        assertEquals(BatteryStatus2.UNKNOWN, before.status);
        assertEquals(6, before.health);
        assertEquals(1, before.charger);
        assertNull(before.temperature);

        monitor.addListener(listener);
        battery(150, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB,
                BatteryManager.BATTERY_HEALTH_GOOD, 315);
        battery(100, BatteryManager.BATTERY_STATUS_DISCHARGING, 0, BatteryManager.BATTERY_HEALTH_OVERHEAT, 452);
        assertEquals(2, received.size());

        BatteryStatus first = (BatteryStatus) received.get(0);
        assertEquals(75.0F, first.level, 0F);
        assertEquals(BatteryStatus2.CHARGING, first.status);
        assertEquals(BatteryManager.BATTERY_PLUGGED_USB, first.pluggedType);
        assertEquals(1, first.health);
        assertEquals(4, first.charger);
        assertEquals(31.5, first.temperature, 1e-9);

        BatteryStatus second = (BatteryStatus) received.get(1);
        assertEquals(50.0F, second.level, 0F);
        assertEquals(BatteryStatus2.DISCHARGING, second.status);
        assertEquals(2, second.health);
        assertEquals(2, second.charger);
        assertEquals(45.2, second.temperature, 1e-9);

        // A power broadcast carries no battery extras: the readings held stay.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();
        BatteryStatus held = (BatteryStatus) received.get(2);
        assertEquals(50.0F, held.level, 0F);
        assertEquals(BatteryStatus2.DISCHARGING, held.status);
        assertEquals(2, held.health);
        assertEquals(45.2, held.temperature, 1e-9);

        // Codes without a constant fall back to unknown; the raw plug code is kept as Android gives it.
        battery(20, 9, 8, 42, 250);
        BatteryStatus unknown = (BatteryStatus) received.get(3);
        assertEquals(BatteryStatus2.UNKNOWN, unknown.status);
        assertEquals(6, unknown.health);
        assertEquals(1, unknown.charger);
        assertEquals(8, unknown.pluggedType);

        // A listener leaving while another listens keeps the source running.
        List<Object> other = new ArrayList<>();
        Consumer3 otherListener = other::add;
        monitor.addListener(otherListener);
        monitor.removeListener(listener);
        battery(80, BatteryManager.BATTERY_STATUS_FULL, 1, 2, 300);
        assertEquals(4, received.size());
        assertEquals(1, other.size());
        monitor.removeListener(otherListener);
        // The last listener leaving stops the source: its receiver is unregistered.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.intentFilter.hasAction(Intent.ACTION_BATTERY_CHANGED)));
        // Started again, it holds no reading until the next broadcast.
        monitor.addListener(listener);
        assertEquals(-1.0F, monitor.getSnapshot().level, 0F);
        assertEquals(BatteryStatus2.UNKNOWN, monitor.getSnapshot().status);
    }
}
