/*
 * Schedules a broadcast alarm for one AlarmConfig and catches it with a receiver registered for
 * the same action string. scheduleAlarm builds the PendingIntent, asks the subclass for the next
 * TriggerTime, stores its millis under the config key and hands the time to AlarmManager, falling
 * back to plain set when the idle-allowed call throws. register and unregister toggle the receiver
 * and the registered flag; refresh routes to reschedule.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

public abstract class AlarmScheduler extends AbstractSource implements Refreshable {
    /**
     * Set by register and cleared by unregister, so the receiver is added once and only removed
     * while the flag is set.
     */
    public boolean registered;
    public final Context context;
    public final AlarmConfig alarmConfig;
    public final boolean exact;
    public final LazyValue alarmLazy;
    public final AlarmStore alarmStore;
    public final LazyValue alarmManagerLazy;
    public final String packageName;
    /**
     * Added to requestCodeBase to form the alarm PendingIntent's request code, tying it to this
     * package.
     */
    public final int packageHash;
    public final LazyValue settingsLazy;
    public final LazyValue receiverLazy;
    public final LazyValue jobLazy;

    public AlarmScheduler(final Context context, final AlarmConfig alarmConfig) {
        super();
        this.context = context;
        this.alarmConfig = alarmConfig;
        this.exact = true;
        final SchedulerLambda alarmFactory = new SchedulerLambda(this, 0);
        this.alarmLazy = new LazyValue(alarmFactory);
        this.alarmStore = StoreProvider.get(context).alarmStore();
        final SchedulerLambda alarmManagerFactory = new SchedulerLambda(this, 1);
        this.alarmManagerLazy = new LazyValue(alarmManagerFactory);
        this.packageName = context.getApplicationInfo().packageName;
        this.packageHash = this.packageName.hashCode();
        final SchedulerLambda settingsFactory = new SchedulerLambda(this, 2);
        this.settingsLazy = new LazyValue(settingsFactory);
        final SchedulerLambda receiverFactory = new SchedulerLambda(this, 3);
        this.receiverLazy = new LazyValue(receiverFactory);
        final SchedulerLambda jobFactory = new SchedulerLambda(this, 4);
        this.jobLazy = new LazyValue(jobFactory);
    }

    /**
     * Cases 1 to 3 move the wall-clock trigger onto the elapsed-realtime clock by adding the time
     * left to elapsedRealtime, e.g. a trigger 60000 ms after now gives elapsedRealtime() + 60000;
     * cases 4 and 5 pass millis through unchanged, and an unmapped type returns 0 after
     * noWhenBranch.
     */
    public static long computeTriggerTime(final TriggerTime triggerTime, final AlarmType alarmType) {
        switch (AlarmTypeMappings.$SwitchMap$unnamed$AlarmType[alarmType.ordinal()]) {
            case 1:
            case 2:
            case 3:
                return SystemClock.elapsedRealtime() + triggerTime.millis - ComposeUtils.now();
            case 4:
            case 5:
                return triggerTime.millis;
            default:
                Assertions.noWhenBranch();
                return 0L;
        }
    }

    public static void scheduleAlarm(final AlarmScheduler alarmScheduler) {
        final AlarmStore alarmStore = alarmScheduler.alarmStore;
        final LazyValue alarmManagerLazy = alarmScheduler.alarmManagerLazy;
        final Context context = alarmScheduler.context;
        final AlarmConfig alarmConfig = alarmScheduler.alarmConfig;
        // The intent action equals actionName, the same action the receiver filter in register
        // listens for.
        final PendingIntent broadcast = PendingIntent.getBroadcast(context, alarmConfig.requestCodeBase + alarmScheduler.packageHash, new Intent(alarmScheduler.actionName()), ReceiverRegistrar.immutableFlags(context));
        TriggerTime triggerTime = alarmScheduler.getNextTrigger();
        final long now = ComposeUtils.now();
        final long untilTrigger = triggerTime.millis - now;
        final long sinceLastTrigger = now - triggerTime.previous(alarmScheduler.getRequestCode()).millis;
        // When a listener is set and the next trigger is closer than the time since the previous
        // one, the trigger after it is used; e.g. now 1000, next 1300 and previous 400 give 300 <
        // 600, so next is taken.
        if (alarmScheduler.listener != null && untilTrigger < sinceLastTrigger) {
            "Recalculated alarm ".concat(alarmConfig.name);
            triggerTime = triggerTime.next(alarmScheduler.getRequestCode());
        }
        final boolean exact = alarmScheduler.exact;
        final AlarmType type = AlarmType.Default;
        if (exact) {
            SdkLog.info(null, new AlarmLogMessage(alarmScheduler, triggerTime, 1));
            final String key = alarmConfig.key;
            // The trigger millis is stored before the alarm is set, so it is kept even if the
            // AlarmManager calls throw.
            alarmStore.save(triggerTime.millis, key);
            // If the idle-allowed exact call throws, the same time is set with plain set instead.
            try {
                ((AlarmManager) alarmManagerLazy.getValue()).setExactAndAllowWhileIdle(type.value, computeTriggerTime(triggerTime, type), broadcast);
                return;
            }
            catch (Exception ex) {
                ((AlarmManager) alarmManagerLazy.getValue()).set(type.value, computeTriggerTime(triggerTime, type), broadcast);
                return;
            }
        }
        // The inexact path logs with variant 2 and uses setAndAllowWhileIdle, with the same save
        // and fallback as the exact path.
        SdkLog.info(null, new AlarmLogMessage(alarmScheduler, triggerTime, 2));
        final String key = alarmConfig.key;
        alarmStore.save(triggerTime.millis, key);
        try {
            ((AlarmManager) alarmManagerLazy.getValue()).setAndAllowWhileIdle(type.value, computeTriggerTime(triggerTime, type), broadcast);
            return;
        }
        catch (Exception ex) {
            ((AlarmManager) alarmManagerLazy.getValue()).set(type.value, computeTriggerTime(triggerTime, type), broadcast);
            return;
        }
    }

    @Override
    public final void register() {
        // Only the first call since unregister adds the receiver, but every call sets the flag and
        // runs a RegistrationTask asynchronously.
        if (!this.registered) {
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(this.actionName());
            final PackageReceiver receiver = (PackageReceiver) this.receiverLazy.getValue();
            ReceiverRegistrar.register(this.context, receiver, intentFilter);
        }
        this.registered = true;
        TaskRunner.runAsync(this, new RegistrationTask(this, 0));
    }

    @Override
    public final void unregister() {
        // Failures from unregisterReceiver are ignored, and the flag is cleared either way.
        try {
            if (this.registered) {
                this.context.unregisterReceiver((PackageReceiver) this.receiverLazy.getValue());
            }
        }
        catch (Exception ex) {}
        this.registered = false;
    }

    /**
     * Joins config name and package with an underscore, e.g. name "daily" in package "pkg" gives
     * "daily_pkg".
     */
    public final String actionName() {
        final StringBuilder sb = new StringBuilder(this.alarmConfig.name);
        sb.append('_');
        sb.append(this.packageName);
        return sb.toString();
    }

    public final void reschedule() {
        // Re-applies the config through update before reading the job runner's current info.
        this.update(this.alarmConfig);
        final IdleInfo idleInfo = (IdleInfo) ((AbstractSource) (SdkJobRunner) this.jobLazy.getValue()).currentInfo();
        ((AlarmSettings) this.settingsLazy.getValue()).getClass();
    }

    /**
     * Supplied by subclasses; scheduleAlarm passes it to previous and next on the trigger time.
     */
    public abstract int getRequestCode();

    /**
     * Supplied by subclasses as the candidate trigger scheduleAlarm starts from.
     */
    public abstract TriggerTime getNextTrigger();

    @Override
    public final void refresh() {
        this.reschedule();
    }
}
