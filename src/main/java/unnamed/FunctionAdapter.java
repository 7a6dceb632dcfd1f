package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalrobex.weplansdk.PingMetrics;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * A merged lambda: an id and the captured owner. Case 1 builds the battery monitor's broadcast
 * receiver; case 26 (written here from its caller, ModelEntry's lazy jitter) a ping run's jitter: the
 * statistics of the changes between its successive reply times.
 */
public final class FunctionAdapter implements Function0<Object> {
    public final int id;
    public final Object owner;

    public FunctionAdapter(int id, Object owner) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return new BatteryReceiver((BatteryMonitor) owner);
            case 26: {
                ArrayList times = new ArrayList();
                for (Object reply : ((ModelEntry) owner).getPings()) {
                    times.add(((PingMetrics.PingRecord) reply).getTime());
                }
                return new MinMaxStatistics(new SampleList(times));
            }
            default:
                throw new IllegalStateException("FunctionAdapter case " + id);
        }
    }

    /**
     * Reads the battery broadcast's extras into the monitor and publishes its snapshot. A broadcast
     * without an extra (power connected or disconnected) keeps the value held for it.
     */
    static final class BatteryReceiver extends BroadcastReceiver {
        private final BatteryMonitor monitor;

        BatteryReceiver(BatteryMonitor monitor) {
            this.monitor = monitor;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            BatteryMonitor monitor = this.monitor;
            int level = intent.getIntExtra("level", -1);
            int scale = intent.getIntExtra("scale", -1);
            if (level >= 0 && scale > 0) {
                monitor.batteryLevel = level * 100.0F / scale;
            }
            monitor.batteryStatus = intent.getIntExtra("status", monitor.batteryStatus);
            monitor.pluggedType = intent.getIntExtra("plugged", monitor.pluggedType);
            monitor.healthStatus = intent.getIntExtra("health", monitor.healthStatus);
            // The charger code that StatusMapper.toTemperature reads (the field keeps its given name).
            monitor.temperatureScale = intent.getIntExtra("plugged", monitor.temperatureScale);
            if (intent.hasExtra("temperature")) {
                monitor.cachedValue = intent.getIntExtra("temperature", 0) / 10.0;
            }
            monitor.updateState(monitor.getSnapshot());
        }
    }
}
