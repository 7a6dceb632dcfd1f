/*
 * Keeps the latest battery readings in mutable fields and turns them into a BatteryStatus
 * snapshot. start resets the fields to their defaults and registers a lazily created receiver for
 * battery-changed and power connect/disconnect broadcasts. stop unregisters the receiver taken
 * from the same lazy holder, so stop should only follow a start. getSnapshot maps the stored
 * integer codes to status, health and temperature values, using a fallback for each code that has
 * no match.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

public final class BatteryMonitor extends AbstractListener {
    public final Context context;
    public final LazyValue2 receiverLazy;
    public float batteryLevel;
    public int batteryStatus;
    public int pluggedType;
    public int healthStatus;
    public ListenerHandle listener;
    public int temperatureScale;
    public Double cachedValue;

    public BatteryMonitor(Context context) {
        this.context = context;
        this.batteryLevel = -1.0F;
        this.batteryStatus = 1;
        this.pluggedType = -1;
        this.healthStatus = 1;
        this.temperatureScale = -1;
        // The receiver is built from this monitor and created lazily, and both start and stop read
        // it from this one holder.
        this.receiverLazy = new LazyValue2(new FunctionAdapter(1, this));
    }

    @Override
    public final void start() {
        // These are the same defaults the constructor sets, so a restart does not report values
        // from an earlier session.
        this.batteryLevel = -1.0F;
        this.batteryStatus = 1;
        this.pluggedType = -1;
        this.healthStatus = 1;
        this.temperatureScale = -1;

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");

        BroadcastReceiver receiver = (BroadcastReceiver) this.receiverLazy.getValue();
        // Exported registration lets broadcasts sent by other processes, such as the system's
        // battery broadcasts, reach the receiver.
        ContextCompat.registerReceiver(this.context, receiver, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    public final void stop() {
        BroadcastReceiver receiver = (BroadcastReceiver) this.receiverLazy.getValue();
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so stop needs a matching earlier start.
        this.context.unregisterReceiver(receiver);
    }

    @Override
    public final BatteryStatus getSnapshot() {
        float batteryLevel = this.batteryLevel;

        int batteryStatus = this.batteryStatus;
        BatteryStatus2[] statuses = BatteryStatus2.values();
        Object match = null;

        // A linear scan for the enum constant whose code equals the stored status; it stops at the
        // first match.
        for (int index = 0; index < statuses.length; index++) {
            BatteryStatus2 candidate = statuses[index];
            if (candidate.code == batteryStatus) {
                match = candidate;
                break;
            }
        }

        BatteryStatus2 status = (BatteryStatus2) match;

        // With no matching code, the status falls back to UNKNOWN.
        if (status == null) {
            status = BatteryStatus2.UNKNOWN;
        }

        int pluggedType = this.pluggedType;

        int healthStatus = this.healthStatus;
        int[] healthValues = ArrayFactory.ordinals(7);
        int health = 0;

        for (int index = 0; index < healthValues.length; index++) {
            int candidate = healthValues[index];
            // Each candidate is mapped through StatusMapper and compared with the stored health; a
            // candidate of 0 is read as "no match".
            if (StatusMapper.toHealth(candidate) == healthStatus) {
                health = candidate;
                break;
            }
        }

        // When no candidate matched, health stays 0 and becomes 6.
        if (health == 0) {
            health = 6;
        }

        int temperatureScale = this.temperatureScale;

        int[] temperatureValues = ArrayFactory.ordinals(5);
        int temperature = 0;

        for (int index = 0; index < temperatureValues.length; index++) {
            int candidate = temperatureValues[index];
            // Same lookup as for health, but against the stored temperature scale; an unmatched
            // value falls back to 1.
            if (StatusMapper.toTemperature(candidate) == temperatureScale) {
                temperature = candidate;
                break;
            }
        }

        if (temperature == 0) {
            temperature = 1;
        }

        Double cachedValue = this.cachedValue;

        return new BatteryStatus(batteryLevel, status, pluggedType, health, temperature, cachedValue);
    }
}
